package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import com.quatalin.core.models.CityModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * City queries against the database given at construction.
 */
public final class RoomCityDao implements CityDao {
    public final RoomDatabase database;

    public RoomCityDao(RoomDatabase _database) {
        database = _database;
    }

    @Override
    public final FlowUtil$createFlow$$inlined$map$1 observeCitiesByName(final String searchQuery) {
        // searchQuery must be non-null. A null passed from Java fails here, before any query is
        // built.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        return W2.g_2.c(database, false, new String[] {
                "cities"
        }, new UiQueryDispatcher(searchQuery, 0));
    }

    @Override
    public final Object findNearestCity(final double latitude, final double longitude,
            final Continuation<? super CityModel> continuation) {
        return androidx.room.util.a_2.d(continuation, new NearestCityQuery(latitude, longitude), database, true, false);
    }
}
