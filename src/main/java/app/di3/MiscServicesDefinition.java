/*
 * Makes one of two objects for Koin, chosen by classId. The first is an ExoPlayer
 * StandaloneDatabaseProvider over the app Context. The second is an ExecuteQueriesPreference
 * wrapping the resolved PreferencesManager. Both branches reject null arguments before resolving
 * anything.
 */
package app.di3;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import org.koin.core.parameter.ParametersHolder;
import app.data.PreferencesManager;
import app.data.repository.ExecuteQueriesPreference;
import org.koin.core.scope.Scope;

/**
 * classId 0 returns a StandaloneDatabaseProvider, and any other value an ExecuteQueriesPreference over
 * PreferencesManager.
 */
public final class MiscServicesDefinition implements Function2 {
    /**
     * Only 0 has its own case; any other int, negatives included, builds the preference wrapper.
     */
    public final int classId;

    public MiscServicesDefinition(int i) {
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
                    Context context = (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The provider opens an SQLite database in the app's storage, and ExoPlayer
                    // components handed the same provider keep their records in that database.
                    return new StandaloneDatabaseProvider(context);
                }
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The PreferencesManager is resolved, not created, and is the wrapper's only
                // input.
                return new ExecuteQueriesPreference((PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
        }
    }
}
