/*
 * Groups four Koin definition bodies and chooses among them with a kind number stored at
 * construction. invoke casts its arguments to Scope and ParametersHolder, null-checks both, and
 * runs the matching branch. That branch builds its object from scope lookups by Kotlin class with
 * no qualifier or parameters. Nothing is taken from the holder, so any missing binding surfaces as
 * a Koin exception from the first unresolved get.
 */
package app.di2;

import android.content.Context;

import app.di3.DatabaseModules;
import app.data.PreferencesManager;
import quran.list.QuranViewModel2;
import app.repository.NamazTrackerRepository;
import app.repository.QuranReadingRepository;
import services.MigrationNetwork;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.namazTracker.NamazTrackerViewModel;
import com.quatalin.repository.MigrationRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives NamazTrackerViewModel, 1 a alriro database,
 * 2 MigrationRepositoryImpl, and any other value QuranViewModel2.
 */
public final class NamazTrackerServices implements Function2 {
    /**
     * Final, so the branch is fixed for the instance's lifetime.
     */
    public final int kind;

    public NamazTrackerServices(int i) {
        this.kind = i;
    }

    /**
     * Arguments of the wrong type fail at the casts, and null ones fail at the Intrinsics checks,
     * both before any lookup.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                // Only NamazTrackerRepository is needed, and it must be bound without a qualifier
                // in the scope.
                return new NamazTrackerViewModel((NamazTrackerRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(NamazTrackerRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The database name comes from AlriroEnum.MUSLIM. A Context must be bound in the
                // scope.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.MUSLIM.getDbName());
            // The check message labels this a factory, and MigrationNetwork resolves before
            // PreferencesManager.
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MigrationNetwork.class);
                return new MigrationRepositoryImpl(
                        (MigrationNetwork) viewModelParams.get(orCreateKotlinClass, null, null),
                        (PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
            // A kind such as 3 or -2 ends here and builds QuranViewModel2 from
            // QuranReadingRepository.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new QuranViewModel2((QuranReadingRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null));
        }
    }
}
