/*
 * Stores value in two view-model states: errorMessage gets it as an Integer and subtitleTextState
 * its decimal text, so value 33 gives 33 and "33".
 */
package app.lansalor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetCountAction implements Function0 {
    public final LansalorViewModel viewModel;
    public final int value;

    public SetCountAction(LansalorViewModel lansalorViewModel, int i) {
        this.viewModel = lansalorViewModel;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LansalorViewModel lansalorViewModel = this.viewModel;
        lansalorViewModel.errorMessage.setValue(Integer.valueOf(this.value));
        String string = String.valueOf(this.value);
        // String.valueOf of an int never returns null, so this check always passes.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        lansalorViewModel.subtitleTextState.setValue(string);
        return Unit.INSTANCE;
    }
}
