package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.manager.AuthManagerImpl;
import com.quatalin.network.MigrationNetworkImpl;
import com.quatalin.repository.dasboard.QuranRepositoryImpl;

import app.arabic.words.LineQuranDao;
import app.arabic.words.QuranDao;
import app.data.PreferencesManager;
import app.data2.LastSeenRepository;
import app.data2.UserRepository;
import app.data4.QuranAudioRepository;
import app.error.DatabaseAccess;
import app.error.FileUtils;
import app.remote.AppSettingsRepository;
import app.remote.QuranRemoteSource;
import app.repository.QuranReadingRepository;

/**
 * Builds one of four objects chosen by index. Each registration keeps its own index, so one class
 * can serve several registrations.
 */
public final class RepositoryDefinitions implements Jf.p_2 {
    // Selects which definition invoke() builds.
    public final int index;

    public RepositoryDefinitions(int i) {
        this.index = i;
    }

    /**
     * Both arguments are cast before the switch, so a wrong argument type throws
     * ClassCastException whichever index is set.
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
                return new AuthManagerImpl();
            // Both FirebaseFirestore and IBaseNetwork must be resolvable from the first argument.
            // They are requested in the constructor's parameter order.
            case 1:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new MigrationNetworkImpl((FirebaseFirestore) viewModelParams.a(Kf.l_2.a.b(FirebaseFirestore.class), null, null), (IBaseNetwork) viewModelParams.a(Kf.l_2.a.b(IBaseNetwork.class), null, null));
            // The String is requested by its class alone, like every other dependency here, so
            // whatever String the container resolves is passed in.
            case 2:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new QuranAudioRepository((String) viewModelParams.a(Kf.l_2.a.b(String.class), null, null), (Context) viewModelParams.a(Kf.l_2.a.b(Context.class), null, null), (QuranReadingRepository) viewModelParams.a(Kf.l_2.a.b(QuranReadingRepository.class), null, null), (AudioDownloadManager) viewModelParams.a(Kf.l_2.a.b(AudioDownloadManager.class), null, null), (LastSeenRepository) viewModelParams.a(Kf.l_2.a.b(LastSeenRepository.class), null, null));
            // Any index other than 0, 1 or 2 lands here, negatives included. Unlike the cases
            // above, it is labelled "$this$single".
            default:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new QuranRepositoryImpl((LineQuranDao) viewModelParams.a(Kf.l_2.a.b(LineQuranDao.class), null, null), (AppSettingsRepository) viewModelParams.a(Kf.l_2.a.b(AppSettingsRepository.class), null, null), (FileUtils) viewModelParams.a(Kf.l_2.a.b(FileUtils.class), null, null), (UserRepository) viewModelParams.a(Kf.l_2.a.b(UserRepository.class), null, null), (QuranRemoteSource) viewModelParams.a(Kf.l_2.a.b(QuranRemoteSource.class), null, null), (Context) viewModelParams.a(Kf.l_2.a.b(Context.class), null, null), (QuranDao) viewModelParams.a(Kf.l_2.a.b(QuranDao.class), null, null), (DatabaseAccess) viewModelParams.a(Kf.l_2.a.b(DatabaseAccess.class), null, null), (PreferencesManager) viewModelParams.a(Kf.l_2.a.b(PreferencesManager.class), null, null), (SharedPreferences) viewModelParams.a(Kf.l_2.a.b(SharedPreferences.class), null, null));
        }
    }
}
