/*
 * Runs the app's main screen. It inflates a data-bound layout that holds a drawer, a bottom
 * navigation bar driven by a navigation graph, and two Compose areas. It then connects the
 * DashboardViewModel's LiveData, flows and one-shot OneTimeValue events to handler objects built
 * around this activity. onCreate does the one-time setup in a fixed order: binding, observers,
 * navigation graph, update manager, result launchers, backup prompt, handling of the incoming
 * intent and link, and the notification permission. onResume refreshes the header, location,
 * recognizer language and date each time the screen comes back. The listeners that onCreate
 * registers on the update manager and FirebaseAuth are removed in onDestroy.
 */
package com.quatalin.dashboard

import drive.tasks.TaskDispatcher as ConsentResultCallback
import app.alarm.AlarmScheduler
import alarm.AlarmTaskCallback
import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.ComponentCaller
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import app.dashboard.ui3.FunctionObserver as Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.sync.bookmark.SyncSource as BackupRepository
import com.quatalin.BaseActivity
import base.PermissionDeniedAction
import app.player.NativeAdHolder as SessionManager
import app.repository.UserRepository as SubscriptionManager
import app.alriro.callbacks.ActivityEventObserver
import app.alriro.callbacks.StartupCallback as StartupCallbackHolder
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.quatalin.Islam360
import com.quatalin.R
import com.quatalin.authentication.Islam360BaseUi as AuthenticationHost
import com.quatalin.common.DialogDismissListener
import com.quatalin.common.VisibilityListener as DrawerVisibilityListener
import com.quatalin.common.LocationSettingsClickListener
import com.quatalin.common.DispatchingListener as PermissionResultCallback
import com.quatalin.common.Utilities
import com.quatalin.common.isAccessibilityServiceEnabled
import com.quatalin.common.normalizeWords
import com.quatalin.components.CustomTextView
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.DashboardEvents
import com.quatalin.core.common.enums.SearchBy
import com.quatalin.core.models.DonationPopupContent
import com.quatalin.core.models.DonationPopupListener
import com.quatalin.core.models.HeaderStripListener
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.SubheaderDateModel
import com.quatalin.core.models.TopBarStripData
import com.quatalin.enums.QuranChaptersListEnum
import com.quatalin.gifts.GiftsActivity
import com.quatalin.prayer.PrayerActivity
import com.quatalin.queryUpdate.UpdateQueriesActivity
import com.quatalin.settings.SettingsFragment
import com.quatalin.util.GoogleSignInDelegate as GoogleSignInHelper
import com.quatalin.widget.NamazMiniWidget
import com.quatalin.widget.NamazWidget
import app.data.local.AppSettings
import app.databinding.DashboardActivityBinding
import databinding.DialogPermissionBinding
import app.databinding.DonationPopupBinding
import app.analytics.util.SwitchableDialogClickListener as LoginRedirectListener
import app.feedback.FeedbackManager
import app.translation.ActivityActionHandler
import handlers.AppUpdateInfoHandler
import helpers.ConsentFailureListener
import helpers.trackEvent
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.launch
import app.quran.search.ActionEventHandler as ActionEventObserver
import app.quran.search.ToolbarClickListener as SubscriptionButtonClickListener
import location.LocationUpdateHandler
import debug.DebugConfig as AlarmLog
import app.ads.AdViewHelper as AdsManager
import app.ads.ConsentUpdateHandler as ConsentInfoUpdateListener
import app.ads.ConsentInfoHolder as ConsentManager
import app.ads.DateFormats
import app.ads.InterstitialAdManager as InAppReviewManager
import app.ads.AppOpenAdManager as NotificationHelper
import observers.UserStateObserver
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import app.repository.QuranReadingRepository
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.QuranModel
import com.quatalin.quran.QuranActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.AnalyticsModel
import app.data.AppConstants
import app.data.GoogleDriveBackupManager as DriveBackupManager
import app.data.OneTimeValue
import app.data.applyInsets as applyWindowInsets
import tasks.PermissionCheckTask
import theme.appTypography
import app.analytics2.ContentRouter as AnalyticsTracker
import app.dashboard.ui3.ActivityResultHandler
import app.dashboard.ui3.ClearCacheAction
import app.dashboard.ui3.DeeplinkAction
import app.dashboard.ui3.InstallStateListener
import app.dashboard.ui3.NavDestinationListener
import app.dashboard.ui3.OpenSettingsAction
import app.dashboard.ui3.SilentSignInListener
import app.speech.VoiceCommandListener
import timber.log.Timber

/**
 * Also serves as the listener for drawer visibility, the header strip and the donation popup, so
 * the layout and the ViewModel-driven UI call back into it directly.
 */
