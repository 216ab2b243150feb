/*
 * Builds one of four objects for Koin, selected by the variant given at construction. Variant 0
 * builds an AlriroTranslationViewModel, 1 an AlriroServiceImpl, 2 a QuranDataModule, and any other
 * value a QuranSearchViewModel. The Scope passed to invoke is the source of every dependency. Both
 * AlriroRepository types are in play: the app.data2 one is imported, and the app.repository one is
 * written out in full.
 */
package app.di2;

import android.content.Context;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.quran.search.QuranSearchViewModel;
import com.quatalin.service.AlriroServiceImpl;

import app.analytics2.ContentRouter;
import app.data.repository.QuranDataModule;
import app.alriro.callbacks.AlriroTranslationViewModel;
import app.inject.LazyServiceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import app.data2.AlriroBookmarkDao;
import app.data2.AlriroRepository;
import app.data2.UserRepository;
import sources.HadeesDownloader;
import remote.SearchApi;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.AiFabRepository;
import app.repository.DalriBexRepository;
import app.repository.LanguageMapper;
import app.repository.QuranReadingRepository;
import app.repository.QuranSearchRepository;
import app.repository.ShareAudioRepository;
import app.ads.ThemeResolver;

public final class SearchDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    /**
     * The variant is fixed for the life of the instance, so repeated invoke calls always take the
     * same branch.
     */
    public SearchDefinitions(int i) {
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
                // Nothing is resolved in this branch. The scope is null-checked but never queried,
                // so it works even when no dependencies are registered.
                return new AlriroTranslationViewModel();
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The branch makes ten lookups in argument order. AlriroRepository and
                // UserRepository here resolve the imported app.data2 types, and CoroutineScope
                // resolves the default definition because no qualifier is given.
                return new AlriroServiceImpl((LanguageMapper) scope.get(Reflection.getOrCreateKotlinClass(LanguageMapper.class), null, null), (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (AlriroBookmarkDao) scope.get(Reflection.getOrCreateKotlinClass(AlriroBookmarkDao.class), null, null), (AlriroRepository) scope.get(Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null), (HadeesDownloader) scope.get(Reflection.getOrCreateKotlinClass(HadeesDownloader.class), null, null), (SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AudioDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ShareAudioRepository) scope.get(Reflection.getOrCreateKotlinClass(ShareAudioRepository.class), null, null));
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // This branch also resolves nothing, so after the null checks it cannot fail on a
                // missing definition.
                return new QuranDataModule();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // app.repository.AlriroRepository is written in full because the imported
                // app.data2.AlriroRepository already owns the simple name. The two are distinct
                // types, so changing either reference changes which definition Koin looks up.
                // Context and LazyServiceHolder must also be resolvable from this scope.
                return new QuranSearchViewModel((LazyServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(LazyServiceHolder.class), null, null), (ThemeResolver) scope.get(Reflection.getOrCreateKotlinClass(ThemeResolver.class), null, null), (QuranSearchRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranSearchRepository.class), null, null), (app.repository.AlriroRepository) scope.get(Reflection.getOrCreateKotlinClass(app.repository.AlriroRepository.class), null, null), (DalriBexRepository) scope.get(Reflection.getOrCreateKotlinClass(DalriBexRepository.class), null, null), (QuranReadingRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (AiFabRepository) scope.get(Reflection.getOrCreateKotlinClass(AiFabRepository.class), null, null));
        }
    }
}
