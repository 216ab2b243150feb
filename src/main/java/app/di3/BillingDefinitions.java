/*
 * Supplies three Koin definitions from one class: the index passed at construction picks the
 * object, and invoke resolves each constructor argument from the given Scope by type, with no
 * qualifier and no parameters. Index 0 gives BillingClientWrapper, 1 ItemEventSinkImpl, and any
 * other index MelsatixSeasonsRepository.
 */
package app.di3;

import android.content.Context;

import com.quatalin.core.BillingClientWrapper;

import app.analytics2.ContentRouter;
import app.cache.ItemEventSinkImpl;
import app.data.PreferenceStore;
import app.data2.MelsatixRepository;
import app.data4.MelsatixSeasonsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class BillingDefinitions implements Function2 {
    // Selects which definition invoke() builds.
    public final int index;

    public BillingDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The ParametersHolder is only null-checked; no branch reads from it, so parameters passed
        // at lookup time cannot change what is built.
        int i = this.index;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new BillingClientWrapper((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ItemEventSinkImpl((PreferenceStore) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Only a MelsatixRepository must be resolvable here; a missing definition makes
                // Scope.get throw before the constructor runs.
                return new MelsatixSeasonsRepository((MelsatixRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(MelsatixRepository.class), null, null));
        }
    }
}
