package com.quatalin.subscriptions;

import app.dashboard.ui.SubscriptionComposablesKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreen implements Function2 {
    public final SubscriptionActivity activity;

    public SubscriptionScreen(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        // Only the low two bits of the flags are tested. When they equal 2 and composer.getSkipping() is
        // true, composer.skipToGroupEnd() runs instead of emitting the screen.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SubscriptionComposablesKt.subscriptionScreen(this.activity.getViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
