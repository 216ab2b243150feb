/*
 * Builds one of three Koin-managed objects depending on the index chosen at construction, taking
 * dependencies from the Scope passed to invoke. Index 0 yields the WorkManager for the resolved
 * Context, 1 a ReferralNetworkImpl over the resolved IBaseNetwork, and any other index a
 * WordAudioSourceFactory that needs nothing from the scope.
 */
package app.di3;

import android.content.Context;
import androidx.work.WorkManager;

import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.ReferralNetworkImpl;

import app.data4.WordAudioSourceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class MiscDefinitions implements Function2 {
    // Selects which definition invoke() builds.
    public final int index;

    public MiscDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            // Unlike the other branches, index 0 builds nothing with new. It returns the result of
            // WorkManager.getInstance for the resolved Context.
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                WorkManager instance = WorkManager.getInstance((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                // getInstance is a Java method, so its result is checked here; a null would throw
                // with the given expression text instead of reaching the container.
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ReferralNetworkImpl((IBaseNetwork) viewModelParams.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // No lookups happen in this branch, so it cannot fail on a missing definition;
                // each call constructs a new object.
                return new WordAudioSourceFactory();
        }
    }
}
