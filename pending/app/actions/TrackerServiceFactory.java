/*
 * Each invocation builds and returns a new PreferencesManager; the instances are not shared.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

import app.data.PreferencesManager;

import com.quatalin.service.prayer.NamazTrackerBroadcastReceiver;

public final class TrackerServiceFactory implements Function0{



    @Override
    public final Object invoke() {
        int i = NamazTrackerBroadcastReceiver.DEFAULT_ZERO;
        PreferencesManager pref = new PreferencesManager();

        return pref;
    }
}
