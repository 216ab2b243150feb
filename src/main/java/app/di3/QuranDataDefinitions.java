/*
 * Koin definition bodies keyed by id. Id 0 returns AppDatabase's Quran DAO, and 1 a
 * ReferralRepositoryImpl wired from PreferencesManager, ReferralRemoteSource and
 * AppSettingsRepository. Any other id returns a LanguageDetector over the scope's HashMapProvider.
 * The second invoke argument is never read.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data.repository.ReferralRepositoryImpl;
import app.data2.HashMapProvider;
import app.data4.LanguageDetector;
import settings.AppSettingsRepository;
import remote.ReferralRemoteSource;
import com.quatalin.core.iRepository.room.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class QuranDataDefinitions implements Function2 {
    /**
     * Set once in the constructor; values that match no case fall through to LanguageDetector.
     */
    public final int id;

    public QuranDataDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getQuranDao();
            case 1:
                // All three collaborators are fetched by class with null qualifier and parameters,
                // so each is the scope's unqualified registration of that type.
                return new ReferralRepositoryImpl((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                        (ReferralRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(ReferralRemoteSource.class), null, null),
                        (AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null));
            default:
                // Takes the HashMapProvider from the scope rather than creating one.
                return new LanguageDetector((HashMapProvider) scope.get(Reflection.getOrCreateKotlinClass(HashMapProvider.class), null, null));
        }
    }
}
