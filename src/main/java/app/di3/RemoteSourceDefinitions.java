package app.di3;

import android.content.Context;

import app.cache.AppConfigRemoteSourceImpl;
import app.cache.DateAdjustmentSourceImpl;
import app.cache.HeaderStoriesRemoteSource;
import app.cache.QuranNoteSyncImpl;
import app.cache.ResourceDownloaderImpl;
import app.data.PreferenceStore;
import com.quatalin.core.iNetwork.IBaseNetwork;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.AppSettingsRepository;

/**
 * Builds the app.cache remote sources that no other definition builds, for ModuleInitializer, chosen by
 * index: 0 the app config source, 1 the resource downloader, 2 the header stories' source, 3 the notes' Firestore
 * sync, any other value the settings' Firestore sync (with the date adjustment from the remote config).
 */
public final class RemoteSourceDefinitions implements Function2 {
    public final int index;

    public RemoteSourceDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        switch (this.index) {
            case 0:
                return new AppConfigRemoteSourceImpl();
            case 1:
                return new ResourceDownloaderImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 2:
                return new HeaderStoriesRemoteSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IBaseNetwork) scope.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            case 3:
                return new QuranNoteSyncImpl((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            default:
                return new DateAdjustmentSourceImpl((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null));
        }
    }
}
