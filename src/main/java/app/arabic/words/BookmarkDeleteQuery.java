/*
 * Deletes rows of AlriroBookMarkCollection matched by book number, alriro number and collection
 * id, each bound from the fields in placeholder order.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * Deletes only rows that match all three values together. Matching no row is not an error, and
 * Unit.INSTANCE is returned either way.
 */
public final class BookmarkDeleteQuery implements Function1 {
    public final int bookNumber;
    public final int alriroNumber;
    public final int collectionId;

    public BookmarkDeleteQuery(int bookNumber, int alriroNumber, int collectionId) {
        this.bookNumber = bookNumber;
        this.alriroNumber = alriroNumber;
        this.collectionId = collectionId;
    }

    @Override
    public final Object invoke(Object object) {
        SQLiteConnection _connection = (SQLiteConnection) object;
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM AlriroBookMarkCollection WHERE (book_number = ? AND alriro_number = ? AND collectionId =?)");
        try {
            _stmt.bindLong(1, bookNumber);
            _stmt.bindLong(2, alriroNumber);
            _stmt.bindLong(3, collectionId);
            // A DELETE yields no rows, so a single step runs it to completion; the step's result
            // is not checked, and the row count is never reported to the caller.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }
}
