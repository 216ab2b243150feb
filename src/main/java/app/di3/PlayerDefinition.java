/*
 * Builds an ExoPlayer DownloadManager or a RandomDuaSource for Koin, selected by classId. The
 * download branch pulls four collaborators from the scope. They are the app Context, the database
 * provider that stores download records, the Cache that downloaded bytes are written into, and the
 * HTTP data source factory used to fetch them. The default branch wraps the resolved
 * DatabaseAccess.
 */
package app.di3;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import app.error.DatabaseAccess;
import com.google.android.exoplayer2.offline.DownloadManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.local.RandomDuaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class PlayerDefinition implements Function2 {
    /**
     * Only 0 has its own case; every other int builds a RandomDuaSource.
     */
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
                    // Download state is stored through this provider, so the download index lives
                    // in the database it opens.
                    StandaloneDatabaseProvider databaseProvider = (StandaloneDatabaseProvider) viewModelParams.get(factory.getOrCreateKotlinClass(StandaloneDatabaseProvider.class), null, null);
                    // The lookup is by the Cache interface rather than SimpleCache, so whichever
                    // Cache implementation the container registers receives the downloaded data.
                    Cache cache = (Cache) viewModelParams.get(factory.getOrCreateKotlinClass(Cache.class), null, null);
                    DefaultHttpDataSource.Factory dataSourceFactory = (DefaultHttpDataSource.Factory) viewModelParams.get(
                            factory.getOrCreateKotlinClass(DefaultHttpDataSource.Factory.class), null, null);
                    // Runnable::run executes each task on the thread that hands it over. Each
                    // download therefore does its work on its own task thread rather than in a
                    // separate pool.
                    return new DownloadManager(context, databaseProvider, cache, dataSourceFactory, Runnable::run);
                }
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Any classId except 0 lands here, and the new source's only input is the resolved
                // DatabaseAccess.
                return new RandomDuaSource((DatabaseAccess) viewModelParams.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null));
        }
    }
}
