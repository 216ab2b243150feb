package app.lanrolix;

import app.data.OneTimeValue;

public final class EmitEmptyEventAction implements Jf.a_2 {
    public final ReferralViewModel viewModel;

    public EmitEmptyEventAction(ReferralViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each call wraps the shared DismissEvent in a new OneTimeValue.
        viewModel.mutableEvents.k(new OneTimeValue<>(DismissEvent.INSTANCE));
        return wf.g_2.a;
    }
}
