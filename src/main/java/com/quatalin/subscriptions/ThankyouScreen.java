package com.quatalin.subscriptions;

import composables.FeatureListKt;
import app.dashboard.ui.ThankyouFinishAction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThankyouScreen implements Function2 {
    public final ThankyouActivity activity;

    public ThankyouScreen(ThankyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every path through this branch reaches composer.endReplaceGroup() after composer.M(). The
            // remembered finish action is read and written between them.
            composer.startReplaceGroup(148481557);
            // Reuses the remembered finish action unless the activity changed.
            boolean changed = composer.changed(activity);
            Object finishAction = composer.rememberedValue();
            // A new action is built when the activity differs or the slot still holds the
            // Composer.Companion.getEmpty() marker.
            if (changed || finishAction == Composer.Companion.getEmpty()) {
                finishAction = new ThankyouFinishAction(activity);
                composer.updateRememberedValue(finishAction);
            }
            composer.endReplaceGroup();
            FeatureListKt.FeatureList((Function0) finishAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
