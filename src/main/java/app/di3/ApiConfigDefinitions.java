/*
 * Supplies three Koin definition bodies through one Function2, picking the body by the id fixed at
 * construction. Each call resolves its dependencies from the Scope passed as the first argument
 * and never reads the second argument.
 */
package app.di3;

import android.content.Context;
import app.cache.AlriroDownloaderImpl;
import app.data.PreferenceStore;
import app.data4.LansalorRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * id 0 returns the base URL string, 1 an AlriroDownloaderImpl, and any other id a LansalorRepository.
 */
public final class ApiConfigDefinitions implements Function2 {
    /**
     * Fixed per instance; 0 and 1 select their own bodies, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int id;

    public ApiConfigDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                // Returned as a constant, so every resolution yields the same literal with no
                // scope lookup.
                return "https://backend.example/app/";
            case 1:
                // Both dependencies are looked up by class alone with no qualifier, so whatever
                // PreferenceStore and Context this scope registers are passed in.
                return new AlriroDownloaderImpl((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                return new LansalorRepository((app.data2.LansalorRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data2.LansalorRepository.class), null, null));
        }
    }
}
