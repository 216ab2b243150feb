/*
 * Removes a bookmark from one collection by deleting the BookMarkCollection rows that match both
 * the ayat id and the collection id.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteBookmarkCollectionTx implements Function1<SQLiteConnection, Unit> {
    public final int ayatId;
    public final int collectionId;

    public DeleteBookmarkCollectionTx(int ayatId, int collectionId) {
        this.ayatId = ayatId;
        this.collectionId = collectionId;
    }

    @Override
    public Unit invoke(SQLiteConnection _connection) {
        // Both conditions must hold, so the same ayat bookmarked in other collections is kept;
        // e.g. ayatId 12 with collectionId 2 leaves the row for ayat 12 in collection 4.
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM BookMarkCollection WHERE ayatId = ? AND collectionId =?");
        try {
            int _argIndex = 1;
            _stmt.bindLong(1, (long) this.ayatId);
            // _argIndex moves to 2 for the second placeholder.
            _argIndex = 1 + 1;
            _stmt.bindLong(_argIndex, (long) this.collectionId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
