/*
 * Serves as the creation function for four Koin definitions, chosen by the index given at
 * construction. invoke casts its two arguments to a Scope and a ParametersHolder, null-checks
 * both, and builds the selected object, pulling any constructor arguments from the Scope by type
 * with no qualifier. Index 0 gives AdViewHelper, 1 QueryRemoteSourceImpl, 2 AppConfigServiceImpl,
 * and any other index AlriroServiceImpl.
 */
package app.di3;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.service.AppConfigServiceImpl;
import com.quatalin.service.AlriroServiceImpl;

import app.ads.AdViewHelper;
import app.analytics2.ContentRouter;
import app.cache.QueryRemoteSourceImpl;
import app.data2.AlriroBookmarkDao;
import app.data2.AlriroRepository;
import app.data2.UserRepository;
import sources.AppConfigRemoteSource;
import sources.HadeesDownloader;
import remote.SearchApi;
import app.repository.LanguageMapper;
import app.repository.ShareAudioRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ServiceDefinitions implements Function2 {
    // Selects which definition invoke() builds.
    public final int index;

    public ServiceDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Indexes 0 and 1 construct with no arguments, so they never touch the scope and
                // cannot fail on a missing definition.
                return new AdViewHelper();
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new QueryRemoteSourceImpl();
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Needs an AppConfigRemoteSource definition in the scope; without it Scope.get
                // throws and no service is returned.
                return new AppConfigServiceImpl((AppConfigRemoteSource) viewModelParams.get(Reflection.getOrCreateKotlinClass(AppConfigRemoteSource.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Resolves ten dependencies left to right, including a CoroutineScope looked up by
                // type, so whatever CoroutineScope the container holds is the one the service
                // receives. ShareAudioRepository here is the app.repository type, not the
                // app.cache class that AlriroDefinitions index 1 builds, and UserRepository is the
                // app.data2 type.
                return new AlriroServiceImpl((LanguageMapper) viewModelParams.get(Reflection.getOrCreateKotlinClass(LanguageMapper.class), null, null), (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (AlriroBookmarkDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(AlriroBookmarkDao.class), null, null), (AlriroRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null), (HadeesDownloader) viewModelParams.get(Reflection.getOrCreateKotlinClass(HadeesDownloader.class), null, null), (SearchApi) viewModelParams.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null), (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AudioDownloadManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null), (CoroutineScope) viewModelParams.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ShareAudioRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(ShareAudioRepository.class), null, null));
        }
    }
}
