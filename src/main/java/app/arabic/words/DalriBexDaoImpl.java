/*
 * Implements QuranWordDao on a RoomDatabase: each public lookup wraps a query object
 * (RootWordQuery, BookmarkedAyatsQuery or AyatWordsQuery) and runs it with DBUtil.performBlocking,
 * which hands the block a connection and returns the block's result to the caller.
 * fillWordsByAyatIds is the helper that BookmarkedAyatsQuery calls back into on its own
 * connection, attaching word lists to ayat ids with one IN query, or in chunks above 999 ids. The
 * database field is the only state and is set once.
 */
package app.arabic.words;

import androidx.room.util.RelationUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import app.dashboard.lambdas.StateUpdateHandler;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.DalriBexModel;

import java.util.List;
import java.util.TreeMap;
import androidx.collection.LongSparseArray;

/**
 * Each method wraps its query in one of the query classes and hands it, with the database, to
 * androidx.room.util.SQLiteConnection.c. The result comes back as Object and is cast to the declared return
 * type.
 */
public final class DalriBexDaoImpl implements QuranWordDao {
    /**
     * The only instance state; every public query uses it to obtain a connection.
     */
    public final RoomDatabase database;

    public DalriBexDaoImpl(RoomDatabase roomDatabase){
        this.database = roomDatabase;
    }

    @Override
    public final DalriBexModel getDalriBex(String str) {
        // Kind 0 selects RootWordQuery's root lookup, which returns the first row whose root
        // equals str or throws IllegalStateException when none matches, so this method never
        // returns null.
        RootWordQuery argFunction = new RootWordQuery(str, 0);
        // performBlocking is given true and false for Room's read-only and in-transaction flags,
        // and it blocks the calling thread until the query object returns.
        return (DalriBexModel) DBUtil.performBlocking(this.database, true, false, argFunction);
    }

