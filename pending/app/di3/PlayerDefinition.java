package app.di3;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import common.DuaStore;
import com.quatalin.core.AudioDownloadManager;
import executors.DownloadExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import media.MediaDatabaseProvider;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.local.RandomDuaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * classId 0 builds the audio download manager, and any other value a RandomDuaSource.
 */
public final class PlayerDefinition implements Function2 {
    public final int classId;

    public PlayerDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    Context context = (Context) viewModelParams.get(factory.getOrCreateKotlinClass(Context.class), null, null);
                    MediaDatabaseProvider databaseProvider = (MediaDatabaseProvider) viewModelParams.get(factory.getOrCreateKotlinClass(MediaDatabaseProvider.class), null, null);
                    // These types match what AudioDefinition case 0 and MediaDefinition case 0
                    // construct.
                    Cache cache = (Cache) viewModelParams.get(factory.getOrCreateKotlinClass(Cache.class), null, null);
                    DefaultHttpDataSource.Factory dataSourceFactory = (DefaultHttpDataSource.Factory) viewModelParams.get(
                            factory.getOrCreateKotlinClass(DefaultHttpDataSource.Factory.class), null, null);
                    // A new DownloadExecutor is created on each call rather than resolved from the
                    // scope.
                    return new AudioDownloadManager(context, databaseProvider, cache, dataSourceFactory, new DownloadExecutor());
                }
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new RandomDuaSource((DuaStore) viewModelParams.get(Reflection.getOrCreateKotlinClass(DuaStore.class), null, null));
        }
    }
}
