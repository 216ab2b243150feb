/*
 * Acts as the launch screen. It keeps the system splash up, runs one-time migrations, then posts a
 * splash action to the view model based on database presence, free storage and migration status.
 * SplashEventObserver receives those actions. A deep link in the extras skips all of that and
 * finishes at once. Firebase and Mixpanel identity syncing at the end of onCreate runs on every
 * launch. setupListeners and navigateToNextScreen are public and are not called within this class.
 */
package com.quatalin.splash

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import app.analytics2.ContentRouter
import app.ads.ReferrerStateListener
import app.player.AudioPlayerActivity
import app.repository.UserRepository
import app.speech.StartupTask
import app.splash.callbacks.AssetStateHandler
import app.splash.callbacks.MixpanelAliasListener
import app.splash.callbacks.PrivacyPolicyClickListener
import app.splash.callbacks.SplashAnimationRunner
import app.splash.callbacks.SplashCallbacks
import app.splash.callbacks.SplashClickListener
import app.splash.callbacks.UserSyncListener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StatFs
import android.view.animation.AnimationSet

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.quatalin.Islam360
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.SplashActions
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.homeAdDisplay.CustomAdDisplayActivity
import com.quatalin.onboarding.OnBoardingActivity
import com.mixpanel.android.mpmetrics.MixpanelAPI

import app.databinding.CardLayoutBinding

