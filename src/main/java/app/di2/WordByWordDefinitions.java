/*
 * Builds one of three objects for Koin dependency injection. Variant 0 builds a LansalorViewModel,
 * 1 a SurveyFeedbackTracker, and any other value a WordByWordViewModel. invoke casts its arguments
 * to Scope and ParametersHolder, checks both for null, and resolves each constructor argument from
 * the scope by class. The ParametersHolder is never read after its null check.
 */
package app.di2;

import com.quatalin.quran.wordbyword.WordByWordViewModel;

import app.analytics2.ContentRouter;
import app.data.AnalyticsDateHelper;
import app.data.PreferencesManager;
import app.data.repository.SurveyFeedbackTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import settings.AppSettingsRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.DalriBexRepository;
import app.repository.DashboardRepository;
import app.repository.FontSizeStore;
import app.repository.QuranReadingRepository;
import app.repository.LansalorRepository;
import app.repository.WordByWordRepository;
import app.lansalor.ui.LansalorViewModel;
import app.ads.ThemeResolver;

public final class WordByWordDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    /**
     * With only two explicit cases, any variant other than 0 or 1, such as 2 or -1, builds the
     * WordByWordViewModel.
     */
    public WordByWordDefinitions(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
                // LansalorRepository and DashboardRepository are resolved left to right before the
                // view model is created.
                return new LansalorViewModel((LansalorRepository) scope.get(Reflection.getOrCreateKotlinClass(LansalorRepository.class), null, null), (DashboardRepository) scope.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // These are the same three types, in the same order, that SplashPromotionPolicy
                // requests in PdfQuranDefinitions. A missing AnalyticsDateHelper fails only after
                // the first two lookups.
                return new SurveyFeedbackTracker((AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (AnalyticsDateHelper) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Seven lookups run in argument order, and the first type with no definition
                // throws before the remaining lookups.
                return new WordByWordViewModel((AnalyticsDateHelper) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null), (FontSizeStore) scope.get(Reflection.getOrCreateKotlinClass(FontSizeStore.class), null, null), (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (ThemeResolver) scope.get(Reflection.getOrCreateKotlinClass(ThemeResolver.class), null, null), (WordByWordRepository) scope.get(Reflection.getOrCreateKotlinClass(WordByWordRepository.class), null, null), (QuranReadingRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null), (DalriBexRepository) scope.get(Reflection.getOrCreateKotlinClass(DalriBexRepository.class), null, null));
        }
    }
}
