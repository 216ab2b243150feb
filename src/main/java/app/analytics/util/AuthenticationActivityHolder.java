package app.analytics.util;

import com.quatalin.authentication.AuthenticationActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Holder object for AuthenticationActivity
 */
public final class AuthenticationActivityHolder implements FacebookCallback<LoginResult> {
    /**
     * Stores the activity given at construction; the field is final and never reassigned.
     */
    public final AuthenticationActivity activity;

    public AuthenticationActivityHolder(AuthenticationActivity authenticationActivity) {
        this.activity = authenticationActivity;
    }

    /**
     * The Facebook login callback the Loading state registers on the activity's callback manager:
     * a granted login hands its access token to the view model's Facebook sign-in.
     */
    @Override
    public void onSuccess(LoginResult result) {
        activity.getViewModel().loginWithFacebook(result.getAccessToken().getToken());
    }

    /** A cancelled login leaves the screen as it is. */
    @Override
    public void onCancel() {
    }

    /** A failed login leaves the screen as it is; the SDK has already reported the error. */
    @Override
    public void onError(FacebookException error) {
    }
}
