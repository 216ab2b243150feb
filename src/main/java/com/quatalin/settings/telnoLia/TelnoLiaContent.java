package com.quatalin.settings.telnoLia;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TelnoLiaContent implements Function2 {
    public final TelnoLiaFragment fragment;

    public TelnoLiaContent(TelnoLiaFragment telnoLiaFragment) {
        this.fragment = telnoLiaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0-1 of the second argument are Compose change flags; the body is skipped only when
        // they equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TelnoLiaFragment telnoLiaFragment = this.fragment;
            Lazy lazy = (Lazy) telnoLiaFragment.viewModelLazy;
            // The view model comes from the fragment's Lazy on each composition that is not
            // skipped.
            TelnoLiaViewModel telnoLiaViewModel = (TelnoLiaViewModel) lazy.getValue();
            ClearAudioFilesViewsKt.ClearAudioFilesView(telnoLiaViewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
