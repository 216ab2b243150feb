/*
 * A Function0 that sends the captured authentication view model to the NavigateHome state when
 * invoked.
 */
package app.analytics.util;

import com.quatalin.authentication.AuthenticationState;
import com.quatalin.authentication.AuthenticationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelLogoutAction implements Function0 {
    public final AuthenticationViewModel viewModel;

    public ViewModelLogoutAction(AuthenticationViewModel authenticationViewModel) {
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invoke() {
        AuthenticationViewModel authenticationViewModel = this.viewModel;
        authenticationViewModel.getClass();
        // The state is set through updateState, unlike the actions that go through postEvent.
        authenticationViewModel.updateState(AuthenticationState.NavigateHome.INSTANCE);
        return Unit.INSTANCE;
    }
}
