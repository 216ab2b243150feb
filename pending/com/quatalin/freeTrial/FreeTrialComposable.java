/*
 * Supplies Compose content that draws the trial screen, reading the activity's lazy view model
 * each time it composes.
 */
package com.quatalin.freeTrial;

import androidx.compose.runtime.Composer;

import app.handlers.TrialComposables;
import app.handlers.TrialViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FreeTrialComposable implements Function2<Composer, Integer, Unit> {
    public FreeTrialComposable(FreeTrialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer $this$invoke, Integer p2) {
        // Skips the whole group when the low two bits of the change mask equal 2 and the composer
        // is skipping.
        if ((p2.intValue() & 3) == 2 && $this$invoke.getSkipping()) {
            $this$invoke.skipToGroupEnd();
        } else {
            TrialComposables.TrialScreen((TrialViewModel) ((Lazy) activity.viewModel$delegate).getValue(), $this$invoke, 0 );

        }
        return Unit.INSTANCE;
    }

    public final FreeTrialActivity activity;
}
