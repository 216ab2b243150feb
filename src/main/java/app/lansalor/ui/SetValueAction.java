package app.lansalor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selects value as the icon. SaveLansalorAction copies iconResId into the saved LansalorModel.
 */
public final class SetValueAction implements Function0 {
    public final LansalorViewModel viewModel;
    public final int value;

    public SetValueAction(LansalorViewModel lansalorViewModel, int i) {
        this.viewModel = lansalorViewModel;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.iconResId.setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
