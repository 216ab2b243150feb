/*
 * Creates repository, network and auth objects for Koin, one kind per instance, selected by the
 * index fixed in the constructor. invoke resolves every constructor argument from the incoming
 * Scope by type alone, evaluated left to right, and returns the new object; the ParametersHolder
 * is null-checked but never read. Index 0 builds AuthManagerImpl, 1 MigrationNetworkImpl, 2
 * QuranAudioRepository, and every other index QuranRepositoryImpl.
 */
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
import settings.AppSettingsRepository;
import app.data3.QuranRemoteApi;
import app.repository.QuranReadingRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class RepositoryDefinitions implements Function2 {
    // Selects which definition invoke() builds.
    public final int index;

    /**
     * No range check is done: index 3, 10 or -5 all reach the default branch.
     */
    public RepositoryDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Every branch constructs a fresh object on each call; keeping one shared instance is the
        // container's job, based on how the definition is registered.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // AuthManagerImpl takes no dependencies, so this branch only runs the two null
                // checks before constructing.
                return new AuthManagerImpl();
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new MigrationNetworkImpl((FirebaseFirestore) viewModelParams.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (IBaseNetwork) viewModelParams.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The String comes from a lookup by type with no qualifier, so it is whichever
                // String definition the scope finds under that type; a scope without one makes
                // this branch throw before Context is resolved.
                return new QuranAudioRepository((String) viewModelParams.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (QuranReadingRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null), (AudioDownloadManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null), (LastSeenRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(LastSeenRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Ten dependencies are resolved in argument order, from LineQuranDao to
                // SharedPreferences; the first one with no definition stops the build with an
                // exception. UserRepository here is the app.data2 type, and UserDefinitions index
                // 0 is one place that returns a SharedPreferences.
                return new QuranRepositoryImpl((LineQuranDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(LineQuranDao.class), null, null), (AppSettingsRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null), (FileUtils) viewModelParams.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null), (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (QuranRemoteApi) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranRemoteApi.class), null, null), (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (QuranDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranDao.class), null, null), (DatabaseAccess) viewModelParams.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null), (PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (SharedPreferences) viewModelParams.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