    @Override
    public final List<ArabicWithTranslation> getArabicWithTranslations(SupportSQLiteQuery query) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // binder supplies both the SQL text (getSql()) and the step applied to the statement
        // before reading, which keeps the two paired for one query.
        RoomRawQuery binder = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        String sql = binder.getSql();
        // Passing this lets the query call fillWordsByAyatIds with the same connection between its
        // two passes over the rows.
        BookmarkedAyatsQuery bookmarkedAyats = new BookmarkedAyatsQuery(sql, binder, this);
        // The unchecked cast matches what BookmarkedAyatsQuery returns, an ArrayList of
        // ArabicWithTranslation.
        return (List) DBUtil.performBlocking(this.database, true, false, bookmarkedAyats);
    }

    @Override
    public final List<DalriBexModel> getArabicWords(int i) {
        AyatWordsQuery _argFunction = new AyatWordsQuery(i);
        // The result is the ArrayList built by AyatWordsQuery, empty rather than null when the
        // ayat has no words.
        return (List<DalriBexModel>) DBUtil.performBlocking(this.database, true, false, _argFunction);
    }

    /**
     * Appends to each list in map every word row whose ayat_id equals that list's key. Lists are
     * filled in place, so entries already present stay and a key with no words keeps its list
     * unchanged. The caller owns the connection and keeps it open across the call.
     */
    public final void fillWordsByAyatIds(final SQLiteConnection connection, final LongSparseArray<List<DalriBexModel>> map) {
        // When map.isEmpty() holds, no statement is built and no list changes.
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: the map is fetched in chunks.
        if (map.size() > 999) {
            // Room's recursiveFetchLongSparseArray splits the map into chunks of at most 999 keys
            // and runs the handler for each, keeping every IN list within the 999 bound parameters
            // Room allows per statement; the handler is built with this DAO and the connection.
            RelationUtil.recursiveFetchLongSparseArray(map, true, new StateUpdateHandler(1, this, connection));
            return;
        }
        // The explicit column list fixes each column's position, which is why the reads below use
        // constant indexes 0 to 28 instead of looking them up by name; adding, removing or
        // reordering a column here requires the matching constant to change.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`arabic_surat_name`,`arabic_surat_id`,`arabic_ayat_number`,`word_id`,`root`,`arabic_word`,`lughaat`,`comment`,`meaning`,`harf`,`arabic_without_aeraab_arabic`,`usmani_khat`,`position_arabic_1`,`position_arabic_2`,`position_arabic_3`,`position_arabic_4`,`position_arabic_5`,`position_grammar_1`,`position_grammar_2`,`position_grammar_3`,`position_grammar_4`,`position_grammar_5`,`arabic_break_count`,`lemma`,`english_meaning`,`urdu_meaning`,`ayat_id`,`para_id` FROM `tbl_arabic_words` WHERE `ayat_id` IN (");
        final int _inputSize = map.size();
        // The loop below binds exactly map.size() values starting at index 1, so the IN list must
        // hold that many placeholders. Example: 3 keys need "IN (?,?,?)" with indexes 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SQLiteStatement _stmt = connection.prepare(_sql);
        int _argIndex = 1;
        // keyAt walks the keys in LongSparseArray's ascending order, and each is bound to the next
        // placeholder; for example, keys 3, 8, 12 bind to indexes 1, 2, 3.
        for (int _item = 0; _item < map.size(); _item++) {
            final long _item_1 = map.keyAt(_item);
            _stmt.bindLong(_argIndex, _item_1);
            _argIndex++;
        }
        try {
            // Only ayat_id is located by name, because it is the key that routes each row to its
            // list; if it cannot be found the method returns without reading, and the finally
            // block still closes the statement.
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "ayat_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfArabicSuratName = 1;
            final int _cursorIndexOfArabicSuratId = 2;
            final int _cursorIndexOfArabicAyatNumber = 3;
            final int _cursorIndexOfWordId = 4;
            final int _cursorIndexOfRoot = 5;
            final int _cursorIndexOfDalriBex = 6;
            final int _cursorIndexOfLughaat = 7;
            final int _cursorIndexOfComment = 8;
            final int _cursorIndexOfMeaning = 9;
            final int _cursorIndexOfHarf = 10;
            final int _cursorIndexOfArabicWithoutAeraabArabic = 11;
            final int _cursorIndexOfUsmaniKhat = 12;
            final int _cursorIndexOfPositionArabic1 = 13;
            final int _cursorIndexOfPositionArabic2 = 14;
            final int _cursorIndexOfPositionArabic3 = 15;
            final int _cursorIndexOfPositionArabic4 = 16;
            final int _cursorIndexOfPositionArabic5 = 17;
            final int _cursorIndexOfPositionGrammar1 = 18;
            final int _cursorIndexOfPositionGrammar2 = 19;
            final int _cursorIndexOfPositionGrammar3 = 20;
            final int _cursorIndexOfPositionGrammar4 = 21;
            final int _cursorIndexOfPositionGrammar5 = 22;
            final int _cursorIndexOfArabicBreakCount = 23;
            final int _cursorIndexOfLemma = 24;
            final int _cursorIndexOfEnglishMeaning = 25;
            final int _cursorIndexOfUrduMeaning = 26;
            final int _cursorIndexOfAyatId = 27;
            final int _cursorIndexOfParaId = 28;
            // No ORDER BY is used, so words are appended to each list in the order SQLite returns
            // them.
            while (_stmt.step()) {
                final long _value = _stmt.getLong(_itemKeyIndex);
                // A null here means the row's ayat_id is not a key, and the row is skipped without
                // reading its other columns.
                final List<DalriBexModel> _tmpInstance = map.get(_value);
                if (_tmpInstance != null) {
                    final DalriBexModel item;
                    final int _tmpId;
                    // Non-null columns (id, word_id, arabic_word, arabic_without_aeraab_arabic,
                    // usmani_khat, ayat_id, para_id) are read without an isNull check; the integer
                    // ones are narrowed to int by a cast that keeps the low 32 bits.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final String _tmpArabicSuratName;
                        // Each nullable column turns SQL NULL into Java null before the typed
                        // getter is used.
                        if (_stmt.isNull(_cursorIndexOfArabicSuratName)) {
                        _tmpArabicSuratName = null;
                    } else {
                        _tmpArabicSuratName = _stmt.getText(_cursorIndexOfArabicSuratName);
                    }
                    final Integer _tmpArabicSuratId;
                    if (_stmt.isNull(_cursorIndexOfArabicSuratId)) {
                        _tmpArabicSuratId = null;
                    } else {
                        // Nullable integers are boxed into Integer so NULL and 0 stay distinct.
                        _tmpArabicSuratId = (int) (_stmt.getLong(_cursorIndexOfArabicSuratId));
                    }
                    final Integer _tmpArabicAyatNumber;
                    if (_stmt.isNull(_cursorIndexOfArabicAyatNumber)) {
                        _tmpArabicAyatNumber = null;
                    } else {
                        _tmpArabicAyatNumber = (int) (_stmt.getLong(_cursorIndexOfArabicAyatNumber));
                    }
                    final int _tmpWordId;
                    _tmpWordId = (int) (_stmt.getLong(_cursorIndexOfWordId));
                    final String _tmpRoot;
                    if (_stmt.isNull(_cursorIndexOfRoot)) {
                        _tmpRoot = null;
                    } else {
                        _tmpRoot = _stmt.getText(_cursorIndexOfRoot);
                    }
                    final String _tmpDalriBex;
                    _tmpDalriBex = _stmt.getText(_cursorIndexOfDalriBex);
                    final String _tmpLughaat;
                    if (_stmt.isNull(_cursorIndexOfLughaat)) {
                        _tmpLughaat = null;
                    } else {
                        _tmpLughaat = _stmt.getText(_cursorIndexOfLughaat);
                    }
                    final String _tmpComment;
                    if (_stmt.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null;
                    } else {
                        _tmpComment = _stmt.getText(_cursorIndexOfComment);
                    }
                    final String _tmpMeaning;
                    if (_stmt.isNull(_cursorIndexOfMeaning)) {
                        _tmpMeaning = null;
                    } else {
                        _tmpMeaning = _stmt.getText(_cursorIndexOfMeaning);
                    }
                    final String _tmpHarf;
                    if (_stmt.isNull(_cursorIndexOfHarf)) {
                        _tmpHarf = null;
                    } else {
                        _tmpHarf = _stmt.getText(_cursorIndexOfHarf);
                    }
                    final String _tmpArabicWithoutAeraabArabic;
                    _tmpArabicWithoutAeraabArabic = _stmt.getText(_cursorIndexOfArabicWithoutAeraabArabic);
                    final String _tmpUsmaniKhat;
                    _tmpUsmaniKhat = _stmt.getText(_cursorIndexOfUsmaniKhat);
                    final String _tmpPositionArabic1;
                    if (_stmt.isNull(_cursorIndexOfPositionArabic1)) {
                        _tmpPositionArabic1 = null;
                    } else {
                        _tmpPositionArabic1 = _stmt.getText(_cursorIndexOfPositionArabic1);
                    }
                    final String _tmpPositionArabic2;
                    if (_stmt.isNull(_cursorIndexOfPositionArabic2)) {
                        _tmpPositionArabic2 = null;
                    } else {
                        _tmpPositionArabic2 = _stmt.getText(_cursorIndexOfPositionArabic2);
                    }
                    final String _tmpPositionArabic3;
                    if (_stmt.isNull(_cursorIndexOfPositionArabic3)) {
                        _tmpPositionArabic3 = null;
                    } else {
                        _tmpPositionArabic3 = _stmt.getText(_cursorIndexOfPositionArabic3);
                    }
                    final String _tmpPositionArabic4;
                    if (_stmt.isNull(_cursorIndexOfPositionArabic4)) {
                        _tmpPositionArabic4 = null;
                    } else {
                        _tmpPositionArabic4 = _stmt.getText(_cursorIndexOfPositionArabic4);
                    }
                    final String _tmpPositionArabic5;
                    if (_stmt.isNull(_cursorIndexOfPositionArabic5)) {
                        _tmpPositionArabic5 = null;
                    } else {
                        _tmpPositionArabic5 = _stmt.getText(_cursorIndexOfPositionArabic5);
                    }
                    final String _tmpPositionGrammar1;
                    if (_stmt.isNull(_cursorIndexOfPositionGrammar1)) {
                        _tmpPositionGrammar1 = null;
                    } else {
                        _tmpPositionGrammar1 = _stmt.getText(_cursorIndexOfPositionGrammar1);
                    }
                    final String _tmpPositionGrammar2;
                    if (_stmt.isNull(_cursorIndexOfPositionGrammar2)) {
                        _tmpPositionGrammar2 = null;
                    } else {
                        _tmpPositionGrammar2 = _stmt.getText(_cursorIndexOfPositionGrammar2);
                    }
                    final String _tmpPositionGrammar3;
                    if (_stmt.isNull(_cursorIndexOfPositionGrammar3)) {
                        _tmpPositionGrammar3 = null;
                    } else {
                        _tmpPositionGrammar3 = _stmt.getText(_cursorIndexOfPositionGrammar3);
                    }
                    final String _tmpPositionGrammar4;
                    if (_stmt.isNull(_cursorIndexOfPositionGrammar4)) {
                        _tmpPositionGrammar4 = null;
                    } else {
                        _tmpPositionGrammar4 = _stmt.getText(_cursorIndexOfPositionGrammar4);
                    }
                    final String _tmpPositionGrammar5;
                    if (_stmt.isNull(_cursorIndexOfPositionGrammar5)) {
                        _tmpPositionGrammar5 = null;
                    } else {
                        _tmpPositionGrammar5 = _stmt.getText(_cursorIndexOfPositionGrammar5);
                    }
                    final Integer _tmpArabicBreakCount;
                    if (_stmt.isNull(_cursorIndexOfArabicBreakCount)) {
                        _tmpArabicBreakCount = null;
                    } else {
                        _tmpArabicBreakCount = (int) (_stmt.getLong(_cursorIndexOfArabicBreakCount));
                    }
                    final String _tmpLemma;
                    if (_stmt.isNull(_cursorIndexOfLemma)) {
                        _tmpLemma = null;
                    } else {
                        _tmpLemma = _stmt.getText(_cursorIndexOfLemma);
                    }
                    final String _tmpEnglishMeaning;
                    if (_stmt.isNull(_cursorIndexOfEnglishMeaning)) {
                        _tmpEnglishMeaning = null;
                    } else {
                        _tmpEnglishMeaning = _stmt.getText(_cursorIndexOfEnglishMeaning);
                    }
                    final String _tmpUrduMeaning;
                    if (_stmt.isNull(_cursorIndexOfUrduMeaning)) {
                        _tmpUrduMeaning = null;
                    } else {
                        _tmpUrduMeaning = _stmt.getText(_cursorIndexOfUrduMeaning);
                    }
                    final int _tmpAyatId;
                    _tmpAyatId = (int) (_stmt.getLong(_cursorIndexOfAyatId));
                    final int _tmpParaId;
                    _tmpParaId = (int) (_stmt.getLong(_cursorIndexOfParaId));
                    // Positional arguments follow SELECT order; a new model is built for every
                    // row, and each row goes only to the list of its own ayat_id.
                    item = new DalriBexModel(_tmpId,_tmpArabicSuratName,_tmpArabicSuratId,_tmpArabicAyatNumber,_tmpWordId,_tmpRoot,_tmpDalriBex,_tmpLughaat,_tmpComment,_tmpMeaning,_tmpHarf,_tmpArabicWithoutAeraabArabic,_tmpUsmaniKhat,_tmpPositionArabic1,_tmpPositionArabic2,_tmpPositionArabic3,_tmpPositionArabic4,_tmpPositionArabic5,_tmpPositionGrammar1,_tmpPositionGrammar2,_tmpPositionGrammar3,_tmpPositionGrammar4,_tmpPositionGrammar5,_tmpArabicBreakCount,_tmpLemma,_tmpEnglishMeaning,_tmpUrduMeaning,_tmpAyatId,_tmpParaId);
                    // Adding to the list taken from map changes the caller's list directly;
                    // nothing is returned.
                    _tmpInstance.add(item);
                }

            }
        } finally {
            // Runs on every exit from the try block, including the early return when ayat_id
            // cannot be found.
            _stmt.close();
        }
    }

}
