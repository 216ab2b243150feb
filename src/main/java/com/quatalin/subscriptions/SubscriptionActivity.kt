/*
 * Hosts the subscription purchase screen and wires its collaborators together in onCreate. The
 * deep-link action is logged, the Compose screen is drawn inside the auth scaffold, and the
 * purchase service is connected with its purchase state forwarded to SubscriptionActivityObserver.
 * View model events go to SubscriptionEventHandler, which holds a sign-in launcher whose
 * successful result triggers restore. handleAuthentication runs a silent Google sign-in and hands
 * the account email, the token and the purchase to reAuthenticate.
 */
package com.quatalin.subscriptions

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics2.ContentRouter
import sources.PurchaseService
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
import org.koin.core.component.get

class SubscriptionActivity : AudioPlayerActivity(), KoinComponent {
    val viewModel: SubscriptionViewModel by viewModel<SubscriptionViewModel>()
    /**
     * Injection is lazy, so nothing is resolved until first access, and SYNCHRONIZED mode makes
     * concurrent first reads resolve the instance only once.
     */
    val billingManager: PurchaseService by inject<PurchaseService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val authManager: GoogleSignInDelegate by inject<GoogleSignInDelegate>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val analyticsTracker: ContentRouter by inject<ContentRouter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Report which action opened the purchase screen
        intent.getStringExtra("action")?.takeIf { it.isNotEmpty() }?.let { deepLinkAction ->
            analyticsTracker.handleEvent(AnalyticsModel(mapOf("action" to deepLinkAction), "navigate_purchase_screen"))
        }

        setContent {
            AuthScaffold(get(), false) {
                SubscriptionScreen(this@SubscriptionActivity).invoke(currentComposer, 0)
            }
        }

        billingManager.connect()
        // The activity is the lifecycle owner here, so state updates reach the observer only while
        // the activity is active and stop once it is destroyed.
        billingManager.purchaseState.observe(this, Observer(SubscriptionActivityObserver(this)))

        // The launcher is registered during onCreate because result callers must be registered
        // before the activity is started, and registering later throws.
        val signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // A cancelled sign-in ends the flow silently; a signed-in user goes on to the restore.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.restore()
            }
        }

        val eventHandler = SubscriptionEventHandler(this, signInLauncher)
        viewModel.events.observe(this) { event -> eventHandler.invoke(event) }
    }

    // Signs in with Google and re-authenticates the purchase with the account's email
    fun handleAuthentication(token: String, userPurchase: User.Purchase) {
        lifecycleScope.launch {
            // The sign-in suspends inside lifecycleScope, so it is cancelled if the activity is
            // destroyed before it finishes.
            val instance = authManager.silentSignIn(this@SubscriptionActivity, false)
            // Any result other than Success is dropped without feedback to the user.
            when (instance) {
                is Result2.Success<*> -> {
                    // A null account or a null email stops here without calling reAuthenticate.
                    val account = instance.data as GoogleSignInAccount?
                    account?.let { idToken ->
                        idToken.email?.let { email ->
                            viewModel.reAuthenticate(
                                email,
                                token,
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
