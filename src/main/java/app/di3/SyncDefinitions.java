package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.LanroLixNetworkImpl;

import app.data4.AdsPromotionFacade;
import app.remote.AppSettingsRepository;
import app.repository.LocalNotificationRepository;
import app.repository.UserRepository;

import com.quatalin.MigrationScheduler;

/**
 * Builds one of three objects chosen by index. Every branch is labelled "$this$factory".
 */
public final class SyncDefinitions implements Jf.p_2 {
    // Selects which definition invoke() builds.
    public final int index;

    public SyncDefinitions(int i) {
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
            // An androidx.work.r_2 registration must be resolvable from the first argument, or
            // this branch cannot build.
            case 0:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new MigrationScheduler((androidx.work.r_2) viewModelParams.a(Kf.l_2.a.b(androidx.work.r_2.class), null, null));
            case 1:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new LanroLixNetworkImpl((FirebaseFirestore) viewModelParams.a(Kf.l_2.a.b(FirebaseFirestore.class), null, null), (IBaseNetwork) viewModelParams.a(Kf.l_2.a.b(IBaseNetwork.class), null, null));
            // Any index other than 0 or 1 lands here. Its UserRepository is the app.repository
            // type, not app.data2's.
            default:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new AdsPromotionFacade((UserRepository) viewModelParams.a(Kf.l_2.a.b(UserRepository.class), null, null), (AppSettingsRepository) viewModelParams.a(Kf.l_2.a.b(AppSettingsRepository.class), null, null), (LocalNotificationRepository) viewModelParams.a(Kf.l_2.a.b(LocalNotificationRepository.class), null, null));
        }
    }
}
