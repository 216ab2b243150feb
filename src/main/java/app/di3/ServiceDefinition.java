/*
 * Koin creation lambda that uses its constructor int to choose between a consent view model, a
 * purchase service and a prayer-time service, resolving their inputs from the calling scope. Every
 * lookup is an unqualified get, so each input must be bound without a qualifier. The prayer branch
 * draws on several AppModule bindings: PrayerLocationRepository, which is a singleton, and
 * DateAdjustmentRepository, which is a factory.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;
import app.ads.ConsentViewModel;
import app.cache.PurchaseServiceImpl;
import app.data.AnalyticsDateHelper;
import app.data2.CalendarConverter;
import app.data2.DateAdjustmentRepository;
import app.data2.PrayerLocationRepository;
import app.repository.UserRepository;
import settings.AppSettingsRepository;
import remote.IpLocationService;
import com.quatalin.core.BillingClientWrapper;
import com.quatalin.service.prayer.PrayerServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.Calendar;

/**
 * Type 0 gives a ConsentViewModel, 1 a PurchaseServiceImpl, and every other value a PrayerServiceImpl.
 * The receiver labels mark type 1 as single and the rest as factory.
 */
public final class ServiceDefinition implements Function2 {
    /**
     * Set once in the constructor. Branch choice depends only on this value.
     */
    public final int type;

    public ServiceDefinition(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int n = type;
        Scope v = (Scope) p1;
        ParametersHolder h = (ParametersHolder) p2;
        // Any value other than 0 or 1 takes the default branch and builds a PrayerServiceImpl.
        switch (n) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "$this$factory");
                Intrinsics.checkNotNullParameter(h, "it");
                // ConsentViewModel takes no dependencies, so this branch touches nothing in the
                // scope.
                return new ConsentViewModel();
            case 1:
                Intrinsics.checkNotNullParameter(v, "$this$single");
                Intrinsics.checkNotNullParameter(h, "it");
                // PurchaseServiceImpl takes the BillingClientWrapper; built under a single label, one
                // cache serves the whole scope.
                return new PurchaseServiceImpl(
                        (BillingClientWrapper) v.get(Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, null)
                );
            default:
                Intrinsics.checkNotNullParameter(v, "$this$factory");
                Intrinsics.checkNotNullParameter(h, "it");
                // The Calendar is taken from the container rather than created here, so the
                // calendar the service works with depends on how that binding builds it.
                // UserRepository here is app.repository.UserRepository, not the app.data2 type
                // bound in AppModule. If any of the ten lookups fails, no service is built.
                return new PrayerServiceImpl(
                        (Calendar) v.get(Reflection.getOrCreateKotlinClass(Calendar.class), null, null),
                        (Context) v.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (PrayerLocationRepository) v.get(Reflection.getOrCreateKotlinClass(PrayerLocationRepository.class), null, null),
                        (SharedPreferences) v.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (IpLocationService) v.get(Reflection.getOrCreateKotlinClass(IpLocationService.class), null, null),
                        (UserRepository) v.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (AppSettingsRepository) v.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null),
                        (CalendarConverter) v.get(Reflection.getOrCreateKotlinClass(CalendarConverter.class), null, null),
                        (DateAdjustmentRepository) v.get(Reflection.getOrCreateKotlinClass(DateAdjustmentRepository.class), null, null),
                        (AnalyticsDateHelper) v.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null)
                );
        }
    }
}
