package com.quatalin.prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.player.LocationAction;

/**
 * Screen body for PrayerLocationFragment. It passes the fragment's view model and a LocationAction
 * bound to the fragment into PrayerLocationScreen.
 */
public final class PrayerScreenContent implements Function2 {
    public final PrayerLocationFragment fragment;

    public PrayerScreenContent(PrayerLocationFragment prayerLocationFragment) {
        this.fragment = prayerLocationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // Takes the D() path only when changed & 3 equals 2 and i() is true. For example, changed
        // 6 gives 2, while changed 1 always builds.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            PrayerLocationFragment prayerLocationFragment = this.fragment;
            PrayerViewModel prayerViewModel = prayerLocationFragment.getPrayerViewModel();
            composer.M(612125108);
            boolean fragmentChanged = composer.x(prayerLocationFragment);
            Object remembered = composer.u();
            // The LocationAction is rebuilt only when x(fragment) is true or u() returns the a_3.a
            // sentinel.
            if (fragmentChanged || remembered == androidx.compose.runtime.a_2.a_3.a) {
                remembered = new LocationAction(prayerLocationFragment, 1);
                composer.o(remembered);
            }
            Function0 locationEnabled = (Function0) remembered;
            composer.F();
            PrayerLocationScreenKt.PrayerLocationScreen(prayerViewModel, locationEnabled, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
