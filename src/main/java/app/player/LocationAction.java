/*
 * Holds one receiver and runs one of three actions chosen by variant. Variant 0 invokes the
 * receiver as a Function0, 1 reports whether a PrayerLocationFragment can use location as a boxed
 * Boolean, and any other value builds a RangeDaoImpl over the stored database.
 */
package app.player;

import app.arabic.words.RangeDaoImpl;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.prayer.PrayerLocationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

public final class LocationAction implements Function0 {
    public final int variant;
    public final Object receiver;

    public LocationAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 1:
                PrayerLocationFragment prayerLocationFragment = (PrayerLocationFragment) this.receiver;
                // Either location permission granted and location turned on
                return (ContextCompat.checkSelfPermission(prayerLocationFragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0
                        || ContextCompat.checkSelfPermission(prayerLocationFragment.requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0)
                        && prayerLocationFragment.getPrayerViewModel().getLocationProvider().isLocationEnabled();
            default:
                return new RangeDaoImpl((AppDatabase_Impl) this.receiver);
        }
    }
}
