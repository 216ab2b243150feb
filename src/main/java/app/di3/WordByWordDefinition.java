/*
 * Supplies three objects through one Koin Function2 by classId. They are the audio download DAO
 * from the resolved UserPreferenceDatabase, a WordByWordNetworkImpl around the app Context, and a
 * new ConfigProvider. Each branch rejects a null scope or parameters holder first. Only cases 0
 * and 1 read from the scope.
 */
package app.di3;

import android.content.Context;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.network.WordByWordNetworkImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data4.ConfigProvider;

public final class WordByWordDefinition implements Function2 {
    /**
     * 0 and 1 have cases; any other int builds a ConfigProvider.
     */
    public final int classId;

    public WordByWordDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The DAO is taken from the resolved database rather than constructed, and the
                // lookup throws if there is no database definition.
                return ((UserPreferenceDatabase) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getAudioDownloadDao();
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Builds a new network object on every call, around the resolved Context.
                return new WordByWordNetworkImpl((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Needs no dependencies, so this branch cannot fail on a missing definition.
                return new ConfigProvider();
        }
    }
}
