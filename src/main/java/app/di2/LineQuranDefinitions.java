/*
 * Supplies four Koin definitions from one Function2 body. Variant 0 builds a LineQuranViewModel, 1
 * opens an alriro database through DatabaseModules, 2 builds an AiFabConfigSource, and any other
 * value builds a NamesViewModel. Every dependency comes from the Scope given to invoke and is
 * looked up by Kotlin class with no qualifier, so each type needs a default definition that this
 * scope can reach.
 */
package app.di2;

import android.content.Context;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.quran.LineQuranViewModel;

import app.analytics2.ContentRouter;
import app.data.AnalyticsDateHelper;
import app.data.PreferencesManager;
import app.di3.DatabaseModules;
import app.data.repository.AiFabConfigSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import islam.names.ui.NamesViewModel;
import settings.AppSettingsRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.AllahNameRepository;
import app.repository.QuranReadingRepository;
import app.ads.ThemeResolver;

public final class LineQuranDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    /**
     * The selector is final, so an instance always builds the same kind of object. Negative or
     * large values behave like 3 and reach the default branch.
     */
    public LineQuranDefinitions(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Every case returns, so control never falls through from one definition into the next.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
                // The four lookups run in argument order, and the first type with no definition
                // aborts the build before the view model exists.
                return new LineQuranViewModel((QuranReadingRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null), (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (AnalyticsDateHelper) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null), (ThemeResolver) scope.get(Reflection.getOrCreateKotlinClass(ThemeResolver.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The database name comes from MUSTADRAK, so changing the constant points this
                // definition at a different alriro database.
                return DatabaseModules.buildAlriroDatabase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AlriroEnum.MUSTADRAK.getDbName());
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // PreferencesManager is resolved before AppSettingsRepository. A failure in either
                // throws before AiFabConfigSource is constructed.
                return new AiFabConfigSource((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // This branch has one dependency, so after the null checks only a missing
                // AllahNameRepository definition can make it fail.
                return new NamesViewModel((AllahNameRepository) scope.get(Reflection.getOrCreateKotlinClass(AllahNameRepository.class), null, null));
        }
    }
}
