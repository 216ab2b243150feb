/*
 * Takes the DashboardEvents value out of each OneTimeValue and does nothing else with it.
 */
package app.dashboard.ui3;

import app.data.OneTimeValue;
import com.quatalin.core.common.enums.DashboardEvents;

public final class DashboardEventObserver implements androidx.lifecycle.Observer {
    @Override
    public final void onChanged(Object obj) {
        OneTimeValue oneTimeValue = (OneTimeValue)obj;
        if (oneTimeValue != null) {
            // A null wrapper or null content returns without doing anything.
            DashboardEvents dashboardEvents = (DashboardEvents)oneTimeValue.getContentIfUnhandled();
            if (dashboardEvents != null) {
                // The event is consumed here but no case is handled.
                dashboardEvents.ordinal();
            }
        }
    }
}
