/*
 * Executes a caller-supplied SQL statement after applying its RoomRawQuery bindings and returns
 * the first row as a QuranModel. Any rows after the first are never read, and an empty result
 * throws IllegalStateException. Missing optional columns fall back to 0 or null, and the statement
 * is closed in finally.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomRawQuery;
import com.quatalin.core.models.QuranModel;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SingleQuranModelQuery implements Function1 {
	/**
	 * binder provides the binding function that fills the statement's placeholders; sql is the
	 * statement text prepared on each call.
	 */
	public final RoomRawQuery binder;
	public final String sql;

	public SingleQuranModelQuery(String sql, RoomRawQuery binder) {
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
			// These lookups resolve once per invoke. A result of -1 marks a column the query did
			// not return, which the row mapping turns into a default or an exception.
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
			// One call to step reads at most one row; the query's own ORDER BY, if any, decides
			// which row that is.
			if (_stmt.step()) {
				// Integer fields are narrowed from long with a plain cast, so only the low 32 bits
				// survive; a stored 4294967298 becomes 2.
				int _tmp = _columnIndexOfId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfId);
				int _tmp_1 = _columnIndexOfSurahId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfSurahId);
				int _tmp_2 = _columnIndexOfParaId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfParaId);
				int _tmp_3 = _columnIndexOfAyatNumber == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfAyatNumber);
				int _tmp_4 = _columnIndexOfBookmark == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfBookmark);
				String _tmp_5;
				// Both a missing column and an SQL NULL give null here, so the model cannot tell
				// them apart.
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
				// The required columns fail only when absent from the result; a present column is
				// read with getText without an isNull check.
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
				// No row means no model; the method throws instead of returning null.
				throw new IllegalStateException(
						"The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.QuranModel'.");
			}
			return _result;
		} finally {
			_stmt.close();
		}
	}
}
