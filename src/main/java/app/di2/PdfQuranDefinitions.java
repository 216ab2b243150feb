/*
 * Maps a fixed variant number to one of four objects built for Koin. Variant 0 builds a
 * PdfQuranViewModel, 1 a FireStoreDatabaseImpl, 2 a SplashPromotionPolicy, and any other number a
 * QuranDetailViewModel. invoke casts its two arguments, null-checks both, and then resolves each
 * constructor argument from the scope in order. QuranReadingRepository, ContentRouter and
 * PreferencesManager are each requested by more than one branch, so one missing definition among
 * them breaks several branches at once.
 */
package app.di2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.common.FireStoreDatabaseImpl;
import com.quatalin.quran.QuranDetailViewModel;
import com.quatalin.quran.pdfquran.PdfQuranViewModel;

import app.analytics2.ContentRouter;
import app.data.AnalyticsDateHelper;
import app.data.PreferencesManager;
import app.data.repository.SplashPromotionPolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import settings.AppSettingsRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.DalriBexRepository;
import app.repository.AssetRepository;
import app.repository.FontSizeStore;
import app.repository.PdfQuranRepository;
import app.repository.QuranReadingRepository;

public final class PdfQuranDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    public PdfQuranDefinitions(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // A caller that passes anything other than a Scope and a ParametersHolder gets a
        // ClassCastException here, before the variant matters.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
                // FontSizeStore and PdfQuranRepository are resolved after the first two arguments.
                // If either is missing, the earlier lookups have already run but no view model is
                // created.
                return new PdfQuranViewModel((QuranReadingRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null), (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (FontSizeStore) scope.get(Reflection.getOrCreateKotlinClass(FontSizeStore.class), null, null), (PdfQuranRepository) scope.get(Reflection.getOrCreateKotlinClass(PdfQuranRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // No qualifier is passed, so the CoroutineScope given to FireStoreDatabaseImpl is
                // whatever default CoroutineScope definition the scope returns.
                return new FireStoreDatabaseImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // These are the same three types, in the same order, that SurveyFeedbackTracker
                // requests in WordByWordDefinitions.
                return new SplashPromotionPolicy((AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (AnalyticsDateHelper) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The default branch also covers negative variants. Its DalriBexRepository and
                // AssetRepository lookups throw if those types have no definition.
                return new QuranDetailViewModel((ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (QuranReadingRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null), (DalriBexRepository) scope.get(Reflection.getOrCreateKotlinClass(DalriBexRepository.class), null, null), (AssetRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null));
        }
    }
}
