/*
 * Acts as one of two callbacks, chosen by the operation code. Code 0 deletes every Collection row
 * through the connection passed to invoke; any other code takes an IOException and does nothing
 * with it. Both paths return Unit.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionClearCallback implements Function1 {
    public final int operation;

    public CollectionClearCallback(final int operation) {
        this.operation = operation;
    }

    @Override
    public final Object invoke(Object object) {
        switch (operation) {
            case 0: {
                // Clears the whole Collection table
                final SQLiteConnection connection = (SQLiteConnection) object;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // With no WHERE clause, one step removes all rows; the finally block closes the
                // statement even if step throws.
                final SQLiteStatement _stmt = connection.prepare("DELETE FROM Collection");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Accepts an IOException and ignores it
                final IOException exception = (IOException) object;
                return Unit.INSTANCE;
            }
        }
    }
}
