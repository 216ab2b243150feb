/*
 * Callback that turns a one-time PrayerEvents value into an action on the prayer settings
 * fragment; UPDATE_LOCATION_ON_SETTING_SCREEN is the only event with an effect.
 */
package app.prayer.ui;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.PrayerEvents;
import com.quatalin.prayer.PrayerSettingsFragment;

public final class PrayerEventHandler implements functions.Function1 {

    public final PrayerSettingsFragment fragment;

    public PrayerEventHandler(PrayerSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // getContentIfUnhandled may return null, and then nothing runs and Unit is returned.
        PrayerEvents prayerEvent = (PrayerEvents) ((OneTimeValue) o).getContentIfUnhandled();
        if (prayerEvent != null) {
            switch (prayerEvent) {
                case UPDATE_LOCATION_ON_SETTING_SCREEN:
                    fragment.getLocationViewModel().updateLocation();
                    break;
                default:
                    break;
            }
        }
        return lang.Unit.INSTANCE;
    }
}
