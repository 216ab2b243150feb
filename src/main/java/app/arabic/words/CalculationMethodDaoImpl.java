/*
 * Answers the nearest-calculation-method lookup by running NearestCalculationMethodQuery read-only
 * through performSuspending. The result arrives through the continuation.
 */
package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import com.quatalin.core.models.CalculationMethodModel;

public final class CalculationMethodDaoImpl implements CalculationMethodDao {
    public final RoomDatabase __db;

    public CalculationMethodDaoImpl(RoomDatabase db) {
        this.__db = db;
    }

    @Override // app.arabic.words.CalculationMethodDao
    public Object findNearestCalculationMethod(double latitude, double longitude, Continuation<? super CalculationMethodModel> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new NearestCalculationMethodQuery(latitude, longitude), continuation);
    }
}
