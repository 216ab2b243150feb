/*
 * Compose content lambda for PrayerLocationFragment. It reads the fragment's PrayerViewModel and
 * remembers a LocationAction(fragment, 1) as the locationEnabled function, rebuilt only when the
 * fragment is a different instance. It passes both to PrayerLocationScreen.
 */
package com.quatalin.prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.player.LocationAction;
import androidx.compose.runtime.Composer;

public final class PrayerScreenContent implements Function2 {
    public final PrayerLocationFragment fragment;

    public PrayerScreenContent(PrayerLocationFragment prayerLocationFragment) {
        this.fragment = prayerLocationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // (changed & 3) == 2 means bit 0 is clear and the low slot reports unchanged: a value of 2
        // skips if the composer allows it, while 1 or 3 runs the body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PrayerLocationFragment prayerLocationFragment = this.fragment;
            PrayerViewModel prayerViewModel = prayerLocationFragment.getPrayerViewModel();
            composer.startReplaceGroup(612125108);
            boolean fragmentChanged = composer.changedInstance(prayerLocationFragment);
            Object remembered = composer.rememberedValue();
            if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LocationAction(prayerLocationFragment, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 locationEnabled = (Function0) remembered;
            composer.endReplaceGroup();
            // Passes changed 0, so PrayerLocationScreen derives both arguments' change bits itself
            // through changedInstance.
            PrayerLocationScreenKt.PrayerLocationScreen(prayerViewModel, locationEnabled, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
