/*
 * Receives Firebase Cloud Messaging data payloads and turns each one into a visible notification
 * or a local state change. onMessageReceived checks the payload map for a fixed series of keys and
 * handles only the first one it finds: promotions, remote query flags, subscription status,
 * multi-login, deep links, redeem links, the ayat of the day and downloaded mosque data. The ayat
 * path hands off to a coroutine. That coroutine saves the model, styles the text and loads any
 * promotion images in transformModel, builds the notification in createAyatNotification, and then
 * schedules a local notification record. Every notification uses the one channel id, and every
 * PendingIntent is built with request code ZERO and the flags from pendingIntentFlags.
 */
package com.quatalin.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quatalin.R
import com.quatalin.common.CustomTypefaceSpan
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AyatOfTheDayModel
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.DynamicQueriesModel
import com.quatalin.core.models.NotificationModel
import com.quatalin.core.models.localNotification.LocalNotificationModel
import com.quatalin.core.models.localNotification.LocalNotificationType
import com.quatalin.enums.QuranChaptersListEnum
import com.quatalin.quran.QuranActivity
import com.quatalin.splash.RoutingActivity
import com.squareup.picasso.Picasso
import app.ads.FontCache
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data.AppConstants
import app.data.NotificationUtils
import app.data.PreferencesManager
import app.data2.QuranRepository
import app.notification2.NotificationImageTask
import app.repository.AdsPromotionRepository
import app.repository.PrayerRepository
import app.repository.UserRepository
import timber.log.Timber
import org.koin.android.ext.android.get
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class FirebasePushMessagingService : FirebaseMessagingService() {
    /**
     * This single channel is shared by all notifications posted from this service, including those
     * shown through NotificationUtils.
     */
    private val channelId = "CHANNEL_ID" // The id of the channel.
    /**
     * Each dependency is resolved from Koin on first use rather than at construction. SYNCHRONIZED
     * makes concurrent first reads resolve the instance only once.
     */
    private val userRepository: UserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserRepository>() }
    private val preferences: PreferencesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PreferencesManager>() }
    private val adsRepository: AdsPromotionRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdsPromotionRepository>() }
    private val ayatRepository: QuranRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<QuranRepository>() }
    private val mosqueRepository: PrayerRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PrayerRepository>() }

    private val analytics: ContentRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ContentRouter>() }

    /**
     * A message whose data map is empty produces no action here; only data entries drive the
     * branches below.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // For implementation of FCM notifications.

        if (remoteMessage.data.isNotEmpty()) {
            val datalist: Map<String, String> = remoteMessage.data

            // Logs the whole data map at info level before any branch runs.
            Timber.Forest.i(remoteMessage.data.toString())

            // The branches form an else-if chain, so a payload with several recognized keys is
            // handled only by the first one. For example, a map holding both "promotion" and
            // "link" is treated as a promotion. The value of "promotion" is never read; only its
            // presence matters.
            if (datalist.containsKey("promotion")) {
                val title = datalist["title"]
                val body = datalist["description"]
                val bigImageUri = datalist["imageUrl"]
                val actionType = datalist["actionType"]
                val data = datalist["data"]
                val actionName = datalist["actionName"]
                val destination = datalist["action"]
                val demographic = datalist["demographic"]
                val isVisible = datalist["isVisible"]

                // Every payload entry, not only the ones read above, is copied into the extras
                // handed to RoutingActivity when the notification body is tapped.
                val extra = Bundle()
                for ((key, value) in datalist) {
                    extra.putString(key, value)
                }
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // Creating a channel whose id already exists is allowed. For an existing channel
                // Android updates only its name and description, so the importance set here takes
                // effect only on first creation.
                val notificationChannel = NotificationChannel(
                    channelId,
                    "Sample App",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.description = body
                notificationManager.createNotificationChannel(notificationChannel)

                val intent = Intent(this, RoutingActivity::class.java).apply {
                    putExtras(extra)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                val pendingIntent = PendingIntent.getActivity(
                    this, ZERO, intent,
                    pendingIntentFlags()
                )
                // Starts as an empty Intent, which stays in place when actionType is missing or
                // matches none of the three cases below.
                var actionIntent = Intent()
                when (actionType) {
                    "Link" -> {
                        // For "Link", the data value is parsed as a URI and opened with
                        // ACTION_VIEW.
                        val uri = Uri.parse(data)
                        actionIntent = Intent(Intent.ACTION_VIEW, uri)
                    }

                    "Activity" -> {
                        actionIntent = Intent()
                        if (data != null) {
                            // For "Activity", data is used as the class name of a component in
                            // this package. Without data the Intent has no target.
                            actionIntent.setClassName(this, data)
                        }
                        try {
                            // Adds the fifteen-line Quran source extra only when the "action"
                            // value equals "FifteenLine" ignoring case, so "fifteenline" also
                            // matches.
                            if (!destination.isNullOrEmpty() && destination.equals(
                                    "FifteenLine", true
                                )
                            ) {
                                actionIntent.putExtra(
                                    "source", QuranChaptersListEnum.FIFTEEN_LINE_QURAN
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    "Call" -> {
                        actionIntent = Intent(Intent.ACTION_DIAL)
                        // Uri.encode escapes the number so spaces and symbols stay inside the tel:
                        // URI; for example "123 4" becomes "tel:123%204".
                        actionIntent.data = Uri.parse("tel:" + Uri.encode(data))
                        actionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                }
                val chooseAction = PendingIntent.getActivity(
                    this, ZERO, actionIntent,
                    pendingIntentFlags()
                )
                // The action button has no icon (-1) and fires the actionType intent, while
                // tapping the notification body opens RoutingActivity.
                val action =
                    NotificationCompat.Action.Builder(
                        -1, actionName, chooseAction
                    )
                        .build()
                notificationManager.run {
                    val builder: NotificationCompat.Builder

                    builder = NotificationCompat.Builder(this@FirebasePushMessagingService, channelId)
                    builder.setSmallIcon(R.drawable.islam_notification)
                    builder.setContentTitle(title)
                    builder.setContentText(body)

                    builder.setAutoCancel(true)
                    builder.addAction(action)
                    builder.setPriority(16)
                    builder.setContentIntent(pendingIntent)
                    // When an image URL is present, this method does not post the notification
                    // itself. It hands the builder, URL, demographic value and manager to
                    // NotificationImageTask, which runs on the main looper. Without a URL the
                    // notification is posted at once.
                    if (!bigImageUri.isNullOrEmpty()) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(
                            NotificationImageTask(
                                bigImageUri,
                                builder,
                                demographic,
                                notificationManager
                            )
                        )
                    } else {
                        // Id 520 is also used by the deepLink branch, so a later notification from
                        // either branch replaces an earlier one still showing.
                        notificationManager.notify(520, builder.build())
                    }
                }
            } else if (datalist.containsKey("content_mistake_queries")) {
                val response = datalist["content_mistake_queries"]

                // The value is JSON for DynamicQueriesModel. query_version is read as numeric
                // text, and a missing one counts as 0.
                val model = Gson().fromJson(response, DynamicQueriesModel::class.java)
                val currentQueryVersion = model.query_version?.toInt() ?: 0
                val localQueryVersion = preferences.getIntOrDefault("local_query_version", 0)
                val versionCode = model.app_version
                // Sets executeQueries only when the remote version is newer than the stored one
                // and app_version is exactly "21.1.2". For example, remote 3 and local 2 with that
                // version set the flag, while remote 2 and local 2 leave it unchanged. This branch
                // never writes local_query_version.
                if (currentQueryVersion > localQueryVersion && versionCode != null && versionCode == "21.1.2") {
                    preferences.putBoolean("executeQueries", true)
                }
            } else if (datalist.containsKey("subscriptionResponse")) {
                // The status comes from "purchaseStatus", not from the "subscriptionResponse" key
                // that selected this branch. Without it no notification is built, but the user
                // refresh below still runs.
                val response = datalist["purchaseStatus"]
                if (response != null) {

                    // The on-hold and grace-period cases open the Play Store subscriptions page
                    // when tapped; the expired case replaces this target with RoutingActivity.
                    var actionIntent = Intent(
                        Intent.ACTION_VIEW
                    )
                    actionIntent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"))
                    actionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    var title = "Subscription issue found!"
                    var body = ""
                    // An unknown status clears the title and leaves body empty, which skips the
                    // notification below.
                    when (
                        response
                    ) {
                        "SUBSCRIPTION_ON_HOLD" -> {
                            body =
                                "Update your payment information to keep your subscription active."
                        }

                        "SUBSCRIPTION_IN_GRACE_PERIOD" -> {
                            body =
                                "You have 7 days to update your payment information. Click here to resolve the issue."
                        }

                        "SUBSCRIPTION_EXPIRED" -> {
                            actionIntent = Intent(
                                this,
                                RoutingActivity::class.java
                            )
                            actionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            body =
                                "Your subscription has been expired, open app and fixed payment issues"
                        }

                        else ->
                            title = ""
                    }
                    if (body.isNotEmpty()) {
                        // getActivities with a one-element array starts just that Intent, and the
                        // first Intent of the array gets FLAG_ACTIVITY_NEW_TASK added.
                        val contentPendingIntent =
                            PendingIntent.getActivities(
                                applicationContext,
                                ZERO,
                                arrayOf<Intent>(actionIntent),
                                pendingIntentFlags()
                            )
                        val builder =
                            NotificationCompat.Builder(
                                applicationContext,
                                channelId
                            )
                        builder.setSmallIcon(R.drawable.islam_notification)
                        builder.setContentTitle(title)
                        builder.setContentText(body)
                        builder.setAutoCancel(true)
                        builder.setContentIntent(contentPendingIntent)
                        builder.setPriority(16)
                        // Shown through NotificationUtils with id 221, so each new subscription
                        // notice replaces the previous one.
                        NotificationUtils.showNotification(
                            applicationContext,
                            channelId,
                            221,
                            builder.build()
                        )
                    }
                }
                // Refetches the user with subscription data from the network for every
                // subscriptionResponse payload, whatever the status. The scope is created on the
                // spot and not kept, so this work is not tied to the service's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    userRepository.fetchUserWithSubscription( DataSource.NETWORK)
                }
            } else if (datalist.containsKey("multiLogin")) {
                // String?.toBoolean returns true only for "true" in any letter case; a missing or
                // different value gives false.
                val response = datalist["multiLogin"].toBoolean()
                userRepository.setLocationEnabled(response)
                analytics.handleEvent(AnalyticsModel(linkedMapOf("status" to response), "multi_login"))
            } else if (datalist.containsKey("deepLink")) {
                val title = datalist["title"]
                val body = datalist["description"]
                var deepLink = datalist["deepLink"] ?: ""
                var actionTitle = datalist["actionTitle"] ?: ""

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = NotificationChannel(
                    channelId,
                    "Sample App",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.description = ""
                notificationManager.createNotificationChannel(notificationChannel)

                // Tapping the body or the optional button opens the deep link through ACTION_VIEW,
                // and both use the same PendingIntent.
                val deepLinkIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(deepLink)
                )
                val contentPendingIntent =
                    PendingIntent.getActivity(this, ZERO, deepLinkIntent, pendingIntentFlags())

                var action: NotificationCompat.Action? = null
                // The button is added only when actionTitle is non-empty; otherwise the
                // notification has just the body tap target.
                if (actionTitle.isNotEmpty())
                    action =
                        NotificationCompat.Action.Builder(
                            -1, actionTitle, contentPendingIntent
                        )
                            .build()

                val builder =
                    NotificationCompat.Builder(this, channelId)
                builder.setSmallIcon(R.drawable.islam_notification)
                builder.setContentTitle(title)
                builder.setContentText(body)
                builder.setAutoCancel(true)
                builder.setPriority(16)
                builder.setContentIntent(contentPendingIntent)

                if (action != null)
                    builder.addAction(action)

                // Same id 520 as the promotion branch, so one replaces the other.
                notificationManager.notify(520, builder.build())

            } else if (datalist.containsKey("link")) {
                val title = datalist["title"]
                val body = datalist["description"]
                var link = datalist["link"] ?: ""

                // The link is saved under "redeemUrl" before the notification is built, so it
                // stays stored even if the notification is dismissed.
                preferences.putString("redeemUrl", link)

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = NotificationChannel(
                    channelId,
                    "Sample App",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.description = ""
                notificationManager.createNotificationChannel(notificationChannel)

                val deepLinkIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(link)
                )
                val contentPendingIntent =
                    PendingIntent.getActivity(this, ZERO, deepLinkIntent, pendingIntentFlags())

                val builder =
                    NotificationCompat.Builder(this, channelId)
                builder.setSmallIcon(R.drawable.islam_notification)
                builder.setContentTitle(title)
                builder.setContentText(body)
                builder.setAutoCancel(true)
                builder.setPriority(16)
                builder.setContentIntent(contentPendingIntent)
                // Id 55 is used only by this branch, so it does not replace promotion or deep-link
                // notifications.
                notificationManager.notify(55, builder.build())

            }
            else if (datalist.containsKey("ayatOfTheDay")) {
                val response = datalist["ayatOfTheDay"]
                // The JSON is parsed on the calling thread. The notification work then runs in a
                // coroutine on Main, which suspends while transformModel loads promotion images.
                val ayatModel = Gson().fromJson(response, AyatOfTheDayModel::class.java)
                CoroutineScope(Dispatchers.Main).launch {
                    showAyatOfTheDayNotification(ayatModel)
                }
            }
            else if (datalist.containsKey("updateDownloadedMasjid")) {
                val response = datalist["updateDownloadedMasjid"]
                Timber.Forest.i("updateLocalMosqueInfoModel .... value ... $response")
                // Only a "true" value, in any letter case, triggers the change; other values are
                // only logged.
                if (response.toBoolean()) {
                    mosqueRepository.setLocationAuto(true)
                    Timber.Forest.i("updateLocalMosqueInfo... Masjid Data Deleted")
                }
            }
        }
    }

    /**
     * Runs on Main in a fresh scope. The token is passed first to analytics.showDialog and then to
     * userRepository.verifyOtp.
     */
    override fun onNewToken(token: String) {
        CoroutineScope(Dispatchers.Main).launch {
            analytics.showDialog("push_token" to token)
            userRepository.verifyOtp(token)
        }
    }

    /**
     * The steps run in order inside one try block, so a failure in any step is logged and the rest
     * are skipped. For example, if saving throws, nothing is shown or scheduled.
     */
    private suspend fun showAyatOfTheDayNotification(ayatModel: AyatOfTheDayModel) {
        try {
            ayatRepository.saveAyatOfTheDay(ayatModel)

            val notificationModel = transformModel(ayatModel, applicationContext)
            // A fixed id means a new ayat notification replaces the previous one still in the
            // tray. The same id is stored in the scheduled local model.
            val notificationId = 10101

            NotificationUtils.showNotification(
                context = applicationContext,
                channelId = channelId,
                randomValue = notificationId,
                notification = createAyatNotification(notificationModel)
            )

            // The scheduled record carries the same id, title and text, the model, the current
            // date formatted with the pattern dd-MM-yyyy in the default locale, false, and the
            // AYAT_OF_THE_DAY type.
            adsRepository.scheduleNotification(
                LocalNotificationModel(
                    notificationId,
                    notificationModel.title.toString(),
                    notificationModel.bigText.toString(),
                    ayatModel,
                    SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().time),
                    false,
                    LocalNotificationType.AYAT_OF_THE_DAY
                )
            )
        } catch (ex: Exception) {
            Timber.Forest.e(ex)
        }
    }

    /**
     * Tapping opens QuranActivity with the destination extra "came_from_ayat_of_the_day".
     * CLEAR_TOP brings an existing instance of that activity to the top instead of stacking
     * another.
     */
    private fun createAyatNotification(model: NotificationModel): Notification {
        val intents = arrayOf(
            Intent(applicationContext, QuranActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(AppConstants.DESTINATION_KEY, "came_from_ayat_of_the_day")
                this.putExtras(bundle)
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
        val contentPendingIntent =
            PendingIntent.getActivities(
                applicationContext,
                ZERO,
                intents,
                pendingIntentFlags()
            )
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                channelId
            )
        builder.setSmallIcon(model.smallIcon)
        builder.setContentTitle(model.title)
        builder.setContentText(model.bigText)
        builder.setContentIntent(contentPendingIntent)
        builder.setLargeIcon(model.largeIcon)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setAutoCancel(true)
        // The expanded form shows model.bigPicture with the title repeated as the big content
        // title; the collapsed form shows the large icon, title and text.
        val notificationStyle = NotificationCompat.BigPictureStyle()
        notificationStyle.bigPicture(model.bigPicture)
        notificationStyle.setBigContentTitle(model.title)
        builder.setStyle(notificationStyle)
        return builder.build()
    }

    /**
     * Builds the ayat notification's text and images, and may suspend for up to five seconds while
     * loading promotion branding.
     */
    private suspend fun transformModel(
        model: AyatOfTheDayModel,
        context: Context
    ): NotificationModel {
        var spannableTitleUrdu = SpannableString(model.urduTopic)
        var spannableTitleEnglish = SpannableString(model.englishTopic)
        val urduTypeface =
            FontCache.loadTypeface(context, context.getString(R.string.lato_nastaliq_light_font))
        val latoTypeface =
            FontCache.loadTypeface(context, context.getString(R.string.lato_regular_font))
        // Each topic gets a font span, a bold span and a fixed color span over its full length;
        // for an empty topic these spans have zero length.
        spannableTitleUrdu.setSpan(
            CustomTypefaceSpan(urduTypeface),
            0, spannableTitleUrdu.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableTitleEnglish.setSpan(
            CustomTypefaceSpan(latoTypeface),
            0, spannableTitleEnglish.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableTitleUrdu.setSpan(
            StyleSpan(Typeface.BOLD),
            0, spannableTitleUrdu.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTitleUrdu.setSpan(
            ForegroundColorSpan(Color.parseColor("#008D8A")),
            0,
            spannableTitleUrdu.length,
            0
        )
        spannableTitleEnglish.setSpan(
            StyleSpan(Typeface.BOLD),
            0, spannableTitleEnglish.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTitleEnglish.setSpan(
            ForegroundColorSpan(Color.parseColor("#008D8A")),
            0,
            spannableTitleEnglish.length,
            0
        )

        val isActive = adsRepository.isPromotionEnabled()
        // These defaults are used when no promotion applies or when loading does not finish in
        // time: the update-app string as body, and images decoded from a fixed resource id.
        var body = SpannableStringBuilder(context.resources.getString(R.string.statement_update_app))
        // Fallback images, replaced by the promotion's branding images when available
        var largeIcon = BitmapFactory.decodeResource(context.resources, 2131755008)
        var smallIcon = BitmapFactory.decodeResource(context.resources, 2131755008)

        if (isActive) {
            val promotion = adsRepository.getPromotion()
            if (promotion != null && promotion.components.ayatOfTheDay) {
                // The two image loads run in parallel on IO, wrapped in withContext because
                // Picasso's get() blocks. Each load that throws falls back to the default
                // resource. If 5000 ms pass first, withTimeoutOrNull cancels the block and returns
                // null; any image already assigned is kept, and the body stays the default.
                withTimeoutOrNull(5000L) {
                    listOf(
                        async {
                            // largeIcon is filled from branding.smallImage here, and smallIcon
                            // from branding.largeImage below.
                            largeIcon = withContext(Dispatchers.IO) {
                                try {
                                    Picasso.get().load(promotion.branding.smallImage).get()
                                } catch (e: Exception) {
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        2131755008
                                    )
                                }
                            }
                        },
                        async {
                            smallIcon = withContext(Dispatchers.IO) {
                                try {
                                    Picasso.get().load(promotion.branding.largeImage).get()
                                } catch (e: Exception) {
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        2131755008
                                    )
                                }
                            }
                        }
                    ).awaitAll()
                    withContext(Dispatchers.Main) {
                        // The body becomes the notification title and the message joined by a
                        // space, with only the message in bold. The bold span starts at
                        // body.length minus the message length; for example "Eid" and "Sale" give
                        // "Eid Sale", length 8, bold from 4 to 8.
                        body = SpannableStringBuilder("${promotion.branding.notificationTitle} ${promotion.branding.message}")
                        body.setSpan(StyleSpan(Typeface.BOLD),
                            body.length - promotion.branding.message.length,
                            body.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        // Urdu and the default language use the Urdu topic; every other saved language uses the
        // English one.
        val title = when (LocaleUtils.getSavedLanguage(applicationContext)) {
            Language.URDU -> spannableTitleUrdu
            Language.DEFAULT -> spannableTitleUrdu
            else -> spannableTitleEnglish
        }
        // The promotion or update text goes into title and the localized topic into bigText. The
        // small icon is always the app drawable, and the bitmap held in smallIcon becomes the big
        // picture.
        return NotificationModel(
            title = body,
            bigText = title,
            largeIcon = largeIcon,
            smallIcon = R.drawable.islam_notification,
            bigPicture = smallIcon,
            action = listOf()
        )
    }

    companion object {
        /**
         * ZERO is the request code for every PendingIntent here. Intents that match by action,
         * data, type, component and categories therefore map to one PendingIntent, because extras
         * are not compared.
         */
        const val ZERO = 0
        /**
         * Android 12 and later reject PendingIntents that declare no mutability flag, so
         * FLAG_IMMUTABLE is added there. FLAG_ONE_SHOT on all versions lets each PendingIntent be
         * sent only once.
         */
        fun pendingIntentFlags(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_ONE_SHOT
        }
    }
}
