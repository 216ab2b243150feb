/*
 * Produces four Koin-managed objects from one Function2, selected by the stored variant. Variant 0
 * builds an AlriroDetailViewModel, 1 a QuranServiceImpl, 2 an Ai360TrendingQuestionsRepoImpl, and
 * any other value a SurahAndParahViewModel. invoke casts the incoming Scope and ParametersHolder,
 * rejects nulls, then resolves every constructor argument from the scope by class with no
 * qualifier or parameters. Several imported types share simple names with types in other packages,
 * so the import lines decide which definition each lookup reaches.
 */
package app.di2;

import com.quatalin.alriro.AlriroDetailViewModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;
import com.quatalin.repository.Ai360TrendingQuestionsRepoImpl;
import com.quatalin.service.QuranServiceImpl;

import app.analytics2.ContentRouter;
import app.data.AnalyticsDateHelper;
import app.data.PreferencesManager;
import app.alriro.callbacks.LanguageListeners;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import app.data2.AuthListener;
import app.data2.BookmarkDao;
import app.data2.UserRepository;
import app.data2.QuranRepository;
import app.data3.QuranRemoteApi;
import app.repository.TrendingQnaRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.DashboardRepository;
import app.repository.FeedbackRepository;
import app.repository.FontSizeStore;
import app.repository.AlriroRepository;
import app.repository.LastSeenRepository;
import app.repository.InspirationRepository;
import app.repository.QuranReadingRepository;
import app.ads.ThemeResolver;

public final class QuranDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    /**
     * Holds the variant that invoke switches on. Values other than 0, 1 and 2 all build the same
     * view model.
     */
    public QuranDefinitions(int i) {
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
                // AlriroRepository here is app.repository.AlriroRepository. That is a different
                // type from the app.data2.AlriroRepository that AlriroServiceImpl receives in
                // SearchDefinitions.
                return new AlriroDetailViewModel((FontSizeStore) scope.get(Reflection.getOrCreateKotlinClass(FontSizeStore.class), null, null), (AlriroRepository) scope.get(Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null), (DashboardRepository) scope.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null), (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (LanguageListeners) scope.get(Reflection.getOrCreateKotlinClass(LanguageListeners.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // This branch resolves eight dependencies in argument order. UserRepository and
                // QuranRepository are the app.data2 types, so the app.repository.UserRepository
                // requested in AuthDefinitions and TajweedDefinitions cannot satisfy it. The
                // CoroutineScope is the default unqualified one.
                return new QuranServiceImpl((ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (BookmarkDao) scope.get(Reflection.getOrCreateKotlinClass(BookmarkDao.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (InspirationRepository) scope.get(Reflection.getOrCreateKotlinClass(InspirationRepository.class), null, null), (QuranRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null), (QuranRemoteApi) scope.get(Reflection.getOrCreateKotlinClass(QuranRemoteApi.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AnalyticsDateHelper) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null));
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                // Whether the label reads single, factory or viewModel, it only names the
                // parameter in the NullPointerException message. The label plays no part in how
                // Koin stores the result.
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Fails with a missing-definition error if TrendingQnaRepository is not registered;
                // nothing else is resolved.
                return new Ai360TrendingQuestionsRepoImpl((TrendingQnaRepository) scope.get(Reflection.getOrCreateKotlinClass(TrendingQnaRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // This branch has eight lookups, more than any other view model here.
                // QuranRepository and AuthListener resolve the app.data2 types, while
                // QuranReadingRepository, LastSeenRepository and FeedbackRepository come from
                // app.repository. A missing definition for any one of them aborts construction.
                return new SurahAndParahViewModel((ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (QuranRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null), (AuthListener) scope.get(Reflection.getOrCreateKotlinClass(AuthListener.class), null, null), (QuranReadingRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null), (ThemeResolver) scope.get(Reflection.getOrCreateKotlinClass(ThemeResolver.class), null, null), (LastSeenRepository) scope.get(Reflection.getOrCreateKotlinClass(LastSeenRepository.class), null, null), (FeedbackRepository) scope.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null));
        }
    }
}
