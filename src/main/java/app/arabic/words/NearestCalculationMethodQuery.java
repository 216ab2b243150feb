/*
 * Finds the calculation_method row closest to a coordinate. It ranks rows by squared distance in
 * raw degrees and takes the first one. A missing row throws instead of returning null.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.CalculationMethodModel;

public final class NearestCalculationMethodQuery implements Function1 {
    public final double latitude;
    public final double longitude;

    public NearestCalculationMethodQuery(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object obj) {
        double lat = this.latitude;
        double lng = this.longitude;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Squared distance is enough for ordering because squaring keeps the ranking. For a target
        // of (10, 20), a row at lat 13 and lng 24 scores 3*3 + 4*4 = 25. No tiebreak column is
        // given, so the query does not fix which row wins when distances are equal.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM calculation_method ORDER BY ((lat-?)*(lat-?)) + ((lng - ?)*(lng - ?)) ASC LIMIT 1");
        try {
            // Each ? is a separate parameter, so latitude and longitude are each bound twice.
            _stmt.bindDouble(1, lat);
            _stmt.bindDouble(2, lat);
            _stmt.bindDouble(3, lng);
            _stmt.bindDouble(4, lng);
            int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndex(_stmt, "code");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "Id");
            int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndex(_stmt, "lng");
            int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndex(_stmt, "lat");
            CalculationMethodModel _result = null;
            if (_stmt.step()) {
                _result = new CalculationMethodModel(_stmt.getText(_columnIndexOfCode), (int) _stmt.getLong(_columnIndexOfId), _stmt.getDouble(_columnIndexOfLng), _stmt.getDouble(_columnIndexOfLat));
            }
            if (_result != null) {
                return _result;
            }
            // Only reached when the table is empty, because LIMIT 1 otherwise yields a row.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.CalculationMethodModel'.");
        } finally {
            _stmt.close();
        }
    }
}
