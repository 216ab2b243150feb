/*
 * Provides creation logic for three Koin definitions, picked by the index stored at construction.
 * invoke null-checks its Scope and ParametersHolder, looks up each needed dependency in the Scope
 * by type, and returns the new object; the holder is unused. Index 0 returns the app's default
 * SharedPreferences, 1 a UserNetworkImpl, and any other index a GiftsServiceImpl.
 */
package app.di3;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.UserNetworkImpl;
import com.quatalin.service.GiftsServiceImpl;

import app.data.GoogleDriveBackupManager;
import app.data.PreferenceStore;
import app.data.PreferencesManager;
import android.preference.PreferenceManager;
import settings.AppSettingsRepository;
import app.repository.GiftsRemoteSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class UserDefinitions implements Function2 {
    // Selects which definition invoke() builds.
    public final int index;

    public UserDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The Context is resolved once and used both to compute the default preferences
                // file name and to open that file.
                Context context = (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Mode 0 is Context.MODE_PRIVATE; because the name comes from
                // PreferenceManager.getDefaultSharedPreferencesName, this opens the same file that
                // PreferenceManager.getDefaultSharedPreferences would return.
                return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Five dependencies resolve in argument order; the first missing one throws and
                // stops construction.
                return new UserNetworkImpl((FirebaseFirestore) viewModelParams.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (AppSettingsRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null), (PreferenceStore) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (GoogleDriveBackupManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(GoogleDriveBackupManager.class), null, null), (IBaseNetwork) viewModelParams.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new GiftsServiceImpl((GiftsRemoteSource) viewModelParams.get(Reflection.getOrCreateKotlinClass(GiftsRemoteSource.class), null, null), (PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
        }
    }
}
