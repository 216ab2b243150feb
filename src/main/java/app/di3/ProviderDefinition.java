/*
 * Supplies three objects to Koin by classId. They are the notes category DAO from the resolved
 * UserPreferenceDatabase, a new BaseNetworkImpl, and a new QueryExecutionServiceImpl. Only case 0
 * reads from the scope; the other two are created with no arguments. Each branch rejects null
 * arguments first.
 */
package app.di3;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.network.BaseNetworkImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.quatalin.service.QueryExecutionServiceImpl;

public final class ProviderDefinition implements Function2 {
    /**
     * 0 and 1 have cases; every other int builds the query execution service.
     */
    public final int classId;

    public ProviderDefinition(int i) {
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
                // The DAO belongs to the resolved database and is not built here.
                return ((UserPreferenceDatabase) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getNotesCategoryDao();
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Takes no dependencies, so this branch cannot fail on a missing definition.
                return new BaseNetworkImpl();
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Default branch: reached by any int other than 0 and 1.
                return new QueryExecutionServiceImpl();
        }
    }
}
