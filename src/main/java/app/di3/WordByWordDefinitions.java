/*
 * Three Koin definition bodies keyed by id: 0 returns a new Gson, 1 a WordByWordRepoImpl from four
 * scope lookups, and any other id a SplashPromotionGate on the scope's SplashStore. The first
 * argument is the Scope; the second is not used.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data2.SplashStore;
import app.data4.SplashPromotionGate;
import app.repository.TranslationDataSource;
import app.error.DatabaseAccess;
import app.error.FileUtils;
import com.google.gson.Gson;
import com.quatalin.repository.WordByWordRepoImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class WordByWordDefinitions implements Function2 {
    /**
     * Any value other than 0 or 1 builds SplashPromotionGate.
     */
    public final int id;

    public WordByWordDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                // A Gson with default configuration, created anew on each invocation.
                return new Gson();
            case 1:
                // Resolves PreferencesManager, DatabaseAccess, FileUtils and TranslationDataSource
                // in that order, each by class alone.
                return new WordByWordRepoImpl((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                        (DatabaseAccess) scope.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null),
                        (FileUtils) scope.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null),
                        (TranslationDataSource) scope.get(Reflection.getOrCreateKotlinClass(TranslationDataSource.class), null, null));
            default:
                return new SplashPromotionGate((SplashStore) scope.get(Reflection.getOrCreateKotlinClass(SplashStore.class), null, null));
        }
    }
}
