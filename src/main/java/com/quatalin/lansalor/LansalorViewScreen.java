package com.quatalin.lansalor;

import app.lansalor.ui.LansalorViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LansalorViewScreen implements Function2 {

    public final LansalorViewFragment fragment;

    public LansalorViewScreen(LansalorViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view model is resolved on each emitting call. The second argument to LansalorView
            // is always null here.
            LansalorViewKt.LansalorView((LansalorViewModel) fragment.getViewModel(), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
