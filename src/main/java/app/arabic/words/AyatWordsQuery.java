/*
 * Runs one parameterized SELECT on the connection it is handed and turns each matching row of
 * tbl_arabic_words into a DalriBexModel, in the order SQLite steps the rows. The ayat id is fixed
 * at construction and bound only when invoke runs, so one instance can be run again and gives a
 * fresh list each time. Column positions are resolved by name once per call, before the row loop,
 * and reused for every row. The statement is closed in a finally block whether reading succeeds or
 * throws. DalriBexDaoImpl.getArabicWords builds this with the requested id and runs it through
 * Room's blocking helper.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.DalriBexModel;

import java.util.ArrayList;

/**
 * Loads every word row whose ayat_id equals the given id and returns them as an ArrayList of
 * DalriBexModel, one entry per row. An ayat with no words gives an empty list, never null.
 */
public final class AyatWordsQuery implements Function1 {
    /**
     * Bound as the only query parameter; it is widened to long for binding, so any int, including
     * zero or a negative, is sent unchanged.
     */
    public final int ayatId;

    public AyatWordsQuery(int ayatId) {
        this.ayatId = ayatId;
    }

    /**
     * The argument must be an SQLiteConnection. Any other type fails the cast with ClassCastException before a
     * statement is made.
     */
    @Override
    public final Object invoke(Object object) {
        // The connection belongs to the caller; this method only prepares, uses and closes its own
        // statement on it and never closes the connection.
        SQLiteConnection _connection = (SQLiteConnection) object;
        // select * makes the result column order depend on the table definition, which is why each
        // column is located by name below rather than by fixed position; with no ORDER BY, list
        // order is whatever order SQLite returns the rows in.
        SQLiteStatement _stmt = _connection.prepare("select * from tbl_arabic_words where ayat_id = ?");
        final ArrayList<DalriBexModel> _result;
        try {
            // Parameter indexes start at 1, matching the single ? above; the bind must come before
            // the first step, because an unbound parameter is NULL in SQLite and the WHERE clause
            // would then match nothing.
            _stmt.bindLong(1, ayatId);
            // getColumnIndexOrThrow throws if the named column is absent from the result, so a
            // renamed or dropped table column stops the query here, before any row is read, rather
            // than producing half-filled models. These 29 lookups must stay in step with the 29
            // constructor arguments passed below.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfArabicSuratName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_surat_name");
            final int _columnIndexOfArabicSuratId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_surat_id");
            final int _columnIndexOfArabicAyatNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_ayat_number");
            final int _columnIndexOfWordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_id");
            final int _columnIndexOfRoot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "root");
            // The arabic_word column feeds _tmpDalriBex; the local name differs from the column
            // name, so trace it by the column string.
            final int _columnIndexOfDalriBex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_word");
            final int _columnIndexOfLughaat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lughaat");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            final int _columnIndexOfMeaning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meaning");
            final int _columnIndexOfHarf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harf");
            final int _columnIndexOfArabicWithoutAeraab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_without_aeraab_arabic");
            final int _columnIndexOfUsmaniKhat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usmani_khat");
            final int _columnIndexOfPositionArabic1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_arabic_1");
            final int _columnIndexOfPositionArabic2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_arabic_2");
            final int _columnIndexOfPositionArabic3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_arabic_3");
            final int _columnIndexOfPositionArabic4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_arabic_4");
            final int _columnIndexOfPositionArabic5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_arabic_5");
            final int _columnIndexOfPositionGrammar1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_grammar_1");
            final int _columnIndexOfPositionGrammar2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_grammar_2");
            final int _columnIndexOfPositionGrammar3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_grammar_3");
            final int _columnIndexOfPositionGrammar4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_grammar_4");
            final int _columnIndexOfPositionGrammar5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_grammar_5");
            final int _columnIndexOfArabicBreakCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_break_count");
            final int _columnIndexOfLemma = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lemma");
            final int _columnIndexOfEnglishMeaning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "english_meaning");
            final int _columnIndexOfUrduMeaning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urdu_meaning");
            final int _columnIndexOfAyatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ayat_id");
            final int _columnIndexOfParaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "para_id");
            _result = new ArrayList<>();
            // Each step advances one row and returns false after the last one; every pass adds
            // exactly one model, so the list size equals the number of matching rows.
            while (_stmt.step()) {
                final int _tmpId;
                // Columns read without an isNull check (id here, and likewise word_id,
                // arabic_word, arabic_without_aeraab_arabic, usmani_khat, ayat_id and para_id) are
                // treated as non-null. The long is narrowed to int by a plain cast that keeps only
                // the low 32 bits: 4294967297 becomes 1.
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpArabicSuratName;
                // Nullable columns share one pattern: isNull is checked first and SQL NULL becomes
                // Java null; otherwise the value is read with its typed getter.
                if (_stmt.isNull(_columnIndexOfArabicSuratName)) {
                    _tmpArabicSuratName = null;
                } else {
                    _tmpArabicSuratName = _stmt.getText(_columnIndexOfArabicSuratName);
                }
                final Integer _tmpArabicSuratId;
                if (_stmt.isNull(_columnIndexOfArabicSuratId)) {
                    _tmpArabicSuratId = null;
                } else {
                    // Nullable integer columns are narrowed to int and then boxed into Integer, so
                    // the model can tell NULL (null) apart from a stored 0.
                    _tmpArabicSuratId = (int) (_stmt.getLong(_columnIndexOfArabicSuratId));
                }
                final Integer _tmpArabicAyatNumber;
                if (_stmt.isNull(_columnIndexOfArabicAyatNumber)) {
                    _tmpArabicAyatNumber = null;
                } else {
                    _tmpArabicAyatNumber = (int) (_stmt.getLong(_columnIndexOfArabicAyatNumber));
                }
                final int _tmpWordId;
                _tmpWordId = (int) (_stmt.getLong(_columnIndexOfWordId));
                final String _tmpRoot;
                if (_stmt.isNull(_columnIndexOfRoot)) {
                    _tmpRoot = null;
                } else {
                    _tmpRoot = _stmt.getText(_columnIndexOfRoot);
                }
                final String _tmpDalriBex;
                _tmpDalriBex = _stmt.getText(_columnIndexOfDalriBex);
                final String _tmpLughaat;
                if (_stmt.isNull(_columnIndexOfLughaat)) {
                    _tmpLughaat = null;
                } else {
                    _tmpLughaat = _stmt.getText(_columnIndexOfLughaat);
                }
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                final String _tmpMeaning;
                if (_stmt.isNull(_columnIndexOfMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _stmt.getText(_columnIndexOfMeaning);
                }
                final String _tmpHarf;
                if (_stmt.isNull(_columnIndexOfHarf)) {
                    _tmpHarf = null;
                } else {
                    _tmpHarf = _stmt.getText(_columnIndexOfHarf);
                }
                final String _tmpArabicWithoutAeraabArabic;
                _tmpArabicWithoutAeraabArabic = _stmt.getText(_columnIndexOfArabicWithoutAeraab);
                final String _tmpUsmaniKhat;
                _tmpUsmaniKhat = _stmt.getText(_columnIndexOfUsmaniKhat);
                final String _tmpPositionArabic1;
                if (_stmt.isNull(_columnIndexOfPositionArabic1)) {
                    _tmpPositionArabic1 = null;
                } else {
                    _tmpPositionArabic1 = _stmt.getText(_columnIndexOfPositionArabic1);
                }
                final String _tmpPositionArabic2;
                if (_stmt.isNull(_columnIndexOfPositionArabic2)) {
                    _tmpPositionArabic2 = null;
                } else {
                    _tmpPositionArabic2 = _stmt.getText(_columnIndexOfPositionArabic2);
                }
                final String _tmpPositionArabic3;
                if (_stmt.isNull(_columnIndexOfPositionArabic3)) {
                    _tmpPositionArabic3 = null;
                } else {
                    _tmpPositionArabic3 = _stmt.getText(_columnIndexOfPositionArabic3);
                }
                final String _tmpPositionArabic4;
                if (_stmt.isNull(_columnIndexOfPositionArabic4)) {
                    _tmpPositionArabic4 = null;
                } else {
                    _tmpPositionArabic4 = _stmt.getText(_columnIndexOfPositionArabic4);
                }
                final String _tmpPositionArabic5;
                if (_stmt.isNull(_columnIndexOfPositionArabic5)) {
                    _tmpPositionArabic5 = null;
                } else {
                    _tmpPositionArabic5 = _stmt.getText(_columnIndexOfPositionArabic5);
                }
                final String _tmpPositionGrammar1;
                if (_stmt.isNull(_columnIndexOfPositionGrammar1)) {
                    _tmpPositionGrammar1 = null;
                } else {
                    _tmpPositionGrammar1 = _stmt.getText(_columnIndexOfPositionGrammar1);
                }
                final String _tmpPositionGrammar2;
                if (_stmt.isNull(_columnIndexOfPositionGrammar2)) {
                    _tmpPositionGrammar2 = null;
                } else {
                    _tmpPositionGrammar2 = _stmt.getText(_columnIndexOfPositionGrammar2);
                }
                final String _tmpPositionGrammar3;
                if (_stmt.isNull(_columnIndexOfPositionGrammar3)) {
                    _tmpPositionGrammar3 = null;
                } else {
                    _tmpPositionGrammar3 = _stmt.getText(_columnIndexOfPositionGrammar3);
                }
                final String _tmpPositionGrammar4;
                if (_stmt.isNull(_columnIndexOfPositionGrammar4)) {
                    _tmpPositionGrammar4 = null;
                } else {
                    _tmpPositionGrammar4 = _stmt.getText(_columnIndexOfPositionGrammar4);
                }
                final String _tmpPositionGrammar5;
                if (_stmt.isNull(_columnIndexOfPositionGrammar5)) {
                    _tmpPositionGrammar5 = null;
                } else {
                    _tmpPositionGrammar5 = _stmt.getText(_columnIndexOfPositionGrammar5);
                }
                final Integer _tmpArabicBreakCount;
                if (_stmt.isNull(_columnIndexOfArabicBreakCount)) {
                    _tmpArabicBreakCount = null;
                } else {
                    _tmpArabicBreakCount = (int) (_stmt.getLong(_columnIndexOfArabicBreakCount));
                }
                final String _tmpLemma;
                if (_stmt.isNull(_columnIndexOfLemma)) {
                    _tmpLemma = null;
                } else {
                    _tmpLemma = _stmt.getText(_columnIndexOfLemma);
                }
                final String _tmpEnglishMeaning;
                if (_stmt.isNull(_columnIndexOfEnglishMeaning)) {
                    _tmpEnglishMeaning = null;
                } else {
                    _tmpEnglishMeaning = _stmt.getText(_columnIndexOfEnglishMeaning);
                }
                final String _tmpUrduMeaning;
                if (_stmt.isNull(_columnIndexOfUrduMeaning)) {
                    _tmpUrduMeaning = null;
                } else {
                    _tmpUrduMeaning = _stmt.getText(_columnIndexOfUrduMeaning);
                }
                final int _tmpAyatId;
                // ayat_id is read back from the row even though it was the filter value, so every
                // model in the list carries the same ayat id as this query's field.
                _tmpAyatId = (int) (_stmt.getLong(_columnIndexOfAyatId));
                final int _tmpParaId;
                _tmpParaId = (int) (_stmt.getLong(_columnIndexOfParaId));
                // Arguments are positional and follow the column order above; swapping two String
                // arguments, such as one position_arabic and one position_grammar value, would
                // still compile but put values in the wrong fields.
                _result.add(new DalriBexModel(_tmpId,_tmpArabicSuratName,_tmpArabicSuratId,_tmpArabicAyatNumber,_tmpWordId,_tmpRoot,_tmpDalriBex,_tmpLughaat,_tmpComment,_tmpMeaning,_tmpHarf,_tmpArabicWithoutAeraabArabic,_tmpUsmaniKhat,_tmpPositionArabic1,_tmpPositionArabic2,_tmpPositionArabic3,_tmpPositionArabic4,_tmpPositionArabic5,_tmpPositionGrammar1,_tmpPositionGrammar2,_tmpPositionGrammar3,_tmpPositionGrammar4,_tmpPositionGrammar5,_tmpArabicBreakCount,_tmpLemma,_tmpEnglishMeaning,_tmpUrduMeaning,_tmpAyatId,_tmpParaId));
            }
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // read throws; the exception still reaches the caller.
            _stmt.close();
        }
        // _result is definitely assigned here, since any exception inside try skips this return.
        return _result;
    }
}
