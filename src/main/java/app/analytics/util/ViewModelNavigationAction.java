/*
 * A Function0 that acts on one of two view models, chosen by kind. Kind 0 posts the Loading state
 * on an authentication view model. Any other kind sets a NAVIGATE_TO_LOGIN item as the dashboard's
 * side menu action. The owner is cast according to kind, so it must be the matching view model
 * type.
 */
package app.analytics.util;

import androidx.lifecycle.ViewModel;
import app.data.OneTimeValue;
import com.quatalin.authentication.AuthenticationState;
import com.quatalin.authentication.AuthenticationViewModel;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelNavigationAction implements Function0 {
    public final int kind;
    public final ViewModel owner;

    public ViewModelNavigationAction(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, so callers get no result from this function.
        switch (this.kind) {
            case 0:
                ((AuthenticationViewModel) this.owner).postEvent(AuthenticationState.Loading.INSTANCE);
                return Unit.INSTANCE;
            // The owner must be a DashboardViewModel here. The ItemModel is wrapped in a new
            // OneTimeValue and set on the side menu action.
            default:
                ((DashboardViewModel) this.owner).getSideMenuAction().setValue(new OneTimeValue<>(new ItemModel(0, 0, Action.NAVIGATE_TO_LOGIN)));
                return Unit.INSTANCE;
        }
    }
}
