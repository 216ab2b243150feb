/*
 * Three Koin definition bodies picked by id. Id 0 returns the DAO from getNamazTrackerDao on
 * UserPreferenceDatabase, and 1 a ReadingCache made with no dependencies. Any other id returns a
 * FeedbackSurveyManager built from the scope's SurveyStore, SettingsStore and ContentRouter.
 */
package app.di3;

import app.analytics2.ContentRouter;
import app.cache.ReadingCache;
import app.data2.SettingsStore;
import app.data2.SurveyStore;
import app.data4.FeedbackSurveyManager;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PrayerDataDefinitions implements Function2 {
    /**
     * Any id besides 0 and 1 reaches the default branch.
     */
    public final int id;

    public PrayerDataDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getNamazTrackerDao();
            case 1:
                // No lookup is done, so this body works even in a scope with nothing registered.
                return new ReadingCache();
            default:
                return new FeedbackSurveyManager((SurveyStore) scope.get(Reflection.getOrCreateKotlinClass(SurveyStore.class), null, null),
                        (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                        (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null));
        }
    }
}
