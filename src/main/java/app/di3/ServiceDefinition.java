package app.di3;

import android.content.Context;
import android.content.SharedPreferences;
import app.ads.ConsentViewModel;
import app.cache.BillingCache;
import app.data.AnalyticsDateHelper;
import app.data2.CalendarConverter;
import app.data2.DateAdjustmentRepository;
import app.data2.PrayerLocationRepository;
import app.repository.UserRepository;
import app.services.AppSettingsRepository;
import app.services.IpLocationService;
import com.quatalin.core.BillingClientWrapper;
import com.quatalin.service.prayer.PrayerServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.Calendar;

/**
 * Type 0 gives a ConsentViewModel, 1 a BillingCache, and every other value a PrayerServiceImpl.
 * The receiver labels mark type 1 as single and the rest as factory.
 */
public final class ServiceDefinition implements Function2 {
    public final int type;

    public ServiceDefinition(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int n = type;
        Scope v = (Scope) p1;
        ParametersHolder h = (ParametersHolder) p2;
        switch (n) {
            case 0:
                Intrinsics.f(v, "$this$factory");
                Intrinsics.f(h, "it");
                return new ConsentViewModel();
            case 1:
                Intrinsics.f(v, "$this$single");
                Intrinsics.f(h, "it");
                // BillingCache takes the BillingClientWrapper; built under a single label, one
                // cache serves the whole scope.
                return new BillingCache(
                        (BillingClientWrapper) v.a(Reflection.factory.b(BillingClientWrapper.class), null, null)
                );
            default:
                Intrinsics.f(v, "$this$factory");
                Intrinsics.f(h, "it");
                // Ten arguments in the constructor's order. The UserRepository here is
                // app.repository.UserRepository, and DateAdjustmentRepository is a factory binding
                // in AppModule, so each service gets a new one.
                return new PrayerServiceImpl(
                        (Calendar) v.a(Reflection.factory.b(Calendar.class), null, null),
                        (Context) v.a(Reflection.factory.b(Context.class), null, null),
                        (PrayerLocationRepository) v.a(Reflection.factory.b(PrayerLocationRepository.class), null, null),
                        (SharedPreferences) v.a(Reflection.factory.b(SharedPreferences.class), null, null),
                        (IpLocationService) v.a(Reflection.factory.b(IpLocationService.class), null, null),
                        (UserRepository) v.a(Reflection.factory.b(UserRepository.class), null, null),
                        (AppSettingsRepository) v.a(Reflection.factory.b(AppSettingsRepository.class), null, null),
                        (CalendarConverter) v.a(Reflection.factory.b(CalendarConverter.class), null, null),
                        (DateAdjustmentRepository) v.a(Reflection.factory.b(DateAdjustmentRepository.class), null, null),
                        (AnalyticsDateHelper) v.a(Reflection.factory.b(AnalyticsDateHelper.class), null, null)
                );
        }
    }
}
