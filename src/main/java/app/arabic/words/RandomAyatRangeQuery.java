/*
 * Picks up to ten random rows of faham_quran whose id lies in an inclusive range and maps each one
 * to a SwipeAyatModel. The two bounds fill the BETWEEN placeholders, and every column must exist
 * in the result. Any column except id may be NULL and then maps to null.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.SwipeAyatModel;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RandomAyatRangeQuery implements Function1 {
	public final int lowerBound;
	public final int upperBound;

	public RandomAyatRangeQuery(int lowerBound, int upperBound) {
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	@Override
	public Object invoke(Object obj) {
		SQLiteConnection _connection = (SQLiteConnection) obj;
		Intrinsics.checkNotNullParameter(_connection, "_connection");
		// BETWEEN is inclusive, and ORDER BY RANDOM() shuffles before LIMIT cuts. Bounds 1 and 5
		// give those five rows in random order, bounds 1 and 50 give ten of the fifty, and a lower
		// bound above the upper bound gives none.
		SQLiteStatement _stmt = _connection.prepare("SELECT * FROM faham_quran WHERE id BETWEEN ? AND ? ORDER BY RANDOM() LIMIT 10");
		try {
			_stmt.bindLong(1, lowerBound);
			_stmt.bindLong(2, upperBound);
			// getColumnIndexOrThrow fails at once if SELECT * lacks a column, unlike the -1
			// fallback used by the raw queries in this package.
			int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
			int _columnIndexOfAudioRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_ref");
			int _columnIndexOfAyat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ayat");
			int _columnIndexOfAyatAhrab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ayat_ahrab");
			int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
			int _columnIndexOfUrdu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urdu");
			int _columnIndexOfEnglish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "english");
			ArrayList arrayList = new ArrayList();
			while (_stmt.step()) {
				// id is read without a NULL check and narrowed to int. audio_ref and count keep
				// NULL as a null Integer rather than 0.
				int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
				Integer _tmpAudioRef = _stmt.isNull(_columnIndexOfAudioRef) ? null
						: Integer.valueOf((int) _stmt.getLong(_columnIndexOfAudioRef));
				String _tmpAyat = _stmt.isNull(_columnIndexOfAyat) ? null : _stmt.getText(_columnIndexOfAyat);
				String _tmpAyatAhrab = _stmt.isNull(_columnIndexOfAyatAhrab) ? null
						: _stmt.getText(_columnIndexOfAyatAhrab);
				Integer _tmpCount = _stmt.isNull(_columnIndexOfCount) ? null
						: Integer.valueOf((int) _stmt.getLong(_columnIndexOfCount));
				String _tmpUrdu = _stmt.isNull(_columnIndexOfUrdu) ? null : _stmt.getText(_columnIndexOfUrdu);
				String _tmpEnglish = _stmt.isNull(_columnIndexOfEnglish) ? null : _stmt.getText(_columnIndexOfEnglish);
				arrayList.add(new SwipeAyatModel(_tmpId, _tmpAudioRef, _tmpAyat, _tmpAyatAhrab, _tmpCount, _tmpUrdu,
						_tmpEnglish));
			}
			return arrayList;
		} finally {
			_stmt.close();
		}
	}
}
