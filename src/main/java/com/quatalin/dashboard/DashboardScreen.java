/*
 * Compose content lambda that draws SubscriptionScreen.DashboardContent for the activity's view
 * model each time it is invoked, unless the flags let the group be skipped.
 */
package com.quatalin.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.dashboard.ui2.SubscriptionScreen;

public final class DashboardScreen implements Function2 {
    public final DashboardActivity activity;

    public DashboardScreen(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and skipping is allowed, the earlier output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SubscriptionScreen.DashboardContent(this.activity.getViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
