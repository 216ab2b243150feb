/*
 * Base activity that sets theme and locale on creation and holds an ExoPlayer taken from
 * AudioService when it is bound with serviceConnection. It republishes the current media item's
 * tag through mediaLiveData. On connect, the activity starts the service in the foreground and
 * registers itself as a player listener. It then prepares and plays mediaSource if one was set
 * beforehand. Player state callbacks publish the tag again when ready. On end they call
 * stopPlayback and post STATE_ENDED through playEvents. The activity also loads a banner ad
 * according to the injected config and shows an interstitial on back press outside a set of listed
 * activities.
 */
package com.quatalin

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.quatalin.authentication.AuthenticationActivity
import com.quatalin.common.Utilities
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.common.enums.BannerAdType
import com.quatalin.core.common.enums.PlayEvents
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.prayer.PrayerActivity
import com.quatalin.quran.AudioService
import com.quatalin.quran.AyatRecitationActivity
import com.quatalin.quran.QuranActivity
import com.quatalin.quran.dalribex.detail.DalriBexDetailActivity
import com.quatalin.quran.search.QuranSearchActivity
import com.quatalin.quran.wordbyword.WordByWordActivity
import com.quatalin.splash.RoutingActivity
import com.quatalin.subscriptions.ThankyouActivity
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity
import app.ads.AdViewHelper as AdaptiveAdHelper
import app.ads.InterstitialAdManager as AnalyticsTracker
import app.ads.ThemeResolver as AppTheme
import app.data3.BannerAdDisplay as BannerAdConfig
import contract.BaseContract
import legal.DarkModeHelper
import app.data.OneTimeValue as Event
import org.koin.android.ext.android.inject
import app.repository.SubscriptionRepository as PreferenceRepository
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity(), Player.Listener, BaseContract {
    /**
     * Null until the service connects. The instance belongs to the service, and stopPlayback
     * releases it.
     */
    var player: ExoPlayer? = null
    /**
     * Read only in onServiceConnected, so it must be assigned before binding completes for it to
     * be played.
     */
    var mediaSource: ConcatenatingMediaSource? = null
    lateinit var appBarLayout: AppBarLayout
    /**
     * Holds the tag of the current media item, typed Any because the tag is whatever object the
     * item was built with.
     */
    var mediaLiveData = MutableLiveData<Any>()
    val preferenceHelper: SharedPreferenceHelper by inject()
    val subscriptionRepository: PreferenceRepository by inject()
    val adHelper: AdaptiveAdHelper by inject()
    private val bannerAdConfig: BannerAdConfig by inject()
    val interstitialAdManager: AnalyticsTracker by inject()
    val themeHelper: AppTheme by inject()

    /**
     * Reads ISOCODE from the preferences file named after the package, with "en-rPK" as the
     * default, and writes it back through Utilities. "en-rPK" in any case maps to Locale("en",
     * "PK"), and any other code maps to Locale(code), e.g. "ar" gives Locale("ar"). The locale
     * then becomes the JVM default and is written into the context's resources.
     */
    fun applyLocale(context: Context) {
        val prefs: SharedPreferences =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val isoCode = prefs.getString("ISOCODE", "en-rPK")
        try {
            Utilities.setStringPreference(context, "ISOCODE", isoCode)
            val locale = if (!isoCode.equals("en-rPK", ignoreCase = true)) {
                // If null was stored for ISOCODE, the equals check above is false and this throws
                // NullPointerException. The catch below only logs it.
                Locale(isoCode!!)
            } else {
                Locale("en", "PK")
            }
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            context.createConfigurationContext(config)
            config.setLayoutDirection(locale)
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Other binder types are ignored and leave player unchanged.
            if (service is AudioService.LocalBinder) {
                player = service.service.player
                // Starting the service as well as binding keeps it running after unbinding until
                // stopPlayback calls stopService.
                ContextCompat.startForegroundService(
                    this@BaseActivity,
                    Intent(this@BaseActivity, AudioService::class.java)
                )
                // Playback is held off while the listener, attributes and source are set up, then
                // enabled below.
                player?.playWhenReady = false
                playEvents.postValue(Event(PlayEvents.BIND_PLAYER_VIEW))
                player?.addListener(this@BaseActivity)
                val audioAttributesBuilder = AudioAttributes.Builder()
                audioAttributesBuilder.setUsage(1)
                audioAttributesBuilder.setContentType(1)
                val audioAttributes = audioAttributesBuilder.build()
                // Passing false means the player does not manage audio focus itself.
                player?.setAudioAttributes(audioAttributes, false)
                player?.let {
                    // Without a mediaSource nothing is prepared here, but playWhenReady is still
                    // set below, so whatever the service player already holds resumes.
                    mediaSource?.let {
                        player?.setMediaSource(it)
                        player?.prepare()
                    }
                    player?.playWhenReady = true
                    // Publishes the current tag right away so observers don't have to wait for a
                    // state change.
                    player?.getCurrentMediaItem()?.localConfiguration?.tag?.let { mediaLiveData.postValue(it) }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * Declared after serviceConnection. The connection reads it only inside onServiceConnected,
     * which runs after construction has finished.
     */
    var playEvents = MutableLiveData<Event<PlayEvents>>()

    /**
     * The theme is chosen before super.onCreate so that views are inflated with it. The locale is
     * applied after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // This branch runs when the user hasn't overridden dark mode and the device is on API 28
        // or higher. In that case the system setting is followed and recorded under
        // isSystemDarkMode.
        if (!preferenceHelper.getBoolean("overrideSystemDarkMode") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!DarkModeHelper.isSystemDarkMode(this)) {
                // This only turns dark mode off. When the system is dark, the stored dark setting
                // is left unchanged.
                themeHelper.setDarkMode(false)
            }
            themeHelper.sharedPreferenceHelper.putBoolean(
                "isSystemDarkMode",
                DarkModeHelper.isSystemDarkMode(this)
            )
            setTheme(themeHelper.currentThemeResId())
        } else {
            // Without that flag, the stored theme is used unchanged.
            if (themeHelper.sharedPreferenceHelper.getBoolean("isDarkModeAccordingToTheme")) {
                val theme = themeHelper.currentPrayerTime()
                // Night prayer times use the dark theme
                if (theme == "MAGHRIB" || theme == "ISHA") {
                    themeHelper.setDarkMode(true)
                } else {
                    themeHelper.setDarkMode(false)
                }
            }
            setTheme(themeHelper.currentThemeResId())
        }
        super.onCreate(savedInstanceState)
        applyLocale(baseContext)
    }

    fun loadBannerAd() {
        // Any other ad type shows no banner.
        when (bannerAdConfig.getAdType()) {
            BannerAdType.BANNER -> {
                try {
                    // If the layout lacks common_bottom_ad, this assignment throws and the catch
                    // only logs it.
                    val mAdView: AdView = findViewById(R.id.common_bottom_ad)
                    mAdView.isVisible = true
                    val adRequest = AdRequest.Builder().build()
                    mAdView.loadAd(adRequest)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            BannerAdType.ADAPTIVE -> {
                // This branch has no catch, so the layout must contain layoutAdaptiveAd.
                val adaptiveAdLayout: FrameLayout = findViewById(R.id.layoutAdaptiveAd)
                adaptiveAdLayout.isVisible = true
                val adView = AdView(adaptiveAdLayout.context)
                adaptiveAdLayout.addView(adView)
                var isAdLoaded = false
                // Load the ad once, as soon as the container has been measured
                adaptiveAdLayout.viewTreeObserver?.addOnGlobalLayoutListener {
                    // The global layout listener fires on every layout pass and is never removed.
                    // The flag limits the ad request to the first pass.
                    if (!isAdLoaded) {
                        isAdLoaded = true
                        // Converts pixels to dp, e.g. 1080 px at density 3.0 gives 360.
                        val adWidth = (adaptiveAdLayout.width / resources.displayMetrics.density).toInt()
                        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
                        adView.setAdSize(
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
                        )
                        adView.loadAd(AdRequest.Builder().build())
                    }
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Clear the title shown in the action bar
        supportActionBar?.setTitle("")
    }

    /**
     * Releases the service's player, then stops and unbinds the service. unbindService throws
     * IllegalArgumentException when the service isn't bound, and the empty catch swallows it.
     */
    fun stopPlayback() {
        player?.apply {
            stop()
            release()
        }
        try {
            stopService(Intent(this, AudioService::class.java))
            unbindService(serviceConnection)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Playback errors are ignored here. Subclasses may override this because the class is open.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    /**
     * State 3 with playWhenReady publishes the player data again. State 4 with playWhenReady stops
     * playback, unbinds and reports STATE_ENDED.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 3 and 4 are ExoPlayer's Player.STATE_READY and Player.STATE_ENDED. The existing
        // behaviour applies only while playWhenReady is true.
        if (playWhenReady && playbackState == 3) {
            player?.getCurrentMediaItem()?.localConfiguration?.tag?.let { mediaLiveData.postValue(it) }
        } else if (playWhenReady && playbackState == 4) {
            // Teardown comes before the post, so observers handling STATE_ENDED find the service
            // already stopped and unbound.
            stopPlayback()
            playEvents.postValue(Event(PlayEvents.STATE_ENDED))
        }
    }

    fun onSeekProcessed() {
        // Publishes the same tag as the ready branch, so observers see the item that is current
        // after a seek.
        player?.getCurrentMediaItem()?.localConfiguration?.tag?.let { mediaLiveData.postValue(it) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // True for the listed activities, which skip the interstitial. A PrayerActivity shows the
        // ad even if it also matches a listed type. For example, QuranActivity shows no ad while
        // PrayerActivity does.
        val shouldNotShow = (this is RoutingActivity ||
                this is AuthenticationActivity ||
                this is DashboardActivity ||
                this is ThankyouActivity ||
                this is WordByWordActivity ||
                this is AddNotesActivity ||
                this is AyatRecitationActivity ||
                this is DalriBexDetailActivity ||
                this is QuranSearchActivity ||
                this is QuranActivity) &&
                this !is PrayerActivity
        if (!shouldNotShow) {
            interstitialAdManager.showAd(this)
        }
    }
}
