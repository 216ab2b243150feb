/*
 * Builds one of four objects for Koin dependency injection, chosen by the variant fixed at
 * construction. Variant 0 builds a TestViewModel over SwipeAyatRepository, 1 opens a database
 * under the MUSNAD name, 2 builds a FreeTrialRepositoryImpl, and every other value builds a
 * PrayerViewModel. The Scope passed to invoke supplies every dependency by class lookup. The
 * ParametersHolder is null-checked but never read.
 */
package app.di2;

import android.content.Context;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.service.locationUtils.LocationHelper;
import app.di3.DatabaseModules;
import app.data.repository.FreeTrialRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.data2.AuthListener;
import app.data2.CalendarConverter;
import app.repository.FreeTrialNetwork;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.PrayerRepository;
import app.repository.SwipeAyatRepository;
import app.quran.ui2.TestViewModel;

public final class PrayerDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    public PrayerDefinitions(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Each case returns directly, so a call builds exactly one object.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
                return new TestViewModel((SwipeAyatRepository) scope.get(Reflection.getOrCreateKotlinClass(SwipeAyatRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Only the enum constant separates this branch from the database branches in the
                // other definition classes. MUSNAD supplies the name passed to
                // buildAlriroDatabase, and a Context definition must be resolvable from the scope.
                return DatabaseModules.buildAlriroDatabase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AlriroEnum.MUSNAD.getDbName());
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // FreeTrialNetwork is the only lookup, so a scope without it fails here and
                // nowhere else in this branch.
                return new FreeTrialRepositoryImpl((FreeTrialNetwork) scope.get(Reflection.getOrCreateKotlinClass(FreeTrialNetwork.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The four dependencies are resolved left to right, and the first missing one
                // stops the remaining lookups.
                return new PrayerViewModel((PrayerRepository) scope.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null), (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null), (AuthListener) scope.get(Reflection.getOrCreateKotlinClass(AuthListener.class), null, null), (CalendarConverter) scope.get(Reflection.getOrCreateKotlinClass(CalendarConverter.class), null, null));
        }
    }
}
