package app.di3;

import android.content.Context;

import com.quatalin.NotificationHelper;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.repository.dasboard.AlriroRepositoryImpl;
import com.quatalin.service.AuthenticationServiceImpl;

import app.analytics2.AuthRepository;
import app.analytics2.ContentRouter;
import app.cache.ShareAudioRepository;
import app.data.PreferencesManager;
import app.error.EmptyHolder;
import app.error.FileUtils;
import app.repository.AdsPromotionRepository;
import app.repository.AssetRepository;
import app.repository.AudioSettingsRepository;
import app.repository.PrayerRepository;
import app.repository.SyncWorkerController;
import app.repository.UserRepository;

/**
 * Builds one of four objects chosen by index. Only index 2 is labelled "$this$factory", and the
 * rest are "$this$single".
 */
public final class AlriroDefinitions implements Jf.p_2 {
    // Selects which definition invoke() builds.
    public final int index;

    public AlriroDefinitions(int i) {
        this.index = i;
    }

    /**
     * Both arguments are cast before the switch, so a wrong type throws whichever index is set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Mh.a_2 viewModelParams = (Mh.a_2) obj;
        Jh.a_2 parametersHolder = (Jh.a_2) obj2;
        switch (i) {
            case 0:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new NotificationHelper((AdsPromotionRepository) viewModelParams.a(Kf.l_2.a.b(AdsPromotionRepository.class), null, null), (PrayerRepository) viewModelParams.a(Kf.l_2.a.b(PrayerRepository.class), null, null), (AssetRepository) viewModelParams.a(Kf.l_2.a.b(AssetRepository.class), null, null));
            // This ShareAudioRepository is the app.cache class, not the app.repository one that
            // another definition set resolves.
            case 1:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new ShareAudioRepository((Context) viewModelParams.a(Kf.l_2.a.b(Context.class), null, null), (IBaseNetwork) viewModelParams.a(Kf.l_2.a.b(IBaseNetwork.class), null, null));
            // The UserRepository here is the app.repository type. A registration under the
            // app.data2 type of the same name would not satisfy it.
            case 2:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new AuthenticationServiceImpl((UserRepository) viewModelParams.a(Kf.l_2.a.b(UserRepository.class), null, null), (AudioSettingsRepository) viewModelParams.a(Kf.l_2.a.b(AudioSettingsRepository.class), null, null), (AuthRepository) viewModelParams.a(Kf.l_2.a.b(AuthRepository.class), null, null), (ContentRouter) viewModelParams.a(Kf.l_2.a.b(ContentRouter.class), null, null), (SyncWorkerController) viewModelParams.a(Kf.l_2.a.b(SyncWorkerController.class), null, null), (Context) viewModelParams.a(Kf.l_2.a.b(Context.class), null, null));
            // Any index other than 0 to 2 lands here, negatives included.
            default:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new AlriroRepositoryImpl((PreferencesManager) viewModelParams.a(Kf.l_2.a.b(PreferencesManager.class), null, null), (FileUtils) viewModelParams.a(Kf.l_2.a.b(FileUtils.class), null, null), (EmptyHolder) viewModelParams.a(Kf.l_2.a.b(EmptyHolder.class), null, null));
        }
    }
}
