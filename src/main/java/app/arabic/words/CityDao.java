/*
 * Contract for city lookups: a suspending nearest-city search and a Flow of cities matched by
 * name.
 */
package app.arabic.words;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.quatalin.core.models.CityModel;

public interface CityDao {
    Object findNearestCity(double latitude, double longitude, Continuation<? super CityModel> continuation);

    Flow<java.util.List<CityModel>> observeCitiesByName(String cityName);
}
