/*
 * Koin calls invoke with the resolving scope and the request's parameters. It returns a new
 * AppSettings built from two dependencies looked up in that scope, and reads nothing from the
 * parameters.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data.local.AppSettings;
import app.data2.AiFabStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * AppModule's SettingsStore definition (id 2): AppSettings over the preferences and the AI button
 * flags.
 */
public final class AudiosApiDefinition implements Function2 {
    public final int index;

    public AudiosApiDefinition(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Each lookup goes by class with no qualifier and no parameters, so both types must
        // already be registered in the graph, or resolution fails at this call.
        return new AppSettings((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (AiFabStore) scope.get(Reflection.getOrCreateKotlinClass(AiFabStore.class), null, null));
    }
}
