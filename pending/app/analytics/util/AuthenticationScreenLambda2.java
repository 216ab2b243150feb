/*
 * Calls the AuthenticationScreen composable again for the captured view model whenever the runtime
 * invokes this function with a Composer.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.quatalin.authentication.AuthScaffold;
import com.quatalin.authentication.AuthenticationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthenticationScreenLambda2 implements Function2 {
    public final AuthenticationViewModel viewModel;

    public AuthenticationScreenLambda2(AuthenticationViewModel authenticationViewModel, int i) {
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The fixed value 1 is passed to updateChangedFlags, so every re-run gets the same flags
        // whatever int the caller supplies.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AuthScaffold.AuthenticationScreen(this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
