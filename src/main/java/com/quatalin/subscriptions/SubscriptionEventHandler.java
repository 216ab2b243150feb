/*
 * Handles one-time subscription events for a subscription activity. Each value is unwrapped once,
 * and the event inside is matched in a fixed order to do one of the following: launch
 * authentication, re-authenticate a Google user, open a link, start a purchase, show the thank-you
 * screen or close. The activity supplies the view model, auth manager and billing manager. The
 * launcher field is used only in the restore-purchases case.
 */
package com.quatalin.subscriptions;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import app.data.OneTimeValue;
import app.dashboard.ui.LaunchBillingFlowEvent;
import app.dashboard.ui.ProductDetailsState;
import app.dashboard.ui.ReAuthenticateEvent;
import app.dashboard.ui.ReloadEvent;
import app.dashboard.ui.RestorePurchasesEvent;
import app.dashboard.ui.ShowContentOnBrowserEvent;
import app.dashboard.ui.SubscriptionIdleState;
import app.dashboard.ui.SubscriptionUiState;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.User;

import sources.PurchaseService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.activity.result.ActivityResultLauncher;

public final class SubscriptionEventHandler implements Function1 {
    public final SubscriptionActivity activity;
    public final ActivityResultLauncher launcher;

    public SubscriptionEventHandler(SubscriptionActivity activity, ActivityResultLauncher launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object value) {
        // A null content ends the call with Unit before any branch is tried.
        ProductDetailsState event = (ProductDetailsState) ((OneTimeValue) value).getContentIfUnhandled();
        if (event == null) {
            return Unit.INSTANCE;
        }

        if (event.equals(RestorePurchasesEvent.INSTANCE)) {
            Intent intent = new Intent(activity, AuthenticationActivity.class);
            intent.putExtra("source", "subscription");
            // This path keeps the activity open and goes through the launcher, unlike the idle
            // case, which uses startActivity.
            launcher.launch(intent);
        } else if (event instanceof ReAuthenticateEvent) {
            String userId = ((ReAuthenticateEvent) event).userId;
            User.Purchase purchase = ((ReAuthenticateEvent) event).purchase;
            SubscriptionViewModel viewModel = activity.getViewModel();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // googleUser becomes true if any provider entry has the id google.com. For example,
            // providers firebase and google.com give true. With no current user it stays false,
            // and the event does nothing further.
            boolean googleUser = false;
            if (currentUser != null) {
                for (UserInfo info : currentUser.getProviderData()) {
                    googleUser |= "google.com".equals(info.getProviderId());
                }
            }
            if (googleUser) {
                // Resolves the lazily created sign-in helper before looking up the Google account.
                activity.getAuthManager();
                // Without a last signed-in Google account, the event is dropped: neither the state
                // nor handleAuthentication is touched.
                if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
                    SubscriptionViewModel viewModel1 = activity.getViewModel();
                    MutableStateFlow uiState = viewModel1.getMutableState();
                    // Each pass reads the current state and tries to swap in a copy built with
                    // true, EmptyList and mask 2. If another writer changed the state in between,
                    // compareAndSet fails and the copy is rebuilt from the new value.
                    Object current;
                    // Updates the UI state atomically.
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            SubscriptionUiState.copyState$default((SubscriptionUiState) current, true, null, EmptyList.INSTANCE, 2))) {
                    }
                    // Runs only after the state swap has succeeded.
                    activity.handleAuthentication(userId, purchase);
                }
            }
        } else if (event instanceof ShowContentOnBrowserEvent) {
            String url = ((ShowContentOnBrowserEvent) event).url;
            AppUtilsKt.openUrl(activity, url);
        } else if (event instanceof LaunchBillingFlowEvent) {
            ((PurchaseService) activity.getBillingManager()).launchPurchase(activity,
                    ((LaunchBillingFlowEvent) event).product);
        } else if (event.equals(SubscriptionIdleState.instance)) {
            // ThankyouActivity is started before finish, so the idle state replaces this screen
            // with the thank-you screen, while ReloadEvent only finishes.
            activity.startActivity(new Intent(activity, ThankyouActivity.class));
            activity.finish();
        } else if (event.equals(ReloadEvent.INSTANCE)) {
            activity.finish();
        } else {
            // Any other ProductDetailsState throws, so each new event type needs its own branch in
            // this chain.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
