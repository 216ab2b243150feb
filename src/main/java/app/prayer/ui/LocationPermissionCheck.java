package app.prayer.ui;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.PrayerEvents;
import com.quatalin.prayer.PrayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationPermissionCheck implements Function0 {
    public final PrayerViewModel viewModel;
    public final Function0 check;

    public LocationPermissionCheck(PrayerViewModel prayerViewModel, Function0 function0) {
        this.viewModel = prayerViewModel;
        this.check = function0;
    }

    /**
     * Order matters: current location is enabled (a masjid timetable and the picked city are
     * dropped, so the next fix is used) and the permission event is posted first. The search is reset only when `check`
     * returns true.
     */
    @Override
    public final Object invoke() {
        PrayerViewModel prayerViewModel = this.viewModel;
        prayerViewModel.getRepository().setLocationAuto(true);
        prayerViewModel.getRepository().clearCity();
        prayerViewModel.getEvents().setValue(new OneTimeValue<>(PrayerEvents.CHECK_LOCATION_PERMISSION));
        if (((Boolean) this.check.invoke()).booleanValue()) {
            prayerViewModel.resetSearch();
        }
        return Unit.INSTANCE;
    }
}
