/*
 * Runs a caller-built raw SQL query over ayat rows and pairs each row's QuranModel with the word
 * models for that ayat, returning ArabicWithTranslation entries in row order. The statement is
 * stepped twice: a first pass gathers distinct ayat ids, DalriBexDaoImpl.fillWordsByAyatIds then
 * fills one list per id on the same connection, and after a reset a second pass builds the models.
 * The two passes and the DAO lookup share one LongSparseArray keyed by the id column.
 * DalriBexDaoImpl.getArabicWithTranslations creates this object from a SupportSQLiteQuery.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.QuranModel;

import java.util.ArrayList;
import java.util.List;
import androidx.collection.LongSparseArray;

public final class BookmarkedAyatsQuery implements Function1 {
    /**
     * sql and queryInfo come from the same RoomRawQuery in the DAO, so the text prepared here and
     * the bindings applied to it belong together.
     */
    public final String sql;
    public final RoomRawQuery queryInfo;
    public final DalriBexDaoImpl dao;

    public BookmarkedAyatsQuery(String sql, RoomRawQuery queryInfo, DalriBexDaoImpl dao) {
        this.sql = sql;
        this.queryInfo = queryInfo;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object object) {
        SQLiteConnection _connection = (SQLiteConnection) object;
        SQLiteStatement _stmt = _connection.prepare(sql);
        final ArrayList<ArabicWithTranslation> _result;
        try {
            // queryInfo's binding function is applied to the statement before any column is looked up or any row is
            // read.
            queryInfo.getBindingFunction().invoke(_stmt);
            // getColumnIndex returns -1 for a column the raw query does not select instead of
            // throwing; the second pass substitutes 0 or null for such columns, except for the two
            // it requires.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            final int _columnIndexOfSuratId = SQLiteStatementUtil.getColumnIndex(_stmt, "surat_id");
            final int _columnIndexOfParaId = SQLiteStatementUtil.getColumnIndex(_stmt, "para_id");
            final int _columnIndexOfAyatNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "ayat_number");
            final int _columnIndexOfBookmark = SQLiteStatementUtil.getColumnIndex(_stmt, "bookmark");
            final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndex(_stmt, "notes");
            final int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndex(_stmt, "translation");
            final int _columnIndexOfTafseer = SQLiteStatementUtil.getColumnIndex(_stmt, "tafseer");
            final int _columnIndexOfArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic");
            final int _columnIndexOfArabicResemblance = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_resemblance");
            final int _columnIndexOfArabicTajweed = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_tajweed");
            // Keys are ayat ids; values start as empty lists and are filled in place by the DAO,
            // so these same list objects end up inside the results.
            final LongSparseArray<List<DalriBexModel>> _collectionWords = new LongSparseArray<>();
            // First pass collects the ayat ids so that their words are loaded in one batch.
            while (_stmt.step()) {
                final long _tmpKey = _stmt.getLong(_columnIndexOfId);
                // Duplicate ids keep the first list: rows with ids 5, 5, 9 give two keys, and both
                // id-5 results later share one list instance.
                if (!_collectionWords.containsKey(_tmpKey)) {
                    _collectionWords.put(_tmpKey, new ArrayList<>());
                }
            }
            // reset rewinds the statement to before its first row and keeps the bound values, so
            // the second pass sees the same rows without binding again.
            _stmt.reset();
            // Word loading happens between the passes so every list is complete before it is
            // attached to a result.
            dao.fillWordsByAyatIds(_connection, _collectionWords);
            _result = new ArrayList<>();
            while (_stmt.step()) {
                final int _tmpId;
                // A missing integer column defaults to 0 rather than failing.
                if (_columnIndexOfId == -1) {
                    _tmpId = 0;
                } else {
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                }
                final int _tmpSuratId;
                if (_columnIndexOfSuratId == -1) {
                    _tmpSuratId = 0;
                } else {
                    _tmpSuratId = (int) (_stmt.getLong(_columnIndexOfSuratId));
                }
                final int _tmpParaId;
                if (_columnIndexOfParaId == -1) {
                    _tmpParaId = 0;
                } else {
                    _tmpParaId = (int) (_stmt.getLong(_columnIndexOfParaId));
                }
                final int _tmpAyatNumber;
                if (_columnIndexOfAyatNumber == -1) {
                    _tmpAyatNumber = 0;
                } else {
                    _tmpAyatNumber = (int) (_stmt.getLong(_columnIndexOfAyatNumber));
                }
                final int _tmpBookmark;
                if (_columnIndexOfBookmark == -1) {
                    _tmpBookmark = 0;
                } else {
                    _tmpBookmark = (int) (_stmt.getLong(_columnIndexOfBookmark));
                }
                final String _tmpNotes;
                if (_columnIndexOfNotes == -1 || _stmt.isNull(_columnIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _stmt.getText(_columnIndexOfNotes);
                }
                final String _tmpTranslation;
                if (_columnIndexOfTranslation == -1 || _stmt.isNull(_columnIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _stmt.getText(_columnIndexOfTranslation);
                }
                final String _tmpTafseer;
                if (_columnIndexOfTafseer == -1 || _stmt.isNull(_columnIndexOfTafseer)) {
                    _tmpTafseer = null;
                } else {
                    _tmpTafseer = _stmt.getText(_columnIndexOfTafseer);
                }
                // arabic and arabic_tajweed are required, but the check sits inside the loop, so a
                // query that lacks them and matches no rows returns an empty list without error.
                if (_columnIndexOfArabic == -1) {
                    throw new IllegalStateException("Missing column 'arabic' for a NON-NULL value, column not found in result.");
                }
                final String _tmpArabic;
                _tmpArabic = _stmt.getText(_columnIndexOfArabic);
                final String _tmpArabicResemblance;
                if (_columnIndexOfArabicResemblance == -1 || _stmt.isNull(_columnIndexOfArabicResemblance)) {
                    _tmpArabicResemblance = null;
                } else {
                    _tmpArabicResemblance = _stmt.getText(_columnIndexOfArabicResemblance);
                }
                if (_columnIndexOfArabicTajweed == -1) {
                    throw new IllegalStateException("Missing column 'arabic_tajweed' for a NON-NULL value, column not found in result.");
                }
                final String _tmpArabicTajweed;
                _tmpArabicTajweed = _stmt.getText(_columnIndexOfArabicTajweed);
                final QuranModel _tmpQuran = new QuranModel(_tmpId,_tmpSuratId,_tmpParaId,_tmpAyatNumber,_tmpBookmark,_tmpNotes,_tmpTranslation,_tmpTafseer,_tmpArabic,_tmpArabicResemblance,_tmpArabicTajweed);
                // The id is read again from the row to find that ayat's words; every id seen in
                // the first pass was put into the map, so a row seen in both passes finds its
                // list.
                final List<DalriBexModel> _tmpWords = _collectionWords.get(_stmt.getLong(_columnIndexOfId));
                if (_tmpWords == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                _result.add(new ArabicWithTranslation(_tmpQuran, _tmpWords));
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }
}
