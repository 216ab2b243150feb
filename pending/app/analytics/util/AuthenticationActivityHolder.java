package app.analytics.util;

import com.quatalin.authentication.AuthenticationActivity;

/**
 * Holder object for AuthenticationActivity
 */
public final class AuthenticationActivityHolder {
    /**
     * Stores the activity given at construction; the field is final and never reassigned.
     */
    public final AuthenticationActivity activity;

    public AuthenticationActivityHolder(AuthenticationActivity authenticationActivity) {
        this.activity = authenticationActivity;
    }
}
