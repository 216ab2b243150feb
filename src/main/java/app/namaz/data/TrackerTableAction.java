/*
 * Acts as one of two functions, chosen by the type given at construction. Type 0 treats its
 * argument as an SQLiteConnection and deletes every row of tbl_tracker. Any other type treats its
 * argument as an IOException, checks that it is not null, and does nothing more. Both types return
 * Unit.
 */
package app.namaz.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TrackerTableAction implements Function1 {
    public final int type;

    public TrackerTableAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (type) {
                case 0:
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // The statement is closed in finally so that a failing step still releases it,
                    // and the throwable then reaches rethrow unchanged.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM tbl_tracker");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                default:
                    // A null argument throws from the check below, and an argument that is not an
                    // IOException fails this cast.
                    IOException it = (IOException) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
