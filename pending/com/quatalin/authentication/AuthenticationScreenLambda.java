/*
 * Supplies the Compose content for the authentication screen. Invoke receives the Composer and a
 * flags int, and either skips the group or renders AuthenticationScreen with the view model held
 * by the given fragment.
 */
package com.quatalin.authentication;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.Unit;

public final class AuthenticationScreenLambda implements Function2 {
    public final AuthenticationFragment fragment;

    public AuthenticationScreenLambda(AuthenticationFragment authenticationFragment) {
        this.fragment = authenticationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fragment's viewModel field is read as a kotlin Lazy, so getValue builds the view
            // model on first use and then returns that same instance on later recompositions.
            AuthenticationScreenKt.AuthenticationScreen(
                (AuthenticationViewModel) ((Lazy) this.fragment.viewModel).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
