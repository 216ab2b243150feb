/*
 * Tells whether any BookMarkCollection row refers to the given ayat id.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class BookmarkExistsForAyahTx implements Function1<SQLiteConnection, Boolean> {
    public final int ayatId;

    public BookmarkExistsForAyahTx(int ayatId) {
        this.ayatId = ayatId;
    }

    @Override
    public Boolean invoke(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS (SELECT * FROM BookMarkCollection WHERE ayatId =?)");
        boolean _result;
        try {
            _stmt.bindLong(1, (long) this.ayatId);
            // EXISTS returns one row holding 1 or 0, so its first column decides the answer; if no
            // row came back, the result falls back to false.
            _result = _stmt.step() ? (int) _stmt.getLong(0) != 0 : false;
        } finally {
            _stmt.close();
        }
        return _result;
    }
}
