/*
 * Bundles three Koin definition bodies in one Function2, selected by an int from the constructor.
 * It returns a holder with no dependencies, a reading-state repository built on FileUtils, or a
 * reading repository assembled from five lookups. Each branch null-checks its scope and parameter
 * holder before resolving anything.
 */
package app.di3;

import app.data.repository.ReadingStateRepository;
import app.data2.AlriroRepository;
import app.data2.QuranRepository;
import app.data2.RemoteValueFetcher;
import app.data4.ReadingRepository;
import app.error.FileUtils;
import app.inject.LazyServiceHolder;
import app.repository.AssetRepository;
import app.repository.LastSeenRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives LazyServiceHolder, 1 gives ReadingStateRepository, and any other value gives
 * ReadingRepository.
 */
public final class PrefsAndMelsatixDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Negative or large kinds reach the default branch, as there is no range check.
        switch (this.kind) {
            case 0:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Built without arguments, so this branch resolves nothing.
                return new LazyServiceHolder();
            case 1:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Only FileUtils is needed from the scope.
                return new ReadingStateRepository((FileUtils) ($this$single.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null)));
            default:
                // AssetRepository and LastSeenRepository come from app.repository, while
                // QuranRepository and RemoteValueFetcher come from app.data2, so the import list
                // decides each binding looked up.
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Five dependencies are resolved left to right. AlriroRepository here is the
                // app.data2 type, unlike DashboardDefinition, which asks for the app.repository
                // one.
                return new ReadingRepository((QuranRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null)), (AssetRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null)), (AlriroRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null)), (RemoteValueFetcher) ($this$factory2.get(Reflection.getOrCreateKotlinClass(RemoteValueFetcher.class), null, null)), (LastSeenRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(LastSeenRepository.class), null, null)));
        }
    }

    /**
     * The value is stored unchanged and consulted only by invoke.
     */
    public PrefsAndMelsatixDefinition(int i) {
        this.kind = i;
    }
}