import kotlin.jvm.internal.Ref

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoutingActivity : AudioPlayerActivity() {

    /**
     * Public and lateinit; assigned in onCreate after the splash is installed, and read by
     * AnimationEndListener, so any access before setContentView throws.
     */
    lateinit var binding: CardLayoutBinding
    val viewModel: SplashViewModel by viewModel()
    /**
     * Resolved lazily; its title is used as an analytics user id only for users who have not
     * onboarded.
     */
    @JvmField val userIdentityProvider: Lazy<ContentRouter> = inject()

    @JvmField val mixpanel: Lazy<MixpanelAPI> = inject()
    private val appPreferences: UserRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the splash screen attaches to this window; the returned
        // handle is used below to hold the splash.
        val helper = installSplashScreen()

        // Applied before super.onCreate so the window is created with this theme.
        themeHelper.applyTheme()
        super.onCreate(savedInstanceState)

        // Crashlytics user tracking
        appPreferences.getUserToken()?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }

        // Before onboarding, a non-null router title overrides the Crashlytics id set just above
        // and also becomes the Analytics id.
        if (!appPreferences.isOnboarded()) {
            userIdentityProvider.value.title?.let {
                FirebaseAnalytics.getInstance(this).setUserId(it)
                FirebaseCrashlytics.getInstance().setUserId(it)
            }
        }

        // The splash stays on screen for as long as the SplashCallbacks condition returns true.
        helper.setKeepOnScreenCondition(SplashCallbacks(this))
        // Runs on a plain background thread rather than the lifecycle scope, so it is not
        // cancelled if the activity finishes.
        Thread(StartupTask(this, 2)).start()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_routing)

        // Both migrations run synchronously on the main thread, and they also run on the deep-link
        // path.
        viewModel.configStore.migrateNotes()
        viewModel.settings.migrateTrackerFromSharedPrefs()

        val deepLink = intent.extras?.getString("deepLink")
        // A deep link skips the observers, migrations and routing, but the Firebase and Mixpanel
        // block at the end still runs.
        if (!deepLink.isNullOrBlank()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
            finish()
        } else {
            viewModel.assetsLiveData.observe(this) { AssetStateHandler(0).invoke(it) }
            viewModel.actionsLiveData.observe(this, SplashEventObserver(this))

            val dbManager = viewModel.databaseUpdater
            val translationPreferences = viewModel.appSettings
            val referrerProvider = viewModel.referrerProvider

            // Connection attempts are counted by the listener
            val attempts = Ref.IntRef()
            // The client is passed into its own listener so the listener can use it once the
            // connection result arrives.
            val referrerClient = InstallReferrerClient.newBuilder(referrerProvider.context).build()
            referrerClient.startConnection(ReferrerStateListener(referrerClient, referrerProvider, attempts))

            lifecycleScope.launch { viewModel.fetchInstallReferrer() }

            // This is the same object as translationPreferences. The checks run in order, and no
            // replacement value matches a later check, so each launch changes the secondary
            // translation at most once.
            val quranRepository = viewModel.appSettings

            if (quranRepository.getPrimaryTranslation() == TranslationAndTafseer.AL_BURHAN_BIL_QURAN)
                translationPreferences.setPrimaryTranslation(TranslationAndTafseer.URDU)

            if (quranRepository.getSecondaryTranslation() == TranslationAndTafseer.TAFSEER_AL_BURHAN_BIL_QURAN)
                translationPreferences.setSecondaryTranslation(TranslationAndTafseer.TAFSEER_MOUDOODI)

            if (quranRepository.getSecondaryTranslation() == TranslationAndTafseer.USTAZAH_IFFAT)
                translationPreferences.setSecondaryTranslation(TranslationAndTafseer.DR_FARHAT_TAFSEER_ONLY_AUDIO)

            if (quranRepository.getSecondaryTranslation() == TranslationAndTafseer.M_ALI_MIRZA)
                translationPreferences.setSecondaryTranslation(TranslationAndTafseer.DR_ISRAR)

            if (quranRepository.getSecondaryTranslation() == TranslationAndTafseer.NOMAN_ALI_KHAN)
                translationPreferences.setSecondaryTranslation(TranslationAndTafseer.DR_ISRAR_ENGLISH_AUDIO)

            viewModel.downloadFonts()

            dbManager.initBookmarkSettings()

            // With no database, the storage check and privacy policy come first; the later
            // branches assume the database exists.
            if (!dbManager.isDbPresent()) {

                val availableSpaceInMB = run {
                    val stat = StatFs(Environment.getDataDirectory().path)
                    stat.restat(Environment.getDataDirectory().path)

                    // Calculate available space in bytes
                    val availableBytes = stat.blockSize.toLong() * stat.availableBlocks

                    val availableMB = availableBytes / 1024.0 / 1024.0

                    availableMB
                }

                // Anything under 400 MB, such as 399.9, posts the low-storage dialog instead of
                // the privacy policy.
                if (availableSpaceInMB < 400)
                    viewModel.postAction(SplashActions.SHOW_LOW_STORAAGE_DIALOG)
                else viewModel.postAction(SplashActions.SHOW_PRIVACY_POLICY)
            } else if (dbManager.isDbOversized()) {
                viewModel.postAction(SplashActions.PRIVACY_POLICY_ALREADY_ACCEPTED)
            } else if (!viewModel.spentTimeTracker.getStatus()) {
                viewModel.postAction(SplashActions.START_UPDATE_DATABASE_ANIMATION)
                lifecycleScope.launch { viewModel.startMigration() }
            } else {
                viewModel.postAction(SplashActions.NAVIGATE)
            }
        }

        val user = FirebaseAuth.getInstance().currentUser
        val peopleDistinctId = mixpanel.value.people.distinctId
        // A signed-in, non-anonymous user with no Mixpanel people id is synced once the messaging
        // token arrives. Anonymous users take the alias path below, and a null user matches
        // neither branch.
        if (peopleDistinctId == null && user != null && !user.isAnonymous) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(UserSyncListener(this, user))
        }
        if (user != null && user.isAnonymous) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                MixpanelAliasListener(
                    this,
                    user
                )
            )
        }
    }

    fun setupListeners(shouldAnimate: Boolean) {
        // The animation runner is posted to run 1000 ms later, while both click listeners are
        // attached immediately.
        Handler().postDelayed(SplashAnimationRunner(this, shouldAnimate), 1000)

        binding.labelTxt.setOnClickListener(PrivacyPolicyClickListener(this))
        binding.parentContainer.setOnClickListener(SplashClickListener(this, 0))
    }

    fun navigateToNextScreen() {
        // The ad screen is chosen only when playback is active and the feature flag is on.
        // Otherwise the dashboard gets the launch extras plus isComingFromSplash.
        var targetIntent = if (viewModel.dataStore.isPlaying() && Islam360.featureFlagEnabled) {
            Intent(this, CustomAdDisplayActivity::class.java)
        } else {
            Intent(this, DashboardActivity::class.java).apply {
                // Intent has no intent property, so this is the activity's launching intent and
                // its extras are copied.
                intent.extras?.let { putExtras(it) }
                putExtra("isComingFromSplash", true)
            }
        }

        // Until this preference is set, onboarding replaces either choice above, and the dashboard
        // extras are dropped.
        if (!Utilities.getBooleanPreference(this, "HAS_SHOW_LOCATION_MORE")) {
            targetIntent = Intent(this, OnBoardingActivity::class.java)
        }

        // The launch URI is forwarded to whichever target was chosen.
        targetIntent.data = intent.data
        startActivity(targetIntent)
        finish()
    }

    companion object {
        /** Read by the launcher's decompiled callbacks on entry; it only loads this class. */
        const val INITIAL_STEP = 0
    }

    /**
     * Handles the end of a splash animator. With animate, it fades the container in and plays the
     * given set; without it, it starts the database update directly.
     */
    class AnimationEndListener(
        val animate: Boolean,
        val activity: RoutingActivity,
        val animationSet: AnimationSet
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (animate) {
                // Alpha goes to 1 over 1000 ms. The property animator starts on its own, alongside
                // the view animation started next.
                activity.binding.container
                    .animate()
                    .alpha(1f)
                    .setDuration(1000)

                activity.binding.container.startAnimation(animationSet)

            } else {
                activity.viewModel.startDatabaseUpdate()
            }
        }
    }
}
