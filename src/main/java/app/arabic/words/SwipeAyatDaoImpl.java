/*
 * Implements SwipeAyatDao on a RoomDatabase by giving a query callback to DBUtil.performSuspending
 * for each method. All three calls are read-only and run outside a transaction. The range method
 * uses RandomAyatRangeQuery, so it returns at most ten random rows with ids between startId and
 * endId inclusive.
 */
package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import com.quatalin.core.models.SwipeAyatModel;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class SwipeAyatDaoImpl implements SwipeAyatDao {
	public final RoomDatabase __db;

	public SwipeAyatDaoImpl(RoomDatabase database) {
		this.__db = database;
	}

	@Override
	public final Object getAyatsBySurah(int surahId, Continuation<? super List<SwipeAyatModel>> $completion) {
		return DBUtil.performSuspending(__db, true, false, new FahamQuranQuery(surahId), $completion);
	}

	@Override
	public final Object getAyatsInRange(int startId, int endId, Continuation<? super List<SwipeAyatModel>> $completion) {
		return DBUtil.performSuspending(__db, true, false, new RandomAyatRangeQuery(startId, endId), $completion);
	}

	@Override
	public final Object getAllAyats(Continuation<? super List<SwipeAyatModel>> $completion) {
		// This uses the FahamQuranQuery from app.alriro.callbacks, not the class of the same name
		// used by getAyatsBySurah.
		return DBUtil.performSuspending(__db, true, false, new app.alriro.callbacks.FahamQuranQuery(1), $completion);
	}
}
