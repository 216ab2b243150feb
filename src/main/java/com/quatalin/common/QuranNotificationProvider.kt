/*
 * Supplies the title and text for the player notification from a QuranNotificationModel, choosing
 * the layout by reading source. Surah playback gets a title built from the queue index and a role
 * line naming the translator, interpreter or reciter. Para playback gets the chapter name as its
 * title and the queue-based text. No tap intent or large icon is supplied.
 */
package com.quatalin.common

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.android.exoplayer2.Player
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.model.QuranNotificationModel
import com.quatalin.quran.AudioService
import app.data.AllahNameData
import notification.buildText
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class QuranNotificationProvider(
    val notificationModel: QuranNotificationModel,
    val audioService: AudioService
) : PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * Returning null leaves the notification without a tap action.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        return null
    }

    override fun getCurrentContentTitle(player: Player): CharSequence {
        // The current media item's tag carries its index in the queue
        val currentWindowIndex = player.getCurrentMediaItem()?.localConfiguration?.tag as Int
        // A null quranParams or any other source gives an empty title.
        return when (notificationModel.quranParams?.source) {
            ReadingQuranEnum.SURAH -> {
                val string = notificationModel.let {
                    buildText(queueIndex = currentWindowIndex, notificationModel = it)
                }
                string
            }

            ReadingQuranEnum.PARA -> {
                val quranAyats = notificationModel.quranParams
                if (quranAyats != null) {
                    // Names are indexed from zero, so chapter 2 reads surahNamesEnglish[1]; a
                    // number outside the list falls back to a single space, giving "120 - "
                    // followed by a space.
                    val text: CharSequence =
                        quranAyats.chapterNumber.toString() + " - " + AllahNameData.surahNamesEnglish.let { chapterNames ->
                            chapterNames.getOrElse(
                                quranAyats.chapterNumber - 1
                            ) { " " }
                        }
                    // SPAN_EXCLUSIVE_EXCLUSIVE bolds exactly the appended title and does not
                    // stretch to text added at its edges.
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val boldText = SpannableStringBuilder().apply {
                        append(text, boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    boldText
                } else ""
            }

            else -> ""
        }

    }

    override fun getCurrentContentText(player: Player): CharSequence? {
        val currentWindowIndex = player.getCurrentMediaItem()?.localConfiguration?.tag as Int
        return when (notificationModel.quranParams?.source) {
            ReadingQuranEnum.SURAH -> {
                // The role line uses the first that applies. A translator resource gives
                // "\nTranslation | By <name>", otherwise an interpreter resource gives "\nTafseer
                // | By <name>", otherwise "Qirat | By <qariName>" without a leading newline. Only
                // the role word is bold, and the two resources are looked up through
                // audioService.getString.
                val subText = if (notificationModel.quranParams != null) {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val builder = SpannableStringBuilder().apply {
                        val boldSpanTrans = notificationModel.translator?.let {
                            append("\n").append("Translation", boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                .append(" | ").append("By").append(" ")
                                .append(audioService.getString(it))
                        }
                        boldSpanTrans ?: notificationModel.interpreter?.let {
                            append("\n").append("Tafseer", boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                .append(" | ").append("By").append(" ")
                                .append(audioService.getString(it))
                        } ?: append("Qirat", boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            .append(" | ").append("By").append(" ")
                            .append(notificationModel.qariName)
                    }
                    builder
                } else null
                subText
            }

            // In para mode the roles swap: the queue-based text built by buildText moves from the
            // title here.
            ReadingQuranEnum.PARA -> {
                val string = notificationModel.let {
                    buildText(queueIndex = currentWindowIndex, notificationModel = it)
                }
                string
            }

            else -> ""
        }
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        // The bitmap callback is never used, so the notification shows no artwork.
        return null
    }


}
