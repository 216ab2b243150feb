/*
 * Acts as a Function1 in two forms. Kind 0 deletes every row of the Flashes table on the
 * connection it receives, closes the statement and returns Unit. Any other kind unboxes an Integer
 * argument and returns Unit without touching the database.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFlashesStatement implements Function1 {
    public final int kind;

    public DeleteFlashesStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare("DELETE FROM Flashes");
                try {
                    // One step runs the DELETE; the statement yields no rows to read.
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
