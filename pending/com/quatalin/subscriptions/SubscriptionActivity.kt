package com.quatalin.subscriptions

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.analytics2.ContentRouter
import app.billing.PurchaseService
import app.data.AnalyticsModel
import app.player.AudioPlayerActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import com.quatalin.core.common.Result2
import com.quatalin.core.models.User
import com.quatalin.util.GoogleSignInDelegate
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class SubscriptionActivity : AudioPlayerActivity(), KoinComponent {
    val viewModel: SubscriptionViewModel by viewModel<SubscriptionViewModel>()
    private val billingManager: PurchaseService by inject<PurchaseService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val authManager: GoogleSignInDelegate by inject<GoogleSignInDelegate>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val analyticsTracker: ContentRouter by inject<ContentRouter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Report which action opened the purchase screen
        intent.getStringExtra("action")?.takeIf { it.isNotEmpty() }?.let { deepLinkAction ->
            analyticsTracker.handleEvent(AnalyticsModel(mapOf("action" to deepLinkAction), "navigate_purchase_screen"))
        }

        setContent {
            AuthScaffold(authState(), false) {
                SubscriptionContent(
                    onBackClick = { finish() },
                    onSubscriptionSelected = { planId, token, userPurchase ->
                        if (userPurchase == null) {
                            // No purchase is attached to the plan yet, so the store purchase for
                            // this token is looked up first. If none is found, the selection does
                            // nothing.
                            billingManager.findPurchase(this@SubscriptionActivity, token) { purchase ->
                                if (purchase != null) {
                                    handleAuthentication(planId, purchase)
                                }
                            }
                        } else {
                            // An existing purchase switches plans instead of starting a new
                            // purchase flow.
                            viewModel.changeSubScription(planId, token, userPurchase)
                        }
                    }
                )
            }
        }

        billingManager.initialize()
        // Results reach the view model only while this activity is at least STARTED, and the
        // observer is removed on destroy.
        billingManager.purchaseEvents().observe(this) { result -> viewModel.onPurchaseResult(result) }

        // registerForActivityResult must run during onCreate, before the activity reaches STARTED;
        // AndroidX throws IllegalStateException if registration happens later.
        val signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            lifecycleScope.launch {
                // A cancelled sign-in, a missing "REGISTER" extra or an account without an ID
                // token ends the flow silently.
                if (result.resultCode == Activity.RESULT_OK) {
                    val token = result.data?.getStringExtra("REGISTER")
                    token?.let { vt ->
                        val instance = authManager.getInstance(this@SubscriptionActivity)
                        val account = instance.getSignedInAccount()
                        val idToken = account?.idToken
                        if (idToken != null) {
                            viewModel.getPurchaseDetailsAndAuthenticate(vt, idToken)
                        }
                    }
                }
            }
        }

        // Only SelectAuthMethod is acted on here; every other event is consumed and dropped.
        viewModel.events.observe(this) { event ->
            event.consume { handleEvent ->
                when (handleEvent) {
                    is SubscriptionEvent.SelectAuthMethod -> {
                        authManager.requestSignIn(
                            this,
                            handleEvent.email,
                            handleEvent.autoSelect,
                            signInLauncher
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    // Signs in with Google and re-authenticates the purchase with the account's ID token
    private fun handleAuthentication(token: String, userPurchase: User.Purchase) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so reAuthenticate
        // is never called after that.
        lifecycleScope.launch {
            val instance = authManager.signIn(this@SubscriptionActivity, false)
            when (instance) {
                is Result2.Success -> {
                    // A null account or a null ID token stops here without calling reAuthenticate.
                    val account = instance.data as GoogleSignInAccount?
                    account?.let { idToken ->
                        idToken.idToken?.let { idToken ->
                            viewModel.reAuthenticate(
                                token,
                                idToken,
                                userPurchase
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
