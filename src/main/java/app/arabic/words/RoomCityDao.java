/*
 * Implements CityDao on a RoomDatabase. The city-name search is exposed as a Flow that Room
 * re-runs when the cities table changes, while the nearest-city lookup runs once as a suspending
 * call.
 */
package app.arabic.words;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;

import com.quatalin.core.models.CityModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RoomCityDao implements CityDao {
    public final RoomDatabase database;

    public RoomCityDao(RoomDatabase _database) {
        database = _database;
    }

    @Override
    public final Flow observeCitiesByName(final String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // false means the flow's query does not run in a transaction, and the cities array names
        // the table whose changes trigger a re-run. The search text and code 0 are handed to
        // UiQueryDispatcher.
        return FlowUtil.createFlow(database, false, new String[] {
                "cities"
        }, new UiQueryDispatcher(searchQuery, 0));
    }

    @Override
    public final Object findNearestCity(final double latitude, final double longitude,
            final Continuation<? super CityModel> continuation) {
        // The lookup runs read-only (true) and outside a transaction (false), and the resulting
        // CityModel resumes continuation.
        return DBUtil.performSuspending(database, true, false, new NearestCityQuery(latitude, longitude), continuation);
    }
}
