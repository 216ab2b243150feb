/*
 * Runs a caller-supplied SQL query with its RoomRawQuery bindings and turns every row into a
 * LineQuran, returning them as a list in row order. Column positions are looked up by name once,
 * before the row loop. Absent integer columns read as 0, and optional text columns that are absent
 * or NULL read as null. The statement is closed in finally whether the loop completes or throws.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomRawQuery;
import com.quatalin.core.models.LineQuran;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LineQuranListQuery implements Function1 {
	/**
	 * binder supplies the function that writes the query's arguments onto the prepared statement;
	 * sql is prepared again on each invoke.
	 */
	public final RoomRawQuery binder;
	public final String sql;

	public LineQuranListQuery(String sql, RoomRawQuery binder) {
		this.sql = sql;
		this.binder = binder;
	}

	@Override
	public Object invoke(Object obj) {
		SQLiteConnection _connection = (SQLiteConnection) obj;
		Intrinsics.checkNotNullParameter(_connection, "_connection");
		SQLiteStatement _stmt = _connection.prepare(this.sql);
		try {
			// Parameters must be bound before the first step, so the binding function receives the
			// freshly prepared statement.
			this.binder.getBindingFunction().invoke(_stmt);
			int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
			int _columnIndexOfSurahId = SQLiteStatementUtil.getColumnIndex(_stmt, "surat_id");
			int _columnIndexOfParaId = SQLiteStatementUtil.getColumnIndex(_stmt, "para_id");
			int _columnIndexOfAyatNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "ayat_number");
			int _columnIndexOfBookmark = SQLiteStatementUtil.getColumnIndex(_stmt, "bookmark");
			int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndex(_stmt, "notes");
			int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndex(_stmt, "translation");
			int _columnIndexOfTafseer = SQLiteStatementUtil.getColumnIndex(_stmt, "tafseer");
			// Unlike the QuranModel queries here, this one also maps pageNumber. It looks up
			// arabicResemblance with no underscore, so a result that names the column
			// arabic_resemblance leaves that field null.
			int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "pageNumber");
			int _columnIndexOfArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic");
			int _columnIndexOfArabicResemblance = SQLiteStatementUtil.getColumnIndex(_stmt, "arabicResemblance");
			int _columnIndexOfArabicTajweed = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_tajweed");
			ArrayList arrayList = new ArrayList();
			while (_stmt.step()) {
				// Narrowing a long to int keeps only its low 32 bits, so a stored 4294967297 comes
				// out as 1.
				int _tmp = _columnIndexOfId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfId);
				int _tmp_1 = _columnIndexOfSurahId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfSurahId);
				int _tmp_2 = _columnIndexOfParaId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfParaId);
				int _tmp_3 = _columnIndexOfAyatNumber == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfAyatNumber);
				int _tmp_4 = _columnIndexOfBookmark == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfBookmark);
				String _tmp_5;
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
				// pageNumber follows the integer rule: an absent column gives 0.
				int _tmp_8 = _columnIndexOfPageNumber == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfPageNumber);
				String _tmp_9;
				// The required-column check runs per row, so it throws only if at least one row
				// exists. An empty result returns an empty list even when arabic is not among the
				// columns.
				if (_columnIndexOfArabic == -1) {
					throw new IllegalStateException("Missing column 'arabic' for a NON-NULL value, column not found in result.");
				} else {
					_tmp_9 = _stmt.getText(_columnIndexOfArabic);
				}
				String _tmp_10;
				if (_columnIndexOfArabicResemblance == -1 || _stmt.isNull(_columnIndexOfArabicResemblance)) {
					_tmp_10 = null;
				} else {
					_tmp_10 = _stmt.getText(_columnIndexOfArabicResemblance);
				}
				String _tmp_11;
				if (_columnIndexOfArabicTajweed == -1) {
					throw new IllegalStateException("Missing column 'arabic_tajweed' for a NON-NULL value, column not found in result.");
				} else {
					_tmp_11 = _stmt.getText(_columnIndexOfArabicTajweed);
				}
				arrayList.add(new LineQuran(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8,
						_tmp_9, _tmp_10, _tmp_11));
			}
			return arrayList;
		} finally {
			_stmt.close();
		}
	}
}
