/*
 * Composable content for the supplication fragment: unless the composer can skip it, it draws
 * CategoryComposables.ScreenContent bound to the fragment's view model.
 */
package com.quatalin.ibadaat.namaz;

import androidx.compose.runtime.Composer;

import app.namaz.ui.CategoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupplicationContent implements Function2 {
    public final SupplicationFragment fragment;

    public SupplicationContent(SupplicationFragment supplicationFragment) {
        this.fragment = supplicationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view model is taken from the fragment each time this runs rather than held in
            // this lambda.
            CategoryComposables.ScreenContent(this.fragment.getViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
