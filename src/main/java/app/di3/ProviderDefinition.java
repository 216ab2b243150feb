package app.di3;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.network.NetworkClient;

import functions.TwoArgFunction;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import scope.ViewModelParams;
import usecases.DefaultContentSource;

public final class ProviderDefinition implements TwoArgFunction {
    public final int classId;

    public ProviderDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                NullChecks.checkParameter(viewModelParams, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return ((UserPreferenceDatabase) viewModelParams.get(ClassReferences.factory.classOf(UserPreferenceDatabase.class), null, null)).getSettingsDao();
            case 1:
                NullChecks.checkParameter(viewModelParams, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new NetworkClient();
            default:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new DefaultContentSource();
        }
    }
}
