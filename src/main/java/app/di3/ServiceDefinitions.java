package app.di3;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.service.AppConfigServiceImpl;
import com.quatalin.service.AlriroServiceImpl;

import app.ads.AdViewHelper;
import app.analytics2.ContentRouter;
import app.cache.CacheManager;
import app.data2.AlriroBookmarkDao;
import app.data2.AlriroRepository;
import app.data2.UserRepository;
import app.remote.AppConfigRemoteSource;
import app.remote.AlriroDownloader;
import app.remote.SearchApi;
import app.repository.LanguageMapper;
import app.repository.ShareAudioRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one of four service objects chosen by index. Indexes 0 and 1 construct with no
 * dependencies.
 */
public final class ServiceDefinitions implements Jf.p_2 {
    // Selects which definition invoke() builds.
    public final int index;

    public ServiceDefinitions(int i) {
        this.index = i;
    }

    /**
     * Both arguments are cast before the switch, so a wrong type fails even on the no-dependency
     * branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Mh.a_2 viewModelParams = (Mh.a_2) obj;
        Jh.a_2 parametersHolder = (Jh.a_2) obj2;
        switch (i) {
            case 0:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new AdViewHelper();
            case 1:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new CacheManager();
            // Index 2 and the default carry the "$this$single" label, while 0 and 1 carry
            // "$this$factory".
            case 2:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new AppConfigServiceImpl((AppConfigRemoteSource) viewModelParams.a(Kf.l_2.a.b(AppConfigRemoteSource.class), null, null));
            // Any index other than 0 to 2 lands here. All ten dependencies, a CoroutineScope among
            // them, must be resolvable, and they are passed in constructor order.
            default:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new AlriroServiceImpl((LanguageMapper) viewModelParams.a(Kf.l_2.a.b(LanguageMapper.class), null, null), (ContentRouter) viewModelParams.a(Kf.l_2.a.b(ContentRouter.class), null, null), (AlriroBookmarkDao) viewModelParams.a(Kf.l_2.a.b(AlriroBookmarkDao.class), null, null), (AlriroRepository) viewModelParams.a(Kf.l_2.a.b(AlriroRepository.class), null, null), (AlriroDownloader) viewModelParams.a(Kf.l_2.a.b(AlriroDownloader.class), null, null), (SearchApi) viewModelParams.a(Kf.l_2.a.b(SearchApi.class), null, null), (UserRepository) viewModelParams.a(Kf.l_2.a.b(UserRepository.class), null, null), (AudioDownloadManager) viewModelParams.a(Kf.l_2.a.b(AudioDownloadManager.class), null, null), (CoroutineScope) viewModelParams.a(Kf.l_2.a.b(CoroutineScope.class), null, null), (ShareAudioRepository) viewModelParams.a(Kf.l_2.a.b(ShareAudioRepository.class), null, null));
        }
    }
}
