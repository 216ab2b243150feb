package app.di3;

import android.content.Context;
import app.cache.LanguageCache;
import calendar.IslamicDateConverter;
import app.data.PreferencesManager;
import com.quatalin.core.iRepository.room.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * id 0 returns the calendar DAO, 1 a LanguageCache, and any other id the IslamicDateConverter
 * built on a PreferencesManager.
 */
public final class AppDatabaseDaoDefinitions implements Function2 {
    public final int id;

    public AppDatabaseDaoDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getLanguageDao();
            case 1:
                {
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new LanguageCache();
                }
            default:
                {
                    // The converter receives whatever PreferencesManager instance this scope
                    // provides, not one created for it.
                    PreferencesManager preferencesManager = (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
                    return new IslamicDateConverter(preferencesManager);
                }
        }
    }
}
