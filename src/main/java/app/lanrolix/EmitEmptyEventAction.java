/*
 * Callback that, each time it is invoked, sets the view model's mutableEvents to a new
 * OneTimeValue wrapping DismissEvent.INSTANCE, then returns Unit.
 */
package app.lanrolix;

import app.data.OneTimeValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitEmptyEventAction implements Function0 {
    public final ReferralViewModel viewModel;

    public EmitEmptyEventAction(ReferralViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.mutableEvents.setValue(new OneTimeValue<>(DismissEvent.INSTANCE));
        return Unit.INSTANCE;
    }
}
