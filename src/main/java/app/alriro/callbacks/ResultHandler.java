/*
 * Runs one of four behaviours picked by kind, each casting target to the type it needs: kind 0
 * dismisses an AlriroEmptyDialog, and kind 1 reacts to an authentication state on an
 * AuthenticationActivity. Kind 2 pops a fragment's navigation back stack, and any other kind
 * pauses and advances a StoryPlayer. Kinds 0 and 1 take a OneTimeValue argument and act only on
 * non-null content. For the Loading state it builds a Facebook login request with a fresh nonce
 * and PKCE verifier, starts FacebookActivity and registers result callbacks under the Login
 * request code. Each branch returns Unit.INSTANCE unless it throws.
 */
package app.alriro.callbacks;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginTargetApp;
import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.PKCEUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.authentication.AuthenticationState;
import com.quatalin.authentication.RetryFetchHandler;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.urduMutradif.UrduMutradifFragment;
import com.quatalin.util.GoogleSignInDelegate;
import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.analytics.util.AuthenticationActivityHolder;
import app.analytics.util.DismissAndRetryClickListener;
import app.analytics.util.DismissClickListener;
import app.analytics.util.RemoteToLocalClickListener;
import app.analytics.util.UpdatePreferenceClickListener;
import app.reels.StoryPlayer;
import app.settings.AppSettingsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.random.Random;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.CharRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class ResultHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    /**
     * Cast in invoke to the type the chosen kind needs, so a target of any other type throws
     * ClassCastException there.
     */
    public final Object target;

    public ResultHandler(Object obj, int i1) {
        this.kind = i1;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AlriroEmptyDialog dialog = (AlriroEmptyDialog) this.target;
                // When getContentIfUnhandled gives null, the dialog stays open; any non-null event
                // dismisses it, whatever the event is.
                AlriroEvents it = (AlriroEvents) ((OneTimeValue) obj).getContentIfUnhandled();
                if (it != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                AuthenticationActivity activity = (AuthenticationActivity) this.target;
                // A null state does nothing; otherwise one branch below runs for the state, and
                // Success takes no action.
                AuthenticationState state = (AuthenticationState) ((OneTimeValue) obj).getContentIfUnhandled();
                if (state != null) {
                    if (state instanceof AuthenticationState.AskToUpdatePreference) {
                        boolean migrated = ((AuthenticationState.AskToUpdatePreference) state).migrated;
                        AlertDialog.Builder view = new AlertDialog.Builder(activity);
                        view.setMessage(activity.getString(2132018995));
                        view.setTitle(activity.getString(2132017255));
                        // The dialog can't be cancelled, so the user must pick one of the two
                        // buttons, and both button listeners get the migrated flag.
                        view.setCancelable(false);
                        view.setPositiveButton(activity.getString(2132019752), new RemoteToLocalClickListener(migrated, activity));
                        view.setNegativeButton(2132019750, new UpdatePreferenceClickListener(migrated, activity));
                        view.create().show();
                    } else if (state.equals(AuthenticationState.NavigateHome.INSTANCE)) {
                        // A deep link whose host matches the string resource and whose path is not
                        // "/itcn" shows a dialog and returns early, skipping the analytics event
                        // and navigation below; a "/itcn" path or any other host falls through.
                        if (activity.getIntent().getData() != null) {
                            Uri data = activity.getIntent().getData();
                            if (Objects.equals(data != null ? data.getHost() : null, activity.getString(2132018014))) {
                                Uri data2 = activity.getIntent().getData();
                                if (!Objects.equals(data2 != null ? data2.getPath() : null, "/itcn")) {
                                    androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                                    alertBuilder.setTitle(activity.getString(2132017591));
                                    String message = activity.getString(2132018497);
                                    alertBuilder.setMessage(message);
                                    alertBuilder.setPositiveButton(activity.getString(2132018463), new DismissClickListener());
                                    alertBuilder.setNegativeButton(activity.getString(2132018816), new DismissAndRetryClickListener(activity));
                                    alertBuilder.create().show();
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ContentRouter tracker = (ContentRouter) ((Lazy) activity.analyticsTracker).getValue();
                        // Records a "login_screen" event with source "skip" before navigating with
                        // code 1.
                        LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("source", "skip"));
                        tracker.handleEvent(new AnalyticsModel(map, "login_screen"));
                        AuthenticationActivity.navigateAfterLogin(activity, 1);
                    } else if (state.equals(AuthenticationState.Error.INSTANCE)) {
                        activity.showRetryDialog(new RetryFetchHandler(activity));
                    } else if (state.equals(AuthenticationState.Initial.INSTANCE)) {
                        // Initial navigates with code 2, with no dialog or event.
                        AuthenticationActivity.navigateAfterLogin(activity, 2);
                    } else if (state.equals(AuthenticationState.Cancelled.INSTANCE)) {
                        // -1 is Activity.RESULT_OK, set before navigating with code 3.
                        activity.setResult(-1);
                        AuthenticationActivity.navigateAfterLogin(activity, 3);
                    } else if (!state.equals(AuthenticationState.Success.INSTANCE)) {
                        if (state.equals(AuthenticationState.Failure.INSTANCE)) {
                            // The client asks for the Drive scope while Drive backup permission is
                            // not granted yet.
                            boolean currentDarkModeOn = !((AppSettingsRepository) ((Lazy) activity.preferences).getValue()).hasDriveBackupPermission();
                            GoogleSignInDelegate manager = (GoogleSignInDelegate) ((Lazy) activity.googleSignInManager).getValue();
                            Context context = activity;
                            manager.configureClient(currentDarkModeOn, activity);
                            // An account that is already signed in is signed out before the
                            // sign-in intent is read.
                            if (GoogleSignIn.getLastSignedInAccount(context) != null) {
                                GoogleSignInClient googleSignInClient = manager.client;
                                if (googleSignInClient != null) {
                                    googleSignInClient.signOut();
                                }
                            }
                            // The client is read again after the possible sign-out and
                            // null-checked each time; a null client means no sign-in is started.
                            GoogleSignInClient googleSignInClient2 = manager.client;
                            Intent intent = googleSignInClient2 != null ? googleSignInClient2.getSignInIntent() : null;
                            if (intent != null) {
                                // Request code 1001 marks this result for the activity's result
                                // handling.
                                activity.startActivityForResult(intent, 1001);
                            }
                        } else if (state.equals(AuthenticationState.Loading.INSTANCE)) {
                            LoginManager loginFacebookManager = LoginManager.getInstance();
                            ArrayList p = CollectionsKt.arrayListOf(new String[]{"email", "public_profile"});
                            // The check runs for each requested permission and throws on the first
                            // one flagged as publish or manage, before any request is built.
                            for (String permission : (ArrayList<String>) p) {
                                LoginManager.Companion loginCompanion = LoginManager.Companion;
                                if (LoginManager.isPublishPermission(permission)) {
                                    throw new FacebookException("Cannot pass a publish or manage permission (" + permission + ") to a request for read authorization");
                                }
                            }
                            // A random UUID string is 36 characters with hyphens and no spaces, so
                            // it always passes the nonce check below.
                            String nonce = UUID.randomUUID().toString();
                            // Random PKCE code verifier of 43 to 128 characters from the allowed set.
                            int verifierLength = RangesKt.random(new IntRange(43, 128), Random.Default);
                            ArrayList letters = (ArrayList) CollectionsKt.plus(new CharRange('a', 'z'), new CharRange('A', 'Z'));
                            // The allowed set has 66 characters: 10 digits, 52 letters and the
                            // four marks '-', '.', '_' and '~'.
                            ArrayList allowedChars = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(new CharRange('0', '9'), letters), '-'), '.'), '_'), '~');
                            ArrayList verifierChars = new ArrayList<>(verifierLength);
                            for (int index = 0; index < verifierLength; index++) {
                                Character character = (Character) CollectionsKt.random(allowedChars, Random.Default);
                                verifierChars.add(character);
                            }
                            // An empty separator, prefix and postfix with no limit join the chosen
                            // characters directly; for example, a length of 43 gives a
                            // 43-character verifier.
                            String codeVerifier = CollectionsKt.joinToString(verifierChars, "", "", "", -1, "...", null);
                            // The nonce must be non-empty and contain no spaces.
                            boolean validNonce = nonce.length() != 0 && StringsKt.indexOf(nonce, ' ', 0, false) < 0;
                            if (!validNonce || !PKCEUtil.isValidCodeVerifier(codeVerifier)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The set removes duplicates, and openid joins email and
                            // public_profile, so the request asks for three permissions.
                            HashSet permissions = new HashSet<>(p);
                            permissions.add("openid");
                            Set readPermissions = Collections.unmodifiableSet(permissions);
                            Log.w(LoginManager.class.toString(), "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                            // S256 is tried first; if generating the challenge throws
                            // FacebookException, PLAIN is used and the challenge is the verifier
                            // itself.
                            CodeChallengeMethod challengeMethod = CodeChallengeMethod.S256;
                            String codeChallenge = null;
                            try {
                                codeChallenge = PKCEUtil.generateCodeChallenge(codeVerifier, challengeMethod);
                            } catch (FacebookException e) {
                                challengeMethod = CodeChallengeMethod.PLAIN;
                                codeChallenge = codeVerifier;
                            }
                            Set permissions2 = CollectionsKt.toSet((Iterable) readPermissions);
                            String applicationId = FacebookSdk.getApplicationId();
                            String authId = UUID.randomUUID().toString();
                            // Behaviour, audience, auth type and target app come from the
                            // LoginManager singleton's current settings; authId is a second UUID,
                            // separate from the nonce.
                            LoginClient.Request request = new LoginClient.Request(loginFacebookManager.getLoginBehavior(), permissions2, loginFacebookManager.getDefaultAudience(), loginFacebookManager.getAuthType(), applicationId, authId, loginFacebookManager.getLoginTargetApp(), nonce, codeVerifier, codeChallenge, challengeMethod);
                            // The request is marked as a re-request when an active access token
                            // already exists.
                            request.setRerequest(AccessToken.isCurrentAccessTokenActive());
                            request.setMessengerPageId(null);
                            request.setResetMessengerState(false);
                            request.setFamilyLogin(false);
                            request.setShouldSkipAccountDeduplication(false);
                            LoginLogger loginLogger = new LoginLogger(activity, applicationId);
                            if (loginLogger != null) {
                                // Family login was just set to false, so the start event here is
                                // fb_mobile_login_start.
                                String event = request.isFamilyLogin() ? "foa_mobile_login_start" : "fb_mobile_login_start";
                                // A logger already marked as crashing is skipped, and a throwable
                                // from logging goes to CrashShieldHandler instead of stopping the
                                // login.
                                if (!CrashShieldHandler.isObjectCrashing(loginLogger)) {
                                    try {
                                        loginLogger.logStartLogin(request, event);
                                    } catch (Throwable it2) {
                                        CrashShieldHandler.handleThrowable(it2, loginLogger);
                                    }
                                }
                            }
                            CallbackManagerImpl.Companion callbackRegistry = CallbackManagerImpl.Companion;
                            CallbackManagerImpl.RequestCodeOffset offset = CallbackManagerImpl.RequestCodeOffset.Login;
                            // The same Login request code is used for the static callback, the
                            // startActivityForResult call and the activity's callback manager, so
                            // all three refer to one login result.
                            int requestCode = offset.toRequestCode();
                            CallbackManagerImpl.Callback staticCallback = (resultCode, data) -> loginFacebookManager.onActivityResult(resultCode, data);
                            // Registration happens while holding the companion object's lock.
                            synchronized (callbackRegistry) {
                                CallbackManagerImpl.registerStaticCallback(requestCode, staticCallback);
                            }
                            Intent intent2 = new Intent();
                            intent2.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
                            intent2.setAction(request.getLoginBehavior().toString());
                            Bundle loginBundle = new Bundle();
                            loginBundle.putParcelable("request", request);
                            intent2.putExtra("com.facebook.LoginFragment:Request", loginBundle);
                            // If no activity resolves the intent, or starting it throws
                            // ActivityNotFoundException, a completed-login ERROR event with
                            // try_login_activity "0" is logged and the FacebookException is thrown
                            // out of invoke.
                            if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent2, 0) != null) {
                                try {
                                    activity.startActivityForResult(intent2, offset.toRequestCode());
                                } catch (ActivityNotFoundException e3) {
                                    FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                                    loginLogger.logCompleteLogin(request.getAuthId(), MapsKt.hashMapOf(new Pair<>("try_login_activity", "0")), LoginClient.Result.Code.ERROR, null, exception, request.isFamilyLogin() ? "foa_mobile_login_complete" : "fb_mobile_login_complete");
                                    throw exception;
                                }
                                LoginManager loginManager = LoginManager.getInstance();
                                CallbackManagerImpl callbackManagerImpl = activity.callbackManager;
                                AuthenticationActivityHolder activityHolder = new AuthenticationActivityHolder(activity);
                                // This check runs only after the login activity has started, so a
                                // null callbackManager throws while that activity is already
                                // running.
                                if (callbackManagerImpl == null) {
                                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                                }
                                int loginRequestCode = offset.toRequestCode();
                                // The login result is delivered through an
                                // AuthenticationActivityHolder wrapping this activity.
                                CallbackManagerImpl.Callback resultCallback = (resultCode, data) -> loginManager.onActivityResult(resultCode, data, activityHolder);
                                callbackManagerImpl.registerCallback(loginRequestCode, resultCallback);
                                return Unit.INSTANCE;
                            } else {
                                FacebookException exception2 = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                                loginLogger.logCompleteLogin(request.getAuthId(), MapsKt.hashMapOf(new Pair<>("try_login_activity", "0")), LoginClient.Result.Code.ERROR, null, exception2, request.isFamilyLogin() ? "foa_mobile_login_complete" : "fb_mobile_login_complete");
                                throw exception2;
                            }
                        } else if (state.equals(AuthenticationState.Verified.INSTANCE)) {
                            // Verified shows the retry dialog with a DetailMenuSupplier of kind 1
                            // rather than a RetryFetchHandler.
                            activity.showRetryDialog(new DetailMenuSupplier(activity, 1));
                        } else {
                            // Any state not listed above throws NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                UrduMutradifFragment fragment = (UrduMutradifFragment) this.target;
                // The activity is finished only when the
                // navigation check returns false.
                if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                    fragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
            default:
                StoryPlayer player = (StoryPlayer) this.target;
                // isPaused is set first, so it is already true when advance runs.
                player.isPaused = true;
                player.advance();
                return Unit.INSTANCE;
        }
    }
}
