/*
 * Combines two unrelated Function1 bodies chosen by the kind field: kind 0 treats value as a root
 * string and reads one row of tbl_arabic_words on the connection passed to invoke, while any other
 * kind treats value as a QuranSearchActivity and the argument as a Pair used to format the search
 * hint. The branches share nothing beyond the two fields, both fixed at construction. The kind
 * given to the constructor must match the types of value and of the invoke argument, because each
 * branch casts them without checking.
 */
package app.arabic.words;

import androidx.databinding.ObservableField;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.search.QuranSearchActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;

public final class RootWordQuery implements Function1 {
	/**
	 * 0 picks the database lookup; every other value, negatives included, falls into the default
	 * branch.
	 */
	public final int kind;
	/**
	 * Holds a String for kind 0 and a QuranSearchActivity otherwise; a mismatch fails with
	 * ClassCastException when invoke runs, not at construction.
	 */
	public final Object value;

	public RootWordQuery(Object value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override
	public final Object invoke(Object p0) {
		switch(kind) {
			case 0: {
				// The cast comes before the connection check, so a value that is not a String
				// fails first, with ClassCastException.
				String arg0 = (String) this.value;
				SQLiteConnection _connection = (SQLiteConnection)p0;
				// A null connection is rejected here with an exception before any statement is
				// prepared.
				Intrinsics.checkNotNullParameter(_connection, "_connection");
				// limit 1 stops at the first match; with no ORDER BY, which matching row counts as
				// first is left to SQLite.
				String _sql = "select * from tbl_arabic_words where root = ? limit 1";
				SQLiteStatement _stmt = _connection.prepare(_sql);
				try {
					_stmt.bindText(1, arg0);
					// Any column absent from the result makes getColumnIndexOrThrow throw before
					// the statement steps, so a schema change fails here rather than leaving
					// fields unset.
					final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
					final int _columnIndexOfArabicSuratName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_surat_name");
					final int _columnIndexOfArabicSuratId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_surat_id");
					final int _columnIndexOfArabicAyatNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arabic_ayat_number");
					final int _columnIndexOfWordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_id");
					final int _columnIndexOfRoot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "root");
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
					final DalriBexModel _result;
					// One step is enough because of limit 1: true means a row is ready to read,
					// false means no root matched.
					if (_stmt.step()) {
						final int _tmpId;
						// Same conversions as the list queries: non-null integers are cast from
						// long to int, nullable ones are boxed or left null, and nullable text is
						// null-checked before getText.
						_tmpId = (int) (_stmt.getLong(_columnIndexOfId));
						final String _tmpArabicSuratName;
						if (_stmt.isNull(_columnIndexOfArabicSuratName)) {
							_tmpArabicSuratName = null;
						} else {
							_tmpArabicSuratName = _stmt.getText(_columnIndexOfArabicSuratName);
						}
						final Integer _tmpArabicSuratId;
						if (_stmt.isNull(_columnIndexOfArabicSuratId)) {
							_tmpArabicSuratId = null;
						} else {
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
						// arabic_word, arabic_without_aeraab_arabic and usmani_khat are read as
						// text with no isNull check, so they are treated as required.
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
						_tmpAyatId = (int) (_stmt.getLong(_columnIndexOfAyatId));
						final int _tmpParaId;
						_tmpParaId = (int) (_stmt.getLong(_columnIndexOfParaId));
						// Constructor arguments follow the 29 columns in lookup order; they are
						// positional, so their order must match the model's constructor.
						_result = new DalriBexModel(_tmpId,_tmpArabicSuratName,_tmpArabicSuratId,_tmpArabicAyatNumber,_tmpWordId,_tmpRoot,_tmpDalriBex,_tmpLughaat,_tmpComment,_tmpMeaning,_tmpHarf,_tmpArabicWithoutAeraabArabic,_tmpUsmaniKhat,_tmpPositionArabic1,_tmpPositionArabic2,_tmpPositionArabic3,_tmpPositionArabic4,_tmpPositionArabic5,_tmpPositionGrammar1,_tmpPositionGrammar2,_tmpPositionGrammar3,_tmpPositionGrammar4,_tmpPositionGrammar5,_tmpArabicBreakCount,_tmpLemma,_tmpEnglishMeaning,_tmpUrduMeaning,_tmpAyatId,_tmpParaId);
					} else {
						// An empty result is an error rather than a null return, so callers such
						// as DalriBexDaoImpl.getDalriBex get an exception for an unknown root.
						throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.DalriBexModel'.");
					}
					// Returning inside try still runs the finally block, so the statement is
					// closed before the model reaches the caller.
					return _result;
				} finally {
					// Also closes the statement when a missing column or an empty result throws.
					_stmt.close();
				}
			}
			default: {
				// This branch touches no database; the activity supplies both the view model whose
				// hint is set and the string resources.
				QuranSearchActivity activity = (QuranSearchActivity) this.value;
				// The pair's first element must be a Number holding a string resource id, and its
				// second is the single format argument.
				Pair pair = (Pair) p0;
				// getHint returns the ObservableField itself, so setting it updates whatever
				// observes that field without replacing the field.
				ObservableField<String> hint = activity.getAlriroViewModel().getHint();
				// Example: if the resource text were "%s results" and the second element 12, the
				// hint becomes "12 results"; String.format uses the default locale, and a format
				// with no specifier ignores the argument.
				hint.set(
						String.format(activity.getString(((Number) pair.getFirst()).intValue()), Arrays.copyOf(new Object[]{pair.getSecond()}, 1)));
				// Unit.INSTANCE is returned because this branch runs only for its effect on the
				// hint.
				return Unit.INSTANCE;
			}
		}
	}
}
