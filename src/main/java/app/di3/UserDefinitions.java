package app.di3;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.UserNetworkImpl;
import com.quatalin.service.GiftsServiceImpl;

import app.data.GoogleDriveBackupManager;
import app.data.PreferenceStore;
import app.data.PreferencesManager;
import app.prefs.PreferenceNameProvider;
import app.remote.AppSettingsRepository;
import app.remote.GiftsRemoteSource;

/**
 * Builds one of three objects chosen by index. Index 0 is labelled "$this$single", and the others
 * "$this$factory".
 */
public final class UserDefinitions implements Jf.p_2 {
    // Selects which definition invoke() builds.
    public final int index;

    public UserDefinitions(int i) {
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
            // Returns a SharedPreferences opened in mode 0, Context.MODE_PRIVATE, under the name
            // PreferenceNameProvider gives for this Context. Android hands back the same object
            // for the same name within one process.
            case 0:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                Context context = (Context) viewModelParams.a(Kf.l_2.a.b(Context.class), null, null);
                return context.getSharedPreferences(PreferenceNameProvider.getPreferencesName(context), 0);
            case 1:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new UserNetworkImpl((FirebaseFirestore) viewModelParams.a(Kf.l_2.a.b(FirebaseFirestore.class), null, null), (AppSettingsRepository) viewModelParams.a(Kf.l_2.a.b(AppSettingsRepository.class), null, null), (PreferenceStore) viewModelParams.a(Kf.l_2.a.b(PreferenceStore.class), null, null), (GoogleDriveBackupManager) viewModelParams.a(Kf.l_2.a.b(GoogleDriveBackupManager.class), null, null), (IBaseNetwork) viewModelParams.a(Kf.l_2.a.b(IBaseNetwork.class), null, null));
            // Any index other than 0 or 1 lands here, negatives included.
            default:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new GiftsServiceImpl((GiftsRemoteSource) viewModelParams.a(Kf.l_2.a.b(GiftsRemoteSource.class), null, null), (PreferencesManager) viewModelParams.a(Kf.l_2.a.b(PreferencesManager.class), null, null));
        }
    }
}