class DashboardActivity : BaseActivity(),
    DrawerVisibilityListener,
    HeaderStripListener, DonationPopupListener {
    lateinit var binding: DashboardActivityBinding
    /**
     * Stays null if building it in onCreate throws, so every later use goes through a safe call.
     */
    var voiceCommandHandler: VoiceCommandListener? = null
    lateinit var feedbackManager: FeedbackManager

    @JvmField var alertDialog: AlertDialog? = null

    /**
     * Assigned in onCreate through registerForActivityResult. Results come back to an
     * ActivityResultHandler built with this activity.
     */
    lateinit var intentLauncher: ActivityResultLauncher<Intent>

    /**
     * Created anew on each showDonationDialog call. Touching it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var donationDialog: Dialog
    lateinit var loadingDialog: Dialog

    val appSettings: AppSettings by inject()
    val sessionManager: SessionManager by inject()
    val consentManager: ConsentManager by inject()
    val adsManager: AdsManager by inject()

    /**
     * Holds the Play Core AppUpdateManager created in onCreate. The reviewListener is registered
     * on it there and unregistered in onDestroy.
     */
    @JvmField var reviewManager: AppUpdateManager? = null

    /**
     * onActivityResult compares the request code with this value to log the outcome of the update
     * flow. It shares the value 100 with the feedback attachment branch, so a result with code 100
     * passes through both checks.
     */
    val updateRequestCode = 100

    /**
     * Opens the custom dialog only when the AlarmManager service exists and reports that exact
     * alarms cannot be scheduled. A null manager makes the comparison with false fail, so no
     * dialog appears.
     */
    fun checkExactAlarmPermission() {
        val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
        if (alarmManager?.canScheduleExactAlarms() == false) {
            showCustomDialog(
                2132018340,
                2132018152,
                2132017699,
                onPositive = {
                    try {
                        // The package: URI points the system settings screen at this app's own
                        // entry for the exact-alarm permission.
                        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        intent.data = ("package:" + packageName).toUri()
                        startActivity(intent)
                    } catch (e: Exception) {
                        // A failure to start the settings screen is only printed, and the dialog
                        // still dismisses after onPositive returns.
                        e.printStackTrace()
                    }
                }
            )
        }
    }

    // A null text keeps the one set in the dialog layout.
    private fun showCustomDialog(
        titleRes: Int? = null,
        positiveTextRes: Int? = null,
        negativeTextRes: Int? = null,
        onPositive: () -> Unit,
        onNegative: (() -> Unit)? = null
    ) {
        // The dialog is not cancelable, so back presses and outside taps do nothing. It closes
        // only through its three buttons, and each of them dismisses it.
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DataBindingUtil.inflate<DialogPermissionBinding>(
            layoutInflater,
            2131558819,
            null,
            false
        )
        val negativeButton = dialogBinding.negativeButton
        val positiveButton = dialogBinding.positiveButton
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.setCancelable(false)
        // The texts are applied after show(). This works because the views belong to the binding
        // and not to the builder.
        dialog.show()
        if (titleRes != null) {
            dialogBinding.titleText.text = getString(titleRes)
        }
        if (positiveTextRes != null) {
            positiveButton.text = getString(positiveTextRes)
        }
        if (negativeTextRes != null) {
            negativeButton.text = getString(negativeTextRes)
        }
        // Each button runs its callback before dismissing. The close button runs neither callback,
        // so closing is not treated as a negative answer.
        positiveButton.setOnClickListener {
            onPositive()
            dialog.dismiss()
        }
        negativeButton.setOnClickListener {
            onNegative?.invoke()
            dialog.dismiss()
        }
        dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    val viewModel: DashboardViewModel by viewModel()
    private val googleSignInDelegate: GoogleSignInHelper by inject()
    val analytics: AnalyticsTracker by inject()
    private val subscriptionManager: SubscriptionManager by inject()
    private val backupManager: BackupRepository by inject()
    val driveBackupManager: DriveBackupManager by inject()

    val inAppReviewManager: InAppReviewManager by inject()
    val notificationHelper: NotificationHelper by inject()
    /**
     * Registered in a field initializer, which runs during construction and so before the activity
     * reaches STARTED, as the Activity Result API requires. The Boolean grant result goes to a
     * PermissionResultCallback built with this activity.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this) as ActivityResultCallback<Boolean>
    )


    /**
     * When true, the menu button is hidden and the drawer is locked closed, so it cannot be swiped
     * open either. When false, both are restored.
     */
    override fun onVisibilityChanged(isChangeLanguage: Boolean) {
        if (isChangeLanguage) {
            binding.menuButton.visibility = View.GONE
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            binding.menuButton.visibility = View.VISIBLE
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Returns early unless the repository reports isAdShown as true and no accessibility service
     * is enabled. Only then does it call showAd on inAppReviewManager.
     */
    fun requestReviewIfEligible() {
        if (!viewModel.dashboardRepository.isAdShown() || isAccessibilityServiceEnabled(this)) {
            return
        }
        inAppReviewManager.showAd(this)
    }

    /**
     * The popup is sized after show(). With a screen 1080 px wide it becomes 702 px wide (1080 ×
     * 0.65), with a height that wraps its content.
     */
    fun showDonationDialog() {
        donationDialog = Dialog(this)
        val view = DataBindingUtil.inflate<DonationPopupBinding>(
            donationDialog.layoutInflater,
            2131558827,
            null,
            false
        )
        view.setListener(this)
        // Remote config content replaces the layout's default text only when getDonationPopup
        // returns non-null.
        viewModel.remoteConfig.getDonationPopup()?.let { content ->
            view.content = DonationPopupContent(
                title = content.title,
                description = content.description
            )
        }
        donationDialog.setContentView(view.root)
        donationDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // The dialog is not cancelable. The click listener on imageView is its only way to close.
        donationDialog.setCancelable(false)
        donationDialog.show()
        val width = (resources.displayMetrics.widthPixels * 0.65).toInt()
        donationDialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        view.imageView.setOnClickListener {
            donationDialog.dismiss()
        }
    }

    /**
     * Request code compared in onRequestPermissionsResult. A grant for it schedules a
     * PermissionCheckTask.
     */
    private val permissionRequestCode = 105

    fun openPrayerTimes(actionLabel: String) {
        val intent = Intent(this, PrayerActivity::class.java)
        intent.putExtra("source", actionLabel)
        startActivity(intent)
        // The analytics source is always "SubHeader", whatever actionLabel was passed in as the
        // intent's source extra.
        trackEvent("click_prayer_time", mapOf("source" to "SubHeader"), analytics)
    }


    /**
     * The global Islam360.showPromotion flag is cleared first, so the header strip reload below
     * and later reloads in onResume both receive false.
     */
    override fun closePromotion() {
        val model = viewModel
        Islam360.showPromotion = false
        model.dashboardRepository.clearInspiration()
        model.loadHeaderStripData(Islam360.showPromotion)
    }

    /**
     * SUBSCRIPTION and DONATION both post a DeeplinkAction with the strip's url. Any other action,
     * including a null strip value, posts OpenSettingsAction. The !! cannot fail in those two
     * branches because getAction was called on a non-null model to reach them.
     */
    override fun headerStripAction() {
        val model = viewModel.topBarStripData.value
        when (model?.getAction()) {
            TopBarStripData.TopBarActions.SUBSCRIPTION -> {
                viewModel.uiActionLive.setValue(
                    OneTimeValue(
                        DeeplinkAction(model!!.url)
                    )
                )
            }

            TopBarStripData.TopBarActions.DONATION -> {
                viewModel.uiActionLive.setValue(
                    OneTimeValue(
                        DeeplinkAction(model!!.url)
                    )
                )
            }

            else -> {
                viewModel.uiActionLive.setValue(
                    OneTimeValue(
                        OpenSettingsAction.INSTANCE
                    )
                )
            }
        }
        // The click is logged with source "Home" no matter which branch ran.
        analytics.handleEvent(
            AnalyticsModel(
                mapOf("source" to "Home"), "click_header_strip"
            )
        )
    }

    override fun navigateToSupportWebPage(url: String, action: String) {
        viewModel.openUrl(url, action)
    }

    /**
     * One callback serves three flows: a picked feedback attachment, the in-app update result, and
     * the Drive sign-in result. It checks them in that order, and they are not exclusive.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val feedbackData = feedbackManager
        val uris = feedbackData.attachments

        // A returned content URI is appended to the FeedbackManager's attachment list. The adapter
        // is then refreshed and the list view shown, so after one successful pick the list holds
        // at least one item and becomes visible.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            try {
                val uri = data.data
                if (uri != null) {
                    uris.add(uri)
                    feedbackData.attachmentsAdapter.notifyDataSetChanged()
                    if (uris.size > 0) {
                        feedbackData.binding.listView.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (requestCode == updateRequestCode) {
            when (resultCode) {
                RESULT_OK -> {
                    Log.e("RESULT_OK", "RESULT_OK")
                }

                RESULT_CANCELED -> Log.e("RESULT_CANCELED", "RESULT_CANCELED")
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Log.e(
                    "failed",
                    "RESULT_IN_APP_UPDATE_FAILED"
                )

                else -> Log.e("fail", "Update flow failed! Result code: $resultCode")
            }
        }
        // The Drive sign-in result is handed over only for users without a subscription. Its
        // completion callback starts syncAfterActivityResult in lifecycleScope, so the sync is
        // cancelled if the activity is destroyed.
        if (!subscriptionManager.isSubscribed()) {
            driveBackupManager.handleSignInResult(
                requestCode,
                resultCode,
                data
            ) {
                lifecycleScope.launch {
                    syncAfterActivityResult()
                }
            }
        }
    }

    /**
     * The binding must be created before anything else here, because almost every later step reads
     * views or variables through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            2131558438
        )

        val drawerLayout = binding.drawerLayout
        drawerLayout.applyWindowInsets()

        val navigationView = binding.navigationView
        navigationView.applyWindowInsets()

        // The Compose area hosts the screen-on handling, the consent banner and the login content.
        // The second Compose area hosts only the donation overlay.
        binding.composeView.setContent {
            MaterialTheme(typography = appTypography()) {
                KeepScreenOnIfEnabled(sessionManager)
                ConsentBanner(
                    appSettings = appSettings,
                    consentManager = consentManager,
                    adsManager = adsManager
                )
            }
            AuthenticationHost(themeHelper, false) {
                DashboardLoginContent(this@DashboardActivity)
            }
        }

        binding.composeOverlay.setContent {
            DonationPopupOverlay()}

        // The activity, ViewModel and header strip listener are bound before lifecycleOwner is
        // set, so the layout's bindings can observe LiveData once the owner is attached.
        binding.invalidateAll()
        binding.setActivity(this)
        binding.viewModel = viewModel
        binding.setHeaderStripListener(this)


        viewModel.startupEvent.observe(
            this,
            Observer(StartupCallbackHolder(this, 4))
        )

        // The month names are stored in order. onResume indexes this list by the Hijri calendar's
        // month value, so the array has to cover every month value that getIslamicDate can return.
        val monthNames = resources.getStringArray(2130903056)
        viewModel.islamicMonths = monthNames.toList()

        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.menuButton.setImageResource(
            2131232147
        )
        binding.menuButton.visibility = View.VISIBLE
        binding.menuButton.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Seeds the location label with the stored city name before any new location arrives.
        viewModel.locationName.setValue(viewModel.prayerRepository.getCityName())

        lifecycleScope.launch {
            // Collected only while the activity is at least CREATED. Each true emission starts a
            // new consent info update request, and false emissions are ignored.
            viewModel.adsConsentRequired.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { ready ->
                if (ready) {
                    // The same callback object is passed both to the success-side listener and to
                    // the failure listener, so either outcome reaches it.
                    val onConsentGathered = ConsentResultCallback(this@DashboardActivity, 3)
                    consentManager.consentInformation.requestConsentInfoUpdate(
                        this@DashboardActivity,
                        ConsentRequestParameters.Builder().build(),
                        ConsentInfoUpdateListener(this@DashboardActivity, onConsentGathered),
                        ConsentFailureListener(onConsentGathered)
                    )
                }
            }
        }


        // Handles notification payloads. A "promotion" key selects an action by actionType, and a
        // separate action of "executeQuery" opens UpdateQueriesActivity whether or not the
        // promotion key is present.
        if (intent.extras != null) {
            Timber.tag("notificationPayload")
            Timber.d("${intent.extras}")

            if (intent.extras!!.containsKey("promotion")) {
                val actionType = intent.extras!!.getString("actionType")
                val action = intent.extras!!.getString("action")
                val data = intent.extras!!.getString("data")
                val i = Intent()

                when (actionType) {
                    "Activity" -> {
                        // "Activity" starts the class named by the data extra. An action equal to
                        // FifteenLine, ignoring case, also adds the fifteen-line Quran source.
                        // Nothing starts when data is null.
                        data?.let {
                            val intent = Intent()
                            intent.setClassName(this, it)
                            if (action != null) {
                                try {
                                    if (action.length != 0 && action.equals(
                                            "FifteenLine",
                                            ignoreCase = true
                                        )
                                    )
                                        intent.putExtra("source", QuranChaptersListEnum.FIFTEEN_LINE_QURAN)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            startActivity(intent)
                        }
                    }

                    "Link" -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                    }

                    "Call" -> {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // The number is URI-encoded before it goes into the tel: URI, so
                        // characters such as '#' or spaces are kept literally in the dial URI.
                        intent.data = "tel:${Uri.encode(data)}".toUri()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            }
            if (intent.extras!!.getString("action") == "executeQuery") {
                startActivity(Intent(this, UpdateQueriesActivity::class.java))
            }
        }

        // Created after the binding because it takes this activity. onActivityResult reads its
        // attachments, so it has to exist before any result can arrive.
        feedbackManager = FeedbackManager(this)

        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)

        viewModel.locationUpdates.observe(
            this,
            Observer(LocationUpdateHandler(this, 3))
        )
        // Only non-null locations are forwarded, converted to a LocationModel with their latitude
        // and longitude.
        lifecycleScope.launch {
            viewModel.currentLocation.collect { location: Location? ->
                if (location != null) {
                    viewModel.onLocationReceived(
                        LocationModel(location.latitude, location.longitude)
                    )
                }
            }
        }
        try {
            voiceCommandHandler = VoiceCommandListener(this, viewModel.dashboardRepository.getCommandsList())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The event is set before its observer is attached further down. Because LiveData hands
        // its current value to an observer once it becomes active, the DashboardEventHandler still
        // receives SHARE_APPLICATION.
        if (viewModel.dashboardRepository.getDashboardEvent() == DashboardEvents.SUBSCRIPTION_UPDATED) {
            viewModel.dashboardEvent.setValue(
                OneTimeValue(DashboardEvents.SHARE_APPLICATION)
            )
        }

        inAppReviewManager.publicListeners.observe(
            this,
            Observer(ActivityEventObserver(this, 6))
        )
        viewModel.dashboardEvent.observe(
            this,
            Observer(
                DashboardEventHandler(
                    this@DashboardActivity,
                    viewModel
                )
            )
        )
        // The greeting LiveData from the repository feeds the ViewModel's header observer, with
        // this activity as lifecycle owner.
        viewModel.dashboardRepository.getGreeting().observe(this, viewModel.headerSpannableObserver)
        viewModel.sideMenuAction.observe(
            this,
            Observer(
                SideMenuItemClickHandler(
                    this@DashboardActivity,
                    viewModel
                )
            )
        )
        viewModel.actionEvent.observe(
            this,
            Observer(ActionEventObserver(this, 1))
        )
        viewModel.uiActionLive.observe(
            this,
            Observer(ActivityActionHandler(this, 2))
        )



        // If the destination extra matches one of the four names, the bottom-nav start destination
        // is replaced before the graph is set. Any other value, or none, keeps the graph's own
        // start.
        val navHostFragment =
            supportFragmentManager.findFragmentById(2131362979) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(2131820550)

        when (intent?.getStringExtra("destination")) {
            "Quran" -> navGraph.setStartDestination(2131361960)
            "Ibadaat" -> navGraph.setStartDestination(2131361947)
            "More" -> navGraph.setStartDestination(2131361956)
            "Alriro" -> navGraph.setStartDestination(2131361940)
        }
        navController.setGraph(navGraph, null)

        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        binding.bottomNav.setupWithNavController(navController)
        // An empty reselection listener means tapping the current tab again does nothing, so its
        // back stack is not popped.
        binding.bottomNav.setOnNavigationItemReselectedListener { }


        // The install state listener is registered as soon as the manager exists. It is
        // unregistered in onDestroy.
        reviewManager = AppUpdateManagerFactory.create(this)
        reviewManager?.registerListener(reviewListener)

        reviewManager?.appUpdateInfo?.addOnSuccessListener(
            OnSuccessListener(AppUpdateInfoHandler(this, 4))
        )

        // Any change to the selected tab scrolls the dashboard back to the top.
        viewModel.selectedTab.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.scrollView.scrollTo(0, 0)
            }
        })

        // Registered here in onCreate, before the activity reaches STARTED, as
        // registerForActivityResult requires.
        intentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this) as ActivityResultCallback<androidx.activity.result.ActivityResult>
        )

        lifecycleScope.launch {
                // The backup prompt runs only for users without a subscription who have the
                // backup-and-restore preference turned on. A user who is not signed in is asked
                // first. A signed-in user gets a backup through backupIfDue with the fetched sync
                // data.
                if (!subscriptionManager.isSubscribed()
                    && driveBackupManager.prefs.getBoolean(AppConstants.BACKUP_AND_RESTORE_KEY)
                ) {
                    if (!driveBackupManager.isSignedIn(this@DashboardActivity)) {
                        AlertDialog.Builder(this@DashboardActivity)
                            .setMessage("Do you want to backup your data?")
                            .setPositiveButton(
                                resources.getString(2132019837),
                                LocationSettingsClickListener(this@DashboardActivity, 1)
                            )
                            .setNegativeButton(
                                resources.getString(2132018804),
                                DialogDismissListener(1)
                            )
                            .create()
                            .show()
                    } else {
                        // fetchSync is suspending, so this runs inside the coroutine. It is
                        // cancelled with the activity's lifecycle.
                        val backup = backupManager.fetchSync()

                        driveBackupManager.backupIfDue(
                           backup,
                            driveBackupManager.isSignedIn(this@DashboardActivity)
                        )
                    }
                }
        }

        if (isAccessibilityServiceEnabled(this)) {
            // The 300 ms delay gives the title time to be laid out before focus is sent to it.
            binding.titleText.postDelayed(
                // 32768: TYPE_VIEW_ACCESSIBILITY_FOCUSED, moving accessibility focus onto the title.
                { binding.titleText.sendAccessibilityEvent(32768) },
                300
            )
        }

        // Only a successful subscription is logged. The second topic subscription has no
        // completion listener at all.
        FirebaseMessaging.getInstance().subscribeToTopic("ayatOfTheDay").addOnCompleteListener(
            { if (it.isSuccessful) Timber.d("ayatOfTheDay... subscribed") }
        )
        FirebaseMessaging.getInstance().subscribeToTopic("content_mistake_queries")


        // Handles app-link data after the navigation graph is already set. That is why the
        // /selectAlriroBook case inflates and sets the graph a second time, with its own start
        // destination.
        val appLinkIntent = intent
        val appLinkData: Uri? = appLinkIntent.data
        if (appLinkData != null) {
            if (appLinkData.path == "/selectAlriroBook") {
                val navHostFragment = supportFragmentManager
                    .findFragmentById(2131362979) as NavHostFragment
                val navController = navHostFragment
                    .navController
                val navGraph = navController.navInflater.inflate(2131820550)
                navGraph.setStartDestination(2131361940)
                navController.setGraph(navGraph, null)
                viewModel.showAlriroBooks.setValue(false)
            } else if (appLinkData.path == "/quran") {
                // The app's own reader links (the widgets, the daily ayat, the search's surah and para links) open the
                // reader at that surah's ayat or at that para, with the link's extras (the last-played widget's IS_LAST_PLAY_CARD).
                val para = appLinkData.getQueryParameter("para")
                // Without para, surah defaults to "1" and ayat defaults to 0. For example, a link
                // with surah=2 and ayat=5 searches surah 2's reading items for the first
                // QuranModel whose ayatNumber is 5.
                val surah = appLinkData.getQueryParameter("surah") ?: "1"
                val ayat = appLinkData.getQueryParameter("ayat")?.toIntOrNull() ?: 0
                lifecycleScope.launch {
                    // The reader's index is the ayat's row in the surah's list.
                    val index = if (para != null) 0 else withContext(Dispatchers.IO) {
                        get<QuranReadingRepository>().getReadingItems(surah.toInt(), ReadingQuranEnum.SURAH)
                            .indexOfFirst { (it as? QuranModel)?.ayatNumber == ayat }.coerceAtLeast(0)
                    }
                    // putExtras copies every extra from this activity's incoming intent. The
                    // extras added after it overwrite any of the same keys.
                    startActivity(Intent(this@DashboardActivity, QuranActivity::class.java).putExtras(intent)
                        .putExtra(AppConstants.DESTINATION_KEY, AppConstants.QURAN_ROUTE)
                        .putExtra("source", if (para != null) ReadingQuranEnum.PARA else ReadingQuranEnum.SURAH)
                        .putExtra("chapter_number", para ?: surah).putExtra("index", index))
                }
            } else if ((appLinkData.host == getString(2132018014)
                        || appLinkData.path == "/gift")
                && viewModel.userRepository.isUserLoggedIn()
            ) {
                // The gift link is forwarded only to logged-in users. The URI is passed on as the
                // GiftsActivity intent's data.
                val giftsActivity = Intent(this, GiftsActivity::class.java)
                giftsActivity.data = appLinkData
                startActivity(giftsActivity)
            }
        }
        viewModel.userState.observe(
            this,
            Observer(UserStateObserver(this, 1))
        )
            // The listener added here is removed in onDestroy. The field is initialized at
            // construction, so it already exists at this point.
            FirebaseAuth.getInstance().addAuthStateListener(authStateListener)

            // Only on API 33 and above. Below that, none of the notification-permission branches
            // run, including the exact-alarm check.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // With the permission granted, the night-mode flag is set to true, today's
                    // prayers are loaded and the exact-alarm check runs.
                    appSettings.setNightMode(true)
                    viewModel.prayerRepository.getTodayPrayers()
                    checkExactAlarmPermission()
                } else {

                    // When the system would show a rationale, scheduled alarms are cancelled,
                    // settings are cleared, the flag is set to false and the exact-alarm check
                    // still runs.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        cancelAllAlarmTasks()
                        appSettings.clearSettings()
                        appSettings.setNightMode(false)
                        checkExactAlarmPermission()
                    } else {
                        // No rationale applies and isAutoPlay is true, so the custom dialog opens
                        // with its layout texts. Its positive button launches the system
                        // permission request, and its negative button runs a
                        // PermissionDeniedAction. In this path the exact-alarm check is not called
                        // here.
                        if (appSettings.isAutoPlay()) {
                            showCustomDialog(
                                onPositive = {
                                    try {
                                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                },
                                onNegative = PermissionDeniedAction(this, 3)
                            )
                        } else {
                            appSettings.setNightMode(false)
                            cancelAllAlarmTasks()
                            checkExactAlarmPermission()
                        }
                    }
                }
            }

            // Runs last in onCreate and again in onNewIntent, so both a fresh start and a delivery
            // to an existing instance apply the history setting.
            clearSearchHistory()


    }

    /**
     * Needs AlarmScheduler to be initialized first, and throws IllegalStateException if its
     * instance is null. Stored alarms are loaded and handed to an AlarmTaskCallback through an
     * RxJava subscription.
     */
    private fun cancelAllAlarmTasks() {
        val scheduler = AlarmScheduler.instance
            ?: throw IllegalStateException("AlarmScheduler instance is null. Please init it first")
        // Logging happens only when a debug config is present.
        if (AlarmLog.config != null) {
            Log.e(3.toString(), "cancelAllAlarmTasks()")
        }
        scheduler.alarmStorage.loadAlarms().subscribe(Consumer(AlarmTaskCallback(0)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131689480, menu)
        return true
    }

    /**
     * Initialized at construction, before onCreate registers it.
     */
    private val reviewListener = InstallStateListener(this)

    /**
     * Initialized at construction, before onCreate adds it to FirebaseAuth.
     */
    private val authStateListener = SilentSignInListener(this)

    /**
     * Removes the two listeners added in onCreate. Both Firebase and Play Core would otherwise
     * keep holding references to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        reviewManager?.unregisterListener(reviewListener)
        FirebaseAuth.getInstance().removeAuthStateListener(authStateListener)
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        clearSearchHistory()
    }

    // Clears the stored search history when the setting asks for it.
    private fun clearSearchHistory() {
        if (viewModel.searchHistory.isSearchHistoryEnabled()) {
            viewModel.searchHistory.clearSearchHistory()
            viewModel.uiActionLive.setValue(
                OneTimeValue(ClearCacheAction.INSTANCE)
            )
        }
    }

    override fun onPause() {
        voiceCommandHandler?.stopListening()
        super.onPause()
    }

    /**
     * The subscription button is configured only when the ViewModel has one and the menu item is
     * missing or hidden. An item that is already visible keeps its text and click listener.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        viewModel.subscriptionButton?.let { model ->
            val item = menu?.findItem(2131361970)
            if (item == null || !item.isVisible) {
                item?.setVisible(model.visibility)
                (item?.actionView as? FrameLayout)?.findViewById<CustomTextView>(2131362150)
                    ?.apply {
                        // The text is given a pointing-hand prefix, then passed through
                        // normalizeWords.
                        this.text = "☝ ${model.text}".normalizeWords()
                        setOnClickListener(SubscriptionButtonClickListener(1, this@DashboardActivity, model))
                    }
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request 105 schedules a PermissionCheckTask 500 ms after a grant. Request 1000 starts
        // the stored driving-mode intent only if it was granted and location is on. Neither branch
        // reacts to a denial or to empty results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Handler().postDelayed(PermissionCheckTask(this, 1), 500)
            }
        }
        if (requestCode == 1000 && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && viewModel.locationHelper.isLocationEnabled()
        ) {
            val actionIntent = viewModel.drivingModeActionIntent
            if (actionIntent != null) {
                startActivity(actionIntent)
            }
        }
    }

    /**
     * Runs every time the screen comes back. It refreshes version, widget, header, location,
     * theme, recognizer and date state.
     */
    override fun onResume() {
        super.onResume()
        // Posts a one-shot value so observers of showUpdateDialog see it once per resume on which
        // the remote version counts as newer.
        if (DashboardViewModel.isNewerVersion(viewModel.remoteConfig.getLatestVersionName())) {
            viewModel.showUpdateDialog.setValue(OneTimeValue(Unit))
        }
        NamazWidget.NamazWidgetHelper.requestWidgetUpdate()
        NamazMiniWidget.NamazWidgetHelper.sendUpdateBroadcast()
        // Any exception in this block is swallowed. Only the remaining steps inside it are
        // skipped, and the rest of onResume still runs.
        try {
            viewModel.dashboardRepository.clearInspiration()
            viewModel.loadHeaderStripData(Islam360.showPromotion)
            viewModel.locationEnabled.setValue(viewModel.locationHelper.isLocationEnabled())
            viewModel.hasCity.setValue(viewModel.prayerRepository.getCity() != null)
            viewModel.subheaderPrayer.setValue(viewModel.prayerRepository.getSubheaderPrayer())
            viewModel.fetchUser()
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    // A missing location-mode setting throws SettingNotFoundException. That is
                    // caught here, and the location steps are skipped.
                    if (Settings.Secure.getInt(
                            contentResolver,
                            Settings.Secure.LOCATION_MODE
                        ) != Settings.Secure.LOCATION_MODE_OFF
                    ) {
                        // A stored city's coordinates are used directly. Only when no city is
                        // stored is a fresh device location requested.
                        viewModel.prayerRepository.getCity()?.let {
                            viewModel.onLocationReceived(
                                LocationModel(
                                    it.lat,
                                    it.lng
                                )
                            )
                        } ?: viewModel.locationHelper.requestCurrentLocation()
                    }
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                }
            }
        } catch (ex: Exception) {
        }

        // Clearing the intent data before recreate stops the app-link handling in onCreate from
        // opening the same link again on the recreated activity. The flag is reset after
        // recreate() because recreate only schedules the restart.
        if (SettingsFragment.darkModeChanged) {
            this.intent.data = null
            recreate()
            SettingsFragment.darkModeChanged = false
        }
        voiceCommandHandler?.let { dh ->
            val context: Context = this
            // The stored value -1 means no language was chosen, and then Urdu "ur-PK" is used. Any
            // other value is an index into SearchBy's values: URDU gives "ur-PK", ENGLISH gives
            // "en-US", and any other entry puts a null language extra.
            if (Utilities.getIntPreference(
                    context,
                    "VOICE_COMMAND_LANGUAGE"
                ) != -1
            ) {
                val s = SearchBy.values()[Utilities.getIntPreference(
                    context, "VOICE_COMMAND_LANGUAGE"
                )]
                val language = when (s) {
                    SearchBy.URDU -> "ur-PK"
                    SearchBy.ENGLISH -> "en-US"
                    else -> null
                }
                dh.recognizerIntent?.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    language
                )
            } else {
                dh.recognizerIntent?.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE, "ur-PK"
                )
            }
        }
        // Any recognition still in progress is cancelled on each resume. testAdAvailability then
        // runs whether or not a handler exists.
        voiceCommandHandler?.recognizer?.cancel()
        viewModel.dashboardRepository.testAdAvailability()

        // The date comes from getIslamicDate with an offset of 0 and the auto-location flag. Its
        // month value picks the name from islamicMonths, and the model also carries today's date
        // formatted with DAY_DATE.
        val calender = viewModel.hijriCalendar.getIslamicDate(
            0,
            viewModel.prayerRepository.isAutoLocation()
        )
        viewModel.subheaderDate.setValue(SubheaderDateModel((calender.date).toString(),
            "${viewModel.islamicMonths[calender.month]}, ${calender.year}", DateFormats.DAY_DATE.format(
                Date()
            )))
    }

    /**
     * Listening stops in both onPause and onStop. The recognizer is never left running while the
     * screen is not visible.
     */
    override fun onStop() {
        voiceCommandHandler?.stopListening()
        super.onStop()
    }

    /**
     * Silent sign-in is tried with !isSubscribed as its flag. A successful result with an idToken
     * triggers reAuthenticate, and a null result or null token does nothing.
     */
    fun silentSignIn() {
        lifecycleScope.launch {
            when (val result = googleSignInDelegate.silentSignIn(
                this@DashboardActivity,
                !subscriptionManager.isSubscribed()
            )) {
                is Result2.Success -> result.data?.idToken?.let { viewModel.reAuthenticate(it) }
                is Result2.Error -> {
                    // The expired-session dialog appears only for an ApiException with status code
                    // 4, and only while the activity is at least RESUMED. It is not cancelable,
                    // and its OK button goes to a LoginRedirectListener.
                    if (((result.exception) as? ApiException)?.statusCode == 4 && lifecycle.currentState.isAtLeast(
                            Lifecycle.State.RESUMED
                        )
                    ) {
                        AlertDialog.Builder(this@DashboardActivity).run {
                            setTitle(
                                getString(
                                    R.string.alert
                                )
                            )
                            setCancelable(false)
                            setMessage(
                                "Your session has been expired. Please login to proceed!"
                            )
                            setPositiveButton(
                                getString(R.string.ok),
                                LoginRedirectListener(this@DashboardActivity, 1)
                            )
                            create()
                        }.show()
                    }
                }
                Result2.Loading -> {}
            }
        }
    }
    /**
     * Called only from the Drive sign-in result callback in onActivityResult. It passes true as
     * the signed-in argument of backupIfDue instead of asking driveBackupManager again.
     */
    suspend fun syncAfterActivityResult() {
        driveBackupManager.backupIfDue(
            backupManager.fetchSync(),
            true
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
