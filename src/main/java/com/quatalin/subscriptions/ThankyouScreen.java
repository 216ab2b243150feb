package com.quatalin.subscriptions;

import composables.FeatureListKt;
import app.dashboard.ui.ThankyouFinishAction;

import androidx.compose.runtime.a_2;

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
        a_2 composer = (a_2) o;
        int intValue = ((Number) o2).intValue();
        if ((intValue & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Every path through this branch reaches composer.F() after composer.M(). The
            // remembered finish action is read and written between them.
            composer.M(148481557);
            // Reuses the remembered finish action unless the activity changed.
            boolean changed = composer.L(activity);
            Object finishAction = composer.u();
            // A new action is built when the activity differs or the slot still holds the
            // a_2.a_3.a marker.
            if (changed || finishAction == a_2.a_3.a) {
                finishAction = new ThankyouFinishAction(activity);
                composer.o(finishAction);
            }
            composer.F();
            FeatureListKt.FeatureList((Function0) finishAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
