package app.di3;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import common.DuaStore;
import com.quatalin.core.AudioDownloadManager;
import executors.DownloadExecutor;
import functions.TwoArgFunction;
import internal.ClassReferenceFactory;
import internal.ClassReferences;
import internal.NullChecks;
import media.MediaDatabaseProvider;
import parameter.ParametersHolder;
import scope.ViewModelParams;
import app.data.local.RandomDuaSource;

/**
 * classId 0 builds the audio download manager, and any other value a RandomDuaSource.
 */
public final class PlayerDefinition implements TwoArgFunction {
    public final int classId;

    public PlayerDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$single");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    Context context = (Context) viewModelParams.get(factory.classOf(Context.class), null, null);
                    MediaDatabaseProvider databaseProvider = (MediaDatabaseProvider) viewModelParams.get(factory.classOf(MediaDatabaseProvider.class), null, null);
                    // These types match what AudioDefinition case 0 and MediaDefinition case 0
                    // construct.
                    Cache cache = (Cache) viewModelParams.get(factory.classOf(Cache.class), null, null);
                    com.google.android.exoplayer2.upstream.d_2.a_2 dataSourceFactory = (com.google.android.exoplayer2.upstream.d_2.a_2) viewModelParams.get(
                            factory.classOf(com.google.android.exoplayer2.upstream.d_2.a_2.class), null, null);
                    // A new DownloadExecutor is created on each call rather than resolved from the
                    // scope.
                    return new AudioDownloadManager(context, databaseProvider, cache, dataSourceFactory, new DownloadExecutor());
                }
            default:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new RandomDuaSource((DuaStore) viewModelParams.get(ClassReferences.factory.classOf(DuaStore.class), null, null));
        }
    }
}
