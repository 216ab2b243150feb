package app.di3;

import android.content.Context;

import app.format.BorderUtils;
import functions.TwoArgFunction;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import app.data.repository.WordLanguageResolver;
import scope.ViewModelParams;

/**
 * classId 0 returns a newly configured data source factory, 1 a WordLanguageResolver, and any
 * other value a work configuration.
 */
public final class MediaDefinition implements TwoArgFunction {
    public final int classId;

    public MediaDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$factory");
                    NullChecks.checkParameter(parametersHolder, "it");
                    Context context = (Context) viewModelParams.get(ClassReferences.factory.classOf(Context.class), null, null);
                    // A new factory is built and configured on each call, so changing one returned
                    // object does not affect others.
                    com.google.android.exoplayer2.upstream.d_2.a_2 dataSourceFactory = new com.google.android.exoplayer2.upstream.d_2.a_2();
                    dataSourceFactory.c = 30000;
                    dataSourceFactory.d = 30000;
                    dataSourceFactory.e = true;
                    return dataSourceFactory;
                }
            case 1:
                NullChecks.checkParameter(viewModelParams, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new WordLanguageResolver((BorderUtils) viewModelParams.get(ClassReferences.factory.classOf(BorderUtils.class), null, null));
            default:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$factory");
                    NullChecks.checkParameter(parametersHolder, "it");
                    androidx.work.u_2 workerDependency = (androidx.work.u_2) viewModelParams.get(ClassReferences.factory.classOf(androidx.work.u_2.class), null, null);
                    // The resolved dependency is set on the builder before the configuration is
                    // created from it.
                    androidx.work.a_2.a_3 configBuilder = new androidx.work.a_2.a_3();
                    configBuilder.a = workerDependency;
                    return new androidx.work.a_2(configBuilder);
                }
        }
    }
}
