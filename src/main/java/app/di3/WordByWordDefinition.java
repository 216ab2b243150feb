package app.di3;

import android.content.Context;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.network.WordByWordNetworkImpl;

import functions.TwoArgFunction;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import scope.ViewModelParams;
import app.data4.ConfigProvider;

/**
 * classId 0 returns the audio download DAO, 1 the word-by-word network client, and any other value
 * a new ConfigProvider.
 */
public final class WordByWordDefinition implements TwoArgFunction {
    public final int classId;

    public WordByWordDefinition(int i) {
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
                // Like the other DAO definitions, this goes through the resolved
                // UserPreferenceDatabase, so its tables follow that database's migrations.
                return ((UserPreferenceDatabase) viewModelParams.get(ClassReferences.factory.classOf(UserPreferenceDatabase.class), null, null)).getAudioDownloadDao();
            case 1:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new WordByWordNetworkImpl((Context) viewModelParams.get(ClassReferences.factory.classOf(Context.class), null, null));
            default:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new ConfigProvider();
        }
    }
}
