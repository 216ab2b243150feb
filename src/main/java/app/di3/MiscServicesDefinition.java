package app.di3;

import android.content.Context;

import functions.TwoArgFunction;
import internal.ClassReferences;
import internal.NullChecks;
import media.MediaDatabaseProvider;
import parameter.ParametersHolder;
import app.data.PreferencesManager;
import resolvers.DataStoreHolder;
import scope.ViewModelParams;

/**
 * classId 0 returns a MediaDatabaseProvider, and any other value a DataStoreHolder over
 * PreferencesManager.
 */
public final class MiscServicesDefinition implements TwoArgFunction {
    public final int classId;

    public MiscServicesDefinition(int i) {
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
                    Context context = (Context) viewModelParams.get(ClassReferences.factory.classOf(Context.class), null, null);
                    // AudioDefinition and PlayerDefinition both resolve this provider type, for
                    // the audio cache and the download manager.
                    return new MediaDatabaseProvider(context);
                }
            default:
                NullChecks.checkParameter(viewModelParams, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new DataStoreHolder((PreferencesManager) viewModelParams.get(ClassReferences.factory.classOf(PreferencesManager.class), null, null));
        }
    }
}
