/*
 * Gives database access for DoAndDoNotData and for the word rows of tbl_arabic_words.
 * loadDoAndDoNots runs the caller's query through Room's blocking helper, with a
 * QuranItemClickHandler as the code that runs on the connection. fillArabicWords takes a
 * LongSparseArray keyed by ayat id. It fetches every matching word row in one query with an IN
 * list and appends each row to the list stored under its ayat id. A map with more than 999 keys is
 * split by RelationUtil, which calls back into fillArabicWords through a DashboardClickHandler of
 * kind 0.
 */
package app.arabic.words;

import androidx.room.util.RelationUtil;

import androidx.room.util.StringUtil;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;


import androidx.room.util.SQLiteStatementUtil;

import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room-backed DAO. Besides the interface method, it fills preloaded ayat_id-keyed lists with
 * DalriBexModel rows.
 */
public final class DalriBexDao implements DoAndDoNotDao {
    public final RoomDatabase database;

    public DalriBexDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final List<DoAndDoNotData> loadDoAndDoNots(SupportSQLiteQuery sQLiteQuery) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        RoomRawQuery rawQuery = RoomSQLiteQuery.copyFrom(sQLiteQuery).toRoomRawQuery();
        String sql = rawQuery.getSql();
        QuranItemClickHandler resultAdapter = new QuranItemClickHandler(sql, rawQuery, this, 0);

        // performBlocking runs the handler on a database connection and blocks the calling thread
        // until it returns. The two true flags fill Room's isReadOnly and inTransaction
        // parameters. The result is then cast to the list type without a runtime element check.
        return (List<DoAndDoNotData>) DBUtil.performBlocking(this.database, true, true, resultAdapter);
    }

    public final void fillArabicWords(SQLiteConnection connection, LongSparseArray<List<DalriBexModel>> _tmpMap) {
        List<DalriBexModel> tmpDalriBexModelCollection;
        DalriBexModel _item;
        // No keys means nothing to fetch. Returning here also avoids building an IN () clause with
        // no placeholders.
        if (_tmpMap.isEmpty()) {
            return;
        }
        // Too many keys for one query: process the map in chunks
        if (_tmpMap.size() > 999) {
            // RelationUtil splits the map into chunks of at most 999 keys and passes each chunk
            // back to this method through DashboardClickHandler kind 0. For example, 2500 keys
            // become chunks of 999, 999 and 502, and each chunk takes the single-query path below.
            RelationUtil.recursiveFetchLongSparseArray(_tmpMap, true, new DashboardClickHandler(0, this, connection));
            return;
        }
        // Selects 29 columns in a fixed order. The row reads below use positions 0 to 28 directly,
        // so adding or reordering a column here means renumbering every getter.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`arabic_surat_name`,`arabic_surat_id`,`arabic_ayat_number`,`word_id`,`root`,`arabic_word`,`lughaat`,`comment`,`meaning`,`harf`,`arabic_without_aeraab_arabic`,`usmani_khat`,`position_arabic_1`,`position_arabic_2`,`position_arabic_3`,`position_arabic_4`,`position_arabic_5`,`position_grammar_1`,`position_grammar_2`,`position_grammar_3`,`position_grammar_4`,`position_grammar_5`,`arabic_break_count`,`lemma`,`english_meaning`,`urdu_meaning`,`ayat_id`,`para_id` FROM `tbl_arabic_words` WHERE `ayat_id` IN (");
        int _inputSize = _tmpMap.size();
        // Appends one ? per key, separated by commas. For example, three keys give IN (?,?,?) once
        // the closing parenthesis is added.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(_sql, "toString(...)");
        SQLiteStatement _stmt = connection.prepare(_sql);
        _inputSize = _tmpMap.size();
        // Keys are bound in the map's index order, starting at parameter 1. _argIndex stays one
        // ahead of i, so key i goes to placeholder i+1.
        for (int _argIndex = 1, i = 0; i < _inputSize; ++i) {
            long _tmp = _tmpMap.keyAt(i);
            _stmt.bindLong(_argIndex, _tmp);
            ++_argIndex;
        }
        try {
            // Finds the ayat_id column, whose value picks the target list. A result of -1 means
            // the column is not in the result; then no list is filled, and the finally block still
            // closes the statement.
            int _cursorIndexOfWordId = SQLiteStatementUtil.getColumnIndex(_stmt, "ayat_id");
            if (_cursorIndexOfWordId == -1) {
                return;
            }
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_cursorIndexOfWordId);
                // Rows whose ayat_id has no entry in the map get null here and are skipped.
                // Several rows with the same ayat_id all append to the same list, in the order the
                // query returns them.
                tmpDalriBexModelCollection = _tmpMap.get(_tmpKey);
                if (tmpDalriBexModelCollection != null) {
                    // NULL maps to null for the nullable columns, and integer values are narrowed
                    // from long to int. Positions 0, 4, 6, 11, 12, 27 and 28 are read without a
                    // null check; positions 2, 3 and 23 become boxed Integer values so they can be
                    // null.
                    _item = new DalriBexModel((int) _stmt.getLong(0), _stmt.isNull(1) ? null : _stmt.getText(1), _stmt.isNull(2) ? null : (int) (_stmt.getLong(2)), _stmt.isNull(3) ? null : (int) (_stmt.getLong(3)), (int) _stmt.getLong(4), _stmt.isNull(5) ? null : _stmt.getText(5), _stmt.getText(6), _stmt.isNull(7) ? null : _stmt.getText(7), _stmt.isNull(8) ? null : _stmt.getText(8), _stmt.isNull(9) ? null : _stmt.getText(9), _stmt.isNull(10) ? null : _stmt.getText(10), _stmt.getText(11), _stmt.getText(12), _stmt.isNull(13) ? null : _stmt.getText(13), _stmt.isNull(14) ? null : _stmt.getText(14), _stmt.isNull(15) ? null : _stmt.getText(15), _stmt.isNull(16) ? null : _stmt.getText(16), _stmt.isNull(17) ? null : _stmt.getText(17), _stmt.isNull(18) ? null : _stmt.getText(18), _stmt.isNull(19) ? null : _stmt.getText(19), _stmt.isNull(20) ? null : _stmt.getText(20), _stmt.isNull(21) ? null : _stmt.getText(21), _stmt.isNull(22) ? null : _stmt.getText(22), _stmt.isNull(23) ? null : (int) (_stmt.getLong(23)), _stmt.isNull(24) ? null : _stmt.getText(24), _stmt.isNull(25) ? null : _stmt.getText(25), _stmt.isNull(26) ? null : _stmt.getText(26), (int) _stmt.getLong(27), (int) _stmt.getLong(28) );
                    tmpDalriBexModelCollection.add(_item);
                }
            }
        } finally {
            _stmt.close();
        }
    }
}
