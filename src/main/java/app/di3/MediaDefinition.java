/*
 * Configures media and background-work objects for Koin, with classId picking the result. Case 0
 * builds an ExoPlayer HTTP data source factory with fixed timeouts. Case 1 builds a
 * WordLanguageResolver around the resolved FileUtils. Every other value builds a WorkManager
 * Configuration whose worker factory comes from the scope. Each call returns a new object, and
 * nothing is kept between calls.
 */
package app.di3;

import android.content.Context;

import app.error.FileUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import app.data.repository.WordLanguageResolver;
import org.koin.core.scope.Scope;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

public final class MediaDefinition implements Function2 {
    /**
     * 0 and 1 have their own cases; any other int builds the WorkManager configuration.
     */
    public final int classId;

    public MediaDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    Context context = (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // This returns a factory, not a data source, so each consumer creates its own
                    // data sources from it.
                    DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
                    // 30000 ms is 30 seconds for both connecting and reading. A stalled server
                    // produces a timeout error after that long instead of hanging.
                    dataSourceFactory.setConnectTimeoutMs(30000);
                    dataSourceFactory.setReadTimeoutMs(30000);
                    // Lets a redirect move between http and https, which the factory refuses by
                    // default.
                    dataSourceFactory.setAllowCrossProtocolRedirects(true);
                    return dataSourceFactory;
                }
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The resolver's only input is the FileUtils resolved from the scope.
                return new WordLanguageResolver((FileUtils) viewModelParams.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null));
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    WorkerFactory workerDependency = (WorkerFactory) viewModelParams.get(Reflection.getOrCreateKotlinClass(WorkerFactory.class), null, null);
                    // Only the worker factory is set, so every other WorkManager setting keeps its
                    // library default.
                    Configuration.Builder configBuilder = new Configuration.Builder();
                    configBuilder.setWorkerFactory(workerDependency);
                    return configBuilder.build();
                }
        }
    }
}
