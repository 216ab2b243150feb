/*
 * A Function0 that acts on one of two view models, chosen by kind. Kind 0 posts the Failure state
 * on an authentication view model. Any other kind sets a REMOVE_ADS item as the dashboard's side
 * menu action.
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

public final class ViewModelRemoveAdsAction implements Function0 {
    public final int kind;
    public final ViewModel owner;

    public ViewModelRemoveAdsAction(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 posts Failure, not an ads action, so the class name describes only the other
        // branch.
        switch (this.kind) {
            case 0:
                ((AuthenticationViewModel) this.owner).postEvent(AuthenticationState.Failure.INSTANCE);
                return Unit.INSTANCE;
            // The owner must be a DashboardViewModel here. The ItemModel uses the four-argument
            // form with a fixed string resource id, 0, REMOVE_ADS and false.
            default:
                ((DashboardViewModel) this.owner).getSideMenuAction().setValue(new OneTimeValue<>(new ItemModel(2132019094, 0, Action.REMOVE_ADS, false)));
                return Unit.INSTANCE;
        }
    }
}
