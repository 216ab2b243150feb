package com.quatalin.subscriptions;

import app.dashboard.ui.SubscriptionComposablesKt;

import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreen implements Function2 {
    public final SubscriptionActivity activity;

    public SubscriptionScreen(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        a_2 composer = (a_2) o;
        int intValue = ((Number) o2).intValue();
        // Only the low two bits of the flags are tested. When they equal 2 and composer.i() is
        // true, composer.D() runs instead of emitting the screen.
        if ((intValue & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            SubscriptionComposablesKt.subscriptionScreen(this.activity.getViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
