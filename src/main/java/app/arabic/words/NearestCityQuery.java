/*
 * Finds the cities row nearest to a coordinate using the same squared-degree ranking. It returns a
 * CityModel or throws when the table is empty. The query is read-only and closes its statement on
 * every path.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.CityModel;

public final class NearestCityQuery implements Function1 {
    public final double latitude;
    public final double longitude;

    public NearestCityQuery(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object obj) {
        double lat = this.latitude;
        double lng = this.longitude;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // For a target of (0, 0), a city at lat 1 and lng 2 scores 1 + 4 = 5 and ranks ahead of
        // one at (3, 0), which scores 9.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM cities ORDER BY ((lat-?)*(lat-?)) + ((lng - ?)*(lng - ?)) ASC LIMIT 1");
        try {
            // Four ? marks need four bindings: latitude twice, then longitude twice.
            _stmt.bindDouble(1, lat);
            _stmt.bindDouble(2, lat);
            _stmt.bindDouble(3, lng);
            _stmt.bindDouble(4, lng);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndex(_stmt, "country");
            int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndex(_stmt, "lng");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndex(_stmt, "city");
            int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndex(_stmt, "lat");
            int _columnIndexOfIso2 = SQLiteStatementUtil.getColumnIndex(_stmt, "iso2");
            int _columnIndexOfIso3 = SQLiteStatementUtil.getColumnIndex(_stmt, "iso3");
            int _columnIndexOfMasjidId = SQLiteStatementUtil.getColumnIndex(_stmt, "masjid_id");
            int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndex(_stmt, "timezone");
            CityModel _result = null;
            if (_stmt.step()) {
                // masjid_id becomes a boxed Integer so that NULL can be kept as null; timezone is
                // nullable in the same way. country, city, iso2 and iso3 are read without null
                // checks.
                _result = new CityModel((int) _stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfCountry), _stmt.getDouble(_columnIndexOfLng), _stmt.getText(_columnIndexOfCity), _stmt.getDouble(_columnIndexOfLat), _stmt.getText(_columnIndexOfIso2), _stmt.getText(_columnIndexOfIso3), _stmt.isNull(_columnIndexOfMasjidId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfMasjidId)), _stmt.isNull(_columnIndexOfTimezone) ? null : _stmt.getText(_columnIndexOfTimezone));
            }
            if (_result != null) {
                return _result;
            }
            // Thrown when there are no cities at all.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.CityModel'.");
        } finally {
            _stmt.close();
        }
    }
}
