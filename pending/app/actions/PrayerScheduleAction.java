/*
 * A deferred action that copies a city's masjid id into the prayer service's location repository
 * as the calculation method and then runs the given callback.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

import app.data2.PrayerLocationRepository;

import com.quatalin.core.models.CityModel;
import com.quatalin.service.prayer.PrayerServiceImpl;

import kotlin.Unit;

public final class PrayerScheduleAction implements Function0 {
    public final PrayerServiceImpl service;
    public final CityModel city$inlined;
    public final Function0 callback$inlined;

    public PrayerScheduleAction(PrayerServiceImpl service, CityModel city, Function0 callback) {
        this.service = service;
        this.city$inlined = city;
        this.callback$inlined = callback;
    }

    @Override
    public final Object invoke() {
        PrayerLocationRepository prayerLocationRepository = service.cache;
        Integer t = this.city$inlined.getMasjidId();
        // A city with no masjid id stores 0 here; for example, a null id gives
        // setCalculationMethod(0).
        prayerLocationRepository.setCalculationMethod(t != null ? t.intValue() : 0);
        // The callback runs only after the repository has been updated, so it already sees the new
        // value.
        this.callback$inlined.invoke();
        return Unit.INSTANCE;
    }
}
