/*
 * Holds two unrelated behaviours chosen by mode. Mode 0 filters typed text by a digit rule and
 * forwards the result to the wrapped callback. Any other mode runs a query for one category on the
 * given SQLite connection and turns each result row into a CategoryNotes. variant means the
 * keyboard input type in mode 0 and the category id otherwise. LansalorTextField builds the text
 * filter and remembers it across recompositions; the query branch needs the delegate to be a
 * NotesCategoryDaoImpl, whose converters turn the concatenated text columns into lists.
 */
package app.lansalor.ui;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import notes.NotesCategoryDaoImpl;

/**
 * Its only state is the three final fields, so one remembered instance can be invoked again and
 * again.
 */
public final class CategoryNotesLoader implements Function1 {
    public final int mode;

    /**
     * The input type in mode 0, and the category id bound to the query otherwise.
     */
    public final int variant;
    /**
     * The downstream text callback in mode 0, and the DAO that supplies the list converters
     * otherwise.
     */
    public final Object delegate;

    /**
     * variant comes before mode in the argument order; LansalorTextField passes (keyboardType, 0,
     * onValueChange).
     */
    public CategoryNotesLoader(int variant, int mode, Object delegate) {
        this.mode = mode;
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Function1 callback = (Function1) this.delegate;
                String newText = (String) obj;
                Intrinsics.checkNotNullParameter(newText, "newText");
                int inputType = this.variant;
                // input type 3 keeps only digits, any other type drops them
                boolean allowAlphabets = inputType != 3;
                StringBuilder result = new StringBuilder();
                int length = newText.length();
                // Example: with input type 3, "a1b2" gives "12"; with any other type it gives
                // "ab". Character.isDigit also counts non-ASCII Unicode digits, so they follow the
                // same rule, and empty input gives an empty string.
                for (int i = 0; i < length; i++) {
                    char ch = newText.charAt(i);

                    boolean shouldAdd;
                    if (allowAlphabets) {
                        shouldAdd = !Character.isDigit(ch);
                    } else {
                        shouldAdd = Character.isDigit(ch);
                    }

                    if (shouldAdd) {
                        result.append(ch);
                    }
                }
                // The callback receives the filtered text every time, even when nothing or
                // everything was removed.
                callback.invoke(result.toString());
                return Unit.INSTANCE;

            default:
                int id = this.variant;
                NotesCategoryDaoImpl dao = (NotesCategoryDaoImpl) this.delegate;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Both LEFT JOINs keep the category row when it has no notes or references. Each
                // note and each reference is flattened into one colon-joined string. A missing
                // joined row makes the concatenation NULL, which COALESCE turns into an empty
                // string, and GROUP_CONCAT joins the distinct strings with its default comma.
                // Grouping by id and name gives at most one row per pair.
                final String _sql = "SELECT c.id, c.name, GROUP_CONCAT(DISTINCT COALESCE(n.id || ':' || n.notes  ||  ':' || n.surahId || ':' || n.ayatNumber || ':' || n.ayatId || ':' || n.categoryId, '')) AS notesList, " +
                        "GROUP_CONCAT(DISTINCT COALESCE(r.id || ':' || r.surahId || ':' || r.ayatNumber || ':' || r.ayatId || ':' || r.notesId, '')) AS referenceList " +
                        "FROM NotesCategory c " +
                        "LEFT JOIN Notes n ON c.id = n.categoryId " +
                        "LEFT JOIN NotesReference r ON n.id = r.notesId WHERE c.id = ? GROUP BY c.id, c.name";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                // SQLite statement parameters are numbered from 1.
                final int _argIndex = 1;
                try {
                    _stmt.bindLong(_argIndex, ((long) id));
                    final java.util.ArrayList<com.quatalin.core.models.notesModels.CategoryNotes> _result = new java.util.ArrayList<com.quatalin.core.models.notesModels.CategoryNotes>();
                    while (_stmt.step()) {
                        final com.quatalin.core.models.notesModels.CategoryNotes _item;
                        final int _tmpId;
                        // Column indexes follow the SELECT order: 0 is id, 1 is name, 2 is
                        // notesList and 3 is referenceList.
                        _tmpId = (int) (_stmt.getLong(0));
                        final java.lang.String _tmpName;
                        _tmpName = _stmt.getText(1);
                        final java.util.List<com.quatalin.core.models.notesModels.Notes> _tmpNotesList;
                        final java.lang.String _tmp;
                        if (_stmt.isNull(2)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(2);
                        }
                        // A NULL column still goes through the converter as null text; only a null
                        // list coming back from the converter is treated as an error.
                        _tmpNotesList = dao.notesListConverter.fromString(_tmp);
                        if (_tmpNotesList == null) {
                            throw new java.lang.IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.Notes>', but it was NULL.");
                        }
                        final java.util.List<com.quatalin.core.models.notesModels.NotesReference> _tmpReferenceList;
                        final java.lang.String _tmp_1;
                        if (_stmt.isNull(3)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getText(3);
                        }
                        _tmpReferenceList = dao.referenceListConverter.fromString(_tmp_1);
                        if (_tmpReferenceList == null) {
                            throw new java.lang.IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.quatalin.core.models.notesModels.NotesReference>', but it was NULL.");
                        }
                        _item = new com.quatalin.core.models.notesModels.CategoryNotes(_tmpId, _tmpName, _tmpNotesList, _tmpReferenceList);
                        _result.add(_item);
                    }
                    // An id with no matching category gives an empty list, not an exception.
                    return _result;
                } finally {
                    // The statement is closed on every path, including when the converter checks
                    // above throw.
                    _stmt.close();
                }
        }
    }
}
