/*
 * Runs onClick first and then sets lansalorCountLabel, zikrCountLabel and zikrTitleLabel to empty
 * strings, the same steps ActionRunner takes for type 0.
 */
package app.lansalor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFieldsAction2 implements Function0 {
    public final Function0 onClick;
    public final LansalorViewModel viewModel;

    public ClearFieldsAction2(Function0 function0, LansalorViewModel lansalorViewModel) {
        this.onClick = function0;
        this.viewModel = lansalorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke();
        LansalorViewModel lansalorViewModel = this.viewModel;
        // Empty labels show no error text in FormFieldsContent and let SaveLansalorAction's save
        // check pass.
        lansalorViewModel.lansalorCountLabel.setValue("");
        lansalorViewModel.zikrCountLabel.setValue("");
        lansalorViewModel.zikrTitleLabel.setValue("");
        return Unit.INSTANCE;
    }
}
