/*
 * Builds the notification for a prayer time as a NotificationModel of title, text, icons and
 * action buttons. When promotions are enabled and branding exists, the title gains a styled " -
 * By" suffix, and the icons and text come from the promotion. Otherwise the text may come from the
 * prayer repository. Each remote lookup is capped at five seconds, and a timeout or empty reply
 * leaves the app logo and the localized default text. The actions are a mute or unmute toggle,
 * chosen from the prayer's notify flag, plus a Dismiss that sends a stop request to the alarm
 * receiver.
 */
package com.quatalin

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.common.LocaleUtils
import com.quatalin.common.normalizeWords
import com.quatalin.core.models.NotificationAction
import com.quatalin.core.models.NotificationModel
import com.quatalin.core.models.Prayer
import com.quatalin.prayer.PrayerBroadcast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull
import app.repository.AdsPromotionRepository
import app.repository.AssetRepository
import app.repository.PrayerRepository
import androidx.core.os.bundleOf
import app.data.DEFAULT_PENDING_FLAGS
import app.data.UiUtils

class NotificationHelper(private val adsPromotion: AdsPromotionRepository, private val prayerSettings: PrayerRepository, private val helper: AssetRepository) {


    suspend fun buildPrayerNotification(context: Context, prayer: Prayer): NotificationModel {
        // The title is held in a Ref so the promotion branch can swap in the longer text. By
        // default it reads "<name> At <time>".
        var title = Ref.ObjectRef<SpannableString>().apply {
            element = SpannableString("${prayer.displayName.normalizeWords()} At ${prayer.timeInString}")
        }
        var largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.app_logo_48)
        // expandIcon starts as the same logo bitmap and is replaced only together with largeIcon,
        // by a promotion image.
        var expandIcon = largeIcon
        var content: String? = null
        // Fallback text in the saved app language, used whenever content is still null at the end.
        val defaultContent = UiUtils.getLocalizedString(context, R.string.time_to_pray, LocaleUtils.getSavedLanguage(context))
        val smallIcon = R.drawable.app_new_logo_48

        if (adsPromotion.isPromotionEnabled()) {
            adsPromotion.getBranding()?.let { promotion ->
                title.element = SpannableString("${prayer.displayName.normalizeWords()} At ${prayer.timeInString} - By ${promotion.message}")
                // Both spans cover just the trailing promotion message. With a 30-character title
                // and a 5-character message they run from index 25 to 30.
                title.element.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), title.element.length - promotion.message.length, title.element.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title.element.setSpan(android.text.style.ForegroundColorSpan(Color.parseColor("#01245E")), title.element.length - promotion.message.length, title.element.length, 0)
                // On timeout the block is abandoned during the image fetch, before content is set.
                // Both icons then stay the logo and the default text is used.
                withTimeoutOrNull(5000) {
                    helper.getPromotionImage(context, promotion)?.let {
                        largeIcon = it
                        expandIcon = it
                    }
                    content = promotion.notificationTitle
                }
            }
        } else {
            withTimeoutOrNull(5000) {
                // A null or empty reply, or a timeout, leaves content null, so the default text is
                // used.
                val message = prayerSettings.fetchCity(prayer.displayName) as String?
                if (!message.isNullOrEmpty())
                    content = message
            }
        }

        val nActions = ArrayList<NotificationAction>()

        // With notifications on for this prayer the button offers Mute (action 2), otherwise
        // UnMute (action 1). The prayer is identified by its enum name in currentPrayer.
        if (prayer.notify.get()) {

            val muteIntent = Intent(context, PrayerBroadcast::class.java)
            muteIntent.putExtra("NotificationAction", 2)
            muteIntent.putExtra("currentPrayer", prayer.name.name)
            val muteStr = SpannableString("Mute")
            muteStr.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, muteStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            muteStr.setSpan(android.text.style.ForegroundColorSpan(Color.parseColor("#01245E")), 0, muteStr.length, 0)
            // Different request codes keep the mute and unmute PendingIntents apart, because
            // extras alone do not make two PendingIntents distinct.
            val mutePendingIntent = PendingIntent.getBroadcast(context, 2222, muteIntent, DEFAULT_PENDING_FLAGS)
            val mute = NotificationAction(0, muteStr.toString(), mutePendingIntent)
            nActions.add(mute)
        } else {
            val unMuteIntent = Intent(context, PrayerBroadcast::class.java)
            unMuteIntent.putExtra("NotificationAction", 1)
            unMuteIntent.putExtra("currentPrayer", prayer.name.name)
            val unMuteStr = SpannableString("UnMute")
            unMuteStr.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, unMuteStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            unMuteStr.setSpan(android.text.style.ForegroundColorSpan(Color.parseColor("#01245E")), 0, unMuteStr.length, 0)
            val unMutePendingIntent = PendingIntent.getBroadcast(context, 1111, unMuteIntent, DEFAULT_PENDING_FLAGS)
            val unMute = NotificationAction(0, unMuteStr.toString(), unMutePendingIntent)

            nActions.add(unMute)

        }


        // Dismiss targets the alarm receiver with the prayer's enum ordinal as ALARM_ID. Its
        // custom bundle asks to stop the azan and carries the current notify flag as unMute.
        val broadCastIntent = Intent(context, AlarmTriggerReceiver::class.java)
        val bundle = bundleOf("action" to "stopAzan").also {
            it.putBoolean("unMute", prayer.notify.get())

        }
        broadCastIntent.putExtra("ALARM_ID", prayer.name.ordinal)
        broadCastIntent.putExtra("ALARM_TYPE", 1)
        broadCastIntent.putExtra("ALARM_CUSTOM_DATA", bundle)

        val broadCastPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            broadCastIntent,
            DEFAULT_PENDING_FLAGS
        )


        val dismissBtn = SpannableString("Dismiss")
        dismissBtn.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, dismissBtn.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dismissStop = NotificationAction(0, dismissBtn.toString(), broadCastPendingIntent)

        nActions.add(dismissStop)
        // content falls back to the localized default only when neither branch set it.
        return NotificationModel(title.element, content ?: defaultContent, largeIcon, smallIcon, expandIcon, nActions)
    }

}
