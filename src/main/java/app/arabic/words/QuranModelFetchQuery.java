/*
 * Runs a caller-supplied SQL query with its RoomRawQuery bindings and converts the first result
 * row into a QuranModel, ignoring any later rows. An empty result throws IllegalStateException
 * rather than yielding null, so a caller must expect that exception when no row matches. The
 * statement is closed in finally on both paths.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomRawQuery;
import com.quatalin.core.models.QuranModel;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuranModelFetchQuery implements Function1 {
	/**
	 * binder holds the function that writes the query's arguments into the prepared statement; sql
	 * is prepared anew on each invoke.
	 */
	public final RoomRawQuery binder;
	public final String sql;

	public QuranModelFetchQuery(String sql, RoomRawQuery binder) {
		this.sql = sql;
		this.binder = binder;
	}

	@Override
	public Object invoke(Object obj) {
		SQLiteConnection _connection = (SQLiteConnection) obj;
		Intrinsics.checkNotNullParameter(_connection, "_connection");
		SQLiteStatement _stmt = _connection.prepare(this.sql);
		try {
			this.binder.getBindingFunction().invoke(_stmt);
			// Each lookup returns -1 for a column absent from the result. Integer fields then
			// become 0 and optional text fields null, while arabic and arabic_tajweed throw.
			int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
			int _columnIndexOfSurahId = SQLiteStatementUtil.getColumnIndex(_stmt, "surat_id");
			int _columnIndexOfParaId = SQLiteStatementUtil.getColumnIndex(_stmt, "para_id");
			int _columnIndexOfAyatNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "ayat_number");
			int _columnIndexOfBookmark = SQLiteStatementUtil.getColumnIndex(_stmt, "bookmark");
			int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndex(_stmt, "notes");
			int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndex(_stmt, "translation");
			int _columnIndexOfTafseer = SQLiteStatementUtil.getColumnIndex(_stmt, "tafseer");
			int _columnIndexOfArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic");
			int _columnIndexOfArabicResemblance = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_resemblance");
			int _columnIndexOfArabicTajweed = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_tajweed");
			QuranModel _result;
			// Only one step is taken, so with three matching rows the first one in the query's
			// order is returned and the other two are never read.
			if (_stmt.step()) {
				// Narrowing a long to int keeps its low 32 bits, so a stored 2147483648 comes out
				// as -2147483648.
				int _tmp = _columnIndexOfId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfId);
				int _tmp_1 = _columnIndexOfSurahId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfSurahId);
				int _tmp_2 = _columnIndexOfParaId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfParaId);
				int _tmp_3 = _columnIndexOfAyatNumber == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfAyatNumber);
				int _tmp_4 = _columnIndexOfBookmark == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfBookmark);
				String _tmp_5;
				// Text is read only when the column exists and the cell is not NULL; if either
				// fails, the field is null.
				if (_columnIndexOfNotes == -1 || _stmt.isNull(_columnIndexOfNotes)) {
					_tmp_5 = null;
				} else {
					_tmp_5 = _stmt.getText(_columnIndexOfNotes);
				}
				String _tmp_6;
				if (_columnIndexOfTranslation == -1 || _stmt.isNull(_columnIndexOfTranslation)) {
					_tmp_6 = null;
				} else {
					_tmp_6 = _stmt.getText(_columnIndexOfTranslation);
				}
				String _tmp_7;
				if (_columnIndexOfTafseer == -1 || _stmt.isNull(_columnIndexOfTafseer)) {
					_tmp_7 = null;
				} else {
					_tmp_7 = _stmt.getText(_columnIndexOfTafseer);
				}
				String _tmp_8;
				// A present arabic column is read with getText, with no check for SQL NULL.
				if (_columnIndexOfArabic == -1) {
					throw new IllegalStateException("Missing column 'arabic' for a NON-NULL value, column not found in result.");
				} else {
					_tmp_8 = _stmt.getText(_columnIndexOfArabic);
				}
				String _tmp_9;
				if (_columnIndexOfArabicResemblance == -1 || _stmt.isNull(_columnIndexOfArabicResemblance)) {
					_tmp_9 = null;
				} else {
					_tmp_9 = _stmt.getText(_columnIndexOfArabicResemblance);
				}
				String _tmp_10;
				if (_columnIndexOfArabicTajweed == -1) {
					throw new IllegalStateException("Missing column 'arabic_tajweed' for a NON-NULL value, column not found in result.");
				} else {
					_tmp_10 = _stmt.getText(_columnIndexOfArabicTajweed);
				}
				_result = new QuranModel(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9,
						_tmp_10);
			} else {
				throw new IllegalStateException(
						"The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.QuranModel'.");
			}
			return _result;
		} finally {
			_stmt.close();
		}
	}
}
