/*
 * Runs the join for one kitab and one language on a connection that DBUtil supplies when
 * AlriroDaoImpl.getAlriroRange calls performBlocking. invoke prepares the statement, binds the two
 * ids, and resolves every column index once. It then turns each row into an AlriroWithTranslation
 * that pairs a RoomEntityAlriro built from the h columns with a RoomEntityAlriroLanguage built
 * from the hl columns. The statement is closed before the call returns.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;

import java.util.ArrayList;

/**
 * Lists every alriro of one kitab together with its translation in one language, ordered by
 * alriro_number.
 */
public final class AlriroByLanguageQuery implements Function1 {
    /**
     * Bound as the first query parameter (hl.language_id); fixed when the block is built.
     */
    public final int languageId;
    /**
     * Bound as the second query parameter (h.kitab_id).
     */
    public final int kitabId;

    /**
     * Takes (languageId, kitabId), the reverse of AlriroDaoImpl.getAlriroRange; swapping them
     * still compiles but queries other rows.
     */
    public AlriroByLanguageQuery(int languageId, int kitabId) {
        this.languageId = languageId;
        this.kitabId = kitabId;
    }

    @Override
    public final Object invoke(Object obj) {
        int languageId = this.languageId;
        int kitabId = this.kitabId;
        // DBUtil passes the connection as a plain Object, so it is cast here;
        // checkNotNullParameter then throws on a null connection before any SQL runs.
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("select h.*, hl.* from alriro h INNER JOIN  alriro_languages hl on hl.alriro_record_id = h.record_id WHERE hl.language_id = ? and h.kitab_id = ? order by h.alriro_number");
        try {
            // Binding order must follow the order of the ? marks in the SQL: language first, kitab
            // second.
            _stmt.bindLong(1, (long) languageId);
            _stmt.bindLong(2, (long) kitabId);
            // Indexes are looked up by column name once, before the loop, and reused for every
            // row.
            int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndex(_stmt, "record_id");
            int _columnIndexOfAlriroNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro_number");
            int _columnIndexOfArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic");
            int _columnIndexOfArabicWithoutAeraab = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_without_aeraab");
            int _columnIndexOfInternationalNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "international_number");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
            int _columnIndexOfBookmarked = SQLiteStatementUtil.getColumnIndex(_stmt, "bookmarked");
            int _columnIndexOfKitabId = SQLiteStatementUtil.getColumnIndex(_stmt, "kitab_id");
            int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "book_number");
            int _columnIndexOfVolume = SQLiteStatementUtil.getColumnIndex(_stmt, "volume");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfAlriro_ = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro");
            int _columnIndexOfBaab = SQLiteStatementUtil.getColumnIndex(_stmt, "baab");
            int _columnIndexOfKitab = SQLiteStatementUtil.getColumnIndex(_stmt, "kitab");
            int _columnIndexOfRavi = SQLiteStatementUtil.getColumnIndex(_stmt, "ravi");
            int _columnIndexOfTakhreej = SQLiteStatementUtil.getColumnIndex(_stmt, "Takhreej");
            int _columnIndexOfWazahat = SQLiteStatementUtil.getColumnIndex(_stmt, "wazahat");
            int _columnIndexOfLanguageId = SQLiteStatementUtil.getColumnIndex(_stmt, "language_id");
            int _columnIndexOfAlriroId = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro_id");
            int _columnIndexOfAlriroRecordId = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro_record_id");
            // No matching rows gives an empty list, never null.
            ArrayList _result = new ArrayList();
            // step returns false after the last row, which ends the loop.
            while (_stmt.step()) {
                // Integer columns are read as long and narrowed to int. arabic is read without a
                // null check, while arabic_without_aeraab becomes null when the column is NULL.
                RoomEntityAlriro _result_1 = new RoomEntityAlriro((int) _stmt.getLong(_columnIndexOfRecordId), (int) _stmt.getLong(_columnIndexOfAlriroNumber), _stmt.getText(_columnIndexOfArabic), _stmt.isNull(_columnIndexOfArabicWithoutAeraab) ? null : _stmt.getText(_columnIndexOfArabicWithoutAeraab), (int) _stmt.getLong(_columnIndexOfInternationalNumber), (int) _stmt.getLong(_columnIndexOfStatus), (int) _stmt.getLong(_columnIndexOfBookmarked), (int) _stmt.getLong(_columnIndexOfKitabId), (int) _stmt.getLong(_columnIndexOfBookNumber), (int) _stmt.getLong(_columnIndexOfVolume));
                int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                String _tmpAlriro_ = _stmt.getText(_columnIndexOfAlriro_);
                String _tmpBaab = _stmt.isNull(_columnIndexOfBaab) ? null : _stmt.getText(_columnIndexOfBaab);
                String _tmpKitab = _stmt.isNull(_columnIndexOfKitab) ? null : _stmt.getText(_columnIndexOfKitab);
                String _tmpRavi = _stmt.isNull(_columnIndexOfRavi) ? null : _stmt.getText(_columnIndexOfRavi);
                String _tmpTakhreej = _stmt.isNull(_columnIndexOfTakhreej) ? null : _stmt.getText(_columnIndexOfTakhreej);
                // Same null-to-null mapping as the lines above, written as an if; wazahat stays
                // null when the column is NULL.
                String _tmpWazahat = null;
                if (!_stmt.isNull(_columnIndexOfWazahat)) {
                    _tmpWazahat = _stmt.getText(_columnIndexOfWazahat);
                }
                int _tmpLanguageId = (int) _stmt.getLong(_columnIndexOfLanguageId);
                int _tmpAlriroId = (int) _stmt.getLong(_columnIndexOfAlriroId);
                int _tmpAlriroRecordId = (int) _stmt.getLong(_columnIndexOfAlriroRecordId);
                // Each joined row becomes one pair. A alriro with no row in the chosen language is
                // dropped by the INNER JOIN.
                _result.add(new AlriroWithTranslation(_result_1, new RoomEntityAlriroLanguage(_tmpId, _tmpAlriro_, _tmpBaab, _tmpKitab, _tmpRavi, _tmpTakhreej, _tmpWazahat, _tmpLanguageId, _tmpAlriroId, _tmpAlriroRecordId)));
            }
            // Rows keep the alriro_number order set by the SQL.
            return _result;
        } finally {
            // Runs on both normal return and exception, so the prepared statement is always
            // released.
            _stmt.close();
        }
    }
}
