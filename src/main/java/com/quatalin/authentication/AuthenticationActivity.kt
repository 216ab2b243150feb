/*
 * Hosts the login screen and turns sign-in results into navigation. onCreate binds the
 * AuthenticationViewModel, logs a login_screen event with the launch source, and observes the view
 * model: fetch errors open a retry dialog, events go to ResultHandler, and messages become
 * snackbars. onActivityResult routes results by request code: 1001 to SignInResultHandler, which
 * calls the view model's Google login, 10099 to the Drive backup manager, and the rest to the
 * Facebook callback manager. navigateAfterLogin, reached from Java through the companion wrapper,
 * picks the next screen once login is done.
 */
package com.quatalin.authentication

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.analytics.util.TransportComponentFactory
import app.alriro.callbacks.ResultHandler
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data.GoogleDriveBackupManager
import app.data.AppHelpersKt.requestApplyInsets
import app.databinding.AuthenticationFragmentBinding
import timber.log.Timber
import app.player.AudioPlayerActivity
import app.settings.AppSettingsRepository
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.quatalin.R
import com.quatalin.common.showSnackbar
import com.quatalin.core.common.Result2
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.splash.RoutingActivity
import com.quatalin.util.GoogleSignInDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationActivity : AudioPlayerActivity() {

    lateinit var binding: AuthenticationFragmentBinding

    val viewModel by viewModel<AuthenticationViewModel>()
    private val activityResultHandler : GoogleDriveBackupManager by inject()
    /**
     * Plain Lazy fields exposed to Java callers; each dependency is resolved on the first read of
     * value.
     */
    @JvmField val googleSignInManager: Lazy<GoogleSignInDelegate> = inject()
    @JvmField val preferences: Lazy<AppSettingsRepository> = inject()
    @JvmField val analyticsTracker: Lazy<ContentRouter> = inject()
    private val analytics: ContentRouter get() = analyticsTracker.value
    private var pendingSource: String = ""
    /**
     * Receives every activity result whose request code is neither 1001 nor 10099.
     */
    @JvmField val callbackManager = CallbackManagerImpl()

    /**
     * The language-selection extra wins over everything; then clearBackStack decides. When it is
     * false, the dashboard opens only for a deep link to the library host (carrying the link) or
     * for a free-trial arrival, and otherwise this screen just closes. When it is true, routing
     * restarts.
     */
    private fun navigateAfterLogin(clearBackStack: Boolean = false) {
        val isComingFromFreeTrialNavigation = intent.getBooleanExtra("navFromFreeTrial", false)
        if (intent.hasExtra("isComingFromLanguageSelection")) {
            completeOnboarding()
            // Returns early so the finish at the end is not reached; completeOnboarding finishes
            // the activity itself.
            return
        } else if (!clearBackStack) {
            if (intent?.data?.host == getString(R.string.deep_link_library_host)) {
                startActivity(Intent(this@AuthenticationActivity, DashboardActivity::class.java).apply {
                    data = intent.data
                })
            } else if (isComingFromFreeTrialNavigation) {
                completeOnboarding()
            }
        } else {
            startActivity(Intent(this@AuthenticationActivity, RoutingActivity::class.java).apply {
                data = intent.data
                // Here intent is still this activity's intent, so all of its extras are copied
                // onto the routing intent along with its data.
                intent.extras?.run {
                    putExtras(this)
                }
            })
            // Closes this activity and the ones beneath it in the task, so routing starts on a
            // fresh stack.
            finishAffinity()
        }
        finish()
    }

    private fun completeOnboarding() {
        startActivity(Intent(this@AuthenticationActivity, DashboardActivity::class.java).apply {
            data = intent.data
        })
        analytics.handleEvent(AnalyticsModel("on_boarding_complete"))
        finish()
    }

    /**
     * Back is swallowed, so the screen is left only through the navigation paths above.
     */
    override fun onBackPressed() = Unit

    /**
     * The dialog cannot be cancelled and has a single button, so it closes only by retrying.
     */
    fun showRetryDialog(onRetry: () -> Unit) = AlertDialog.Builder(this).apply {
        setMessage("We are having trouble accessing data on the device. Please try again.")
        setCancelable(false)
        setNegativeButton("Try Again") { _, _ -> onRetry() }
    }.create().show()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1001 ->{
                // Without Drive backup permission, the same result is first handed to the backup
                // manager with a no-op callback; the Google sign-in handling below runs either
                // way.
                if(preferences.value.hasDriveBackupPermission().not()){
                    activityResultHandler.handleSignInResult(requestCode,resultCode,
                        data,
                        {}
                    )
                }

                val signInDelegate = googleSignInManager.value
                val resultHandler = SignInResultHandler(this@AuthenticationActivity)
                val signInTask: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException for a failed sign-in, which moves control to
                    // the catch.
                    val account = signInTask.getResult(ApiException::class.java)
                    resultHandler(Result2.Success(account))
                } catch (e: ApiException) {
                    // Cancellation is reported as a session event, and other failures are
                    // logged; the result handler shows the failure (a cancellation shows nothing).
                    if (e.statusCode == 12501) {
                        // User canceled sign-in, handle accordingly
                        TransportComponentFactory.sendSessionEvent("googleSignInCancelled", signInDelegate.dependencies)
                    } else {
                        Timber.e("Google sign in failed: $e")
                    }
                    // Both branches send the error; SignInResultHandler checks the status again
                    // and skips the snackbar for 12501.
                    resultHandler(Result2.Error(-1000, e))
                }
            }

            10099 -> activityResultHandler.handleSignInResult(
               requestCode,
                resultCode,
                data,
                {})

           else ->{
               // Any other request code goes to the Facebook callback manager.
               callbackManager.onActivityResult(requestCode, resultCode, data)
           }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthenticationFragmentBinding.inflate(layoutInflater, null, false)

        requestApplyInsets(binding.frameLayout)

        setContentView(binding.root)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the bound layout follow the view model's LiveData.
        binding.lifecycleOwner = this

        // source is null when the extra is absent, and it is logged as it is in the login_screen
        // event.
        viewModel.source = intent.getStringExtra("source")
        val map = mutableMapOf("source" to viewModel.source)
        analytics.handleEvent(AnalyticsModel(map,"login_screen"))

        // Each fetch error opens a new retry dialog whose button calls retryAndFetchData.
        viewModel.fetchError.observe(this@AuthenticationActivity) {
            showRetryDialog(RetryFetchHandler(this@AuthenticationActivity))
        }

        // The screen's buttons and results arrive as view-model events (Google, Facebook, skip, consent dialog).
        viewModel.events.observe(this, Observer(ResultHandler(this, 1)::invoke))

        val rootView = binding.root
        viewModel.snackbarEvent.observe(this@AuthenticationActivity) { message ->
            rootView.showSnackbar(message)
        }

    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * The Java state handlers' form of navigateAfterLogin: mask is Kotlin's default-argument mask, so
         * bit 0 set leaves clearBackStack at its default (false) and a clear bit 0 passes true.
         */
        @JvmStatic
        fun navigateAfterLogin(activity: AuthenticationActivity, mask: Int) =
            activity.navigateAfterLogin(clearBackStack = mask and 1 == 0)
    }
}
