package app.prayer.ui;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.PrayerEvents;
import com.quatalin.prayer.PrayerViewModel;

public final class LocationPermissionCheck implements Jf.a_2 {
    public final PrayerViewModel viewModel;
    public final Jf.a_2 check;

    public LocationPermissionCheck(PrayerViewModel prayerViewModel, Jf.a_2 function0) {
        this.viewModel = prayerViewModel;
        this.check = function0;
    }

    /**
     * Order matters: current location is enabled and the permission event is posted first. The
     * search is reset only when `check` returns true.
     */
    @Override
    public final Object invoke() {
        PrayerViewModel prayerViewModel = this.viewModel;
        prayerViewModel.repository.enableCurrentLocation();
        prayerViewModel.events.k(new OneTimeValue<>(PrayerEvents.CHECK_LOCATION_PERMISSION));
        if (((Boolean) this.check.invoke()).booleanValue()) {
            prayerViewModel.resetSearch();
        }
        return wf.g_2.a;
    }
}
