/*
 * Deletes the Collection row whose id equals the value fixed at construction, using the connection
 * passed to invoke, and returns Unit. An id with no row deletes nothing and raises no error.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCollectionByIdQuery implements Function1 {
    public final int collectionId;

    public DeleteCollectionByIdQuery(final int collectionId) {
        this.collectionId = collectionId;
    }

    @Override
    public final Object invoke(Object object) {
        final int collectionId = this.collectionId;
        final SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        final SQLiteStatement _stmt = connection.prepare("DELETE FROM Collection WHERE id = ?");
        // The int id is widened to long for bindLong; the finally block closes the statement even
        // if step throws.
        final long _collectionId = collectionId;
        try {
            _stmt.bindLong(1, _collectionId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }
}
