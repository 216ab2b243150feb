package com.quatalin.lansalor;

import app.lansalor.ui.LansalorViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LansalorCountScreen implements Function2 {

    public final LansalorCountFragment fragment;

    public LansalorCountScreen(LansalorCountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        // This uses the same low-two-bit test as the other screens. Otherwise the view model is
        // resolved on every call, and the cast throws if it is not a LansalorViewModel.
        if ((intValue & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            LansalorComposablesKt.LansalorScaffold((LansalorViewModel) fragment.viewModel.getValue(),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
