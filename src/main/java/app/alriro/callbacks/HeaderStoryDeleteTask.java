/*
 * A Function1 used in two ways, chosen by caseIndex. Index 0 prints the stack trace of the
 * Throwable it receives. Any other index deletes every row of the HeaderStory table through the
 * given SQLite connection. Both return Unit.
 */
package app.alriro.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class HeaderStoryDeleteTask implements Function1 {
    public final int caseIndex;

    public HeaderStoryDeleteTask(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            default:
                final String _sql = "DELETE FROM HeaderStory";
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // One step runs the DELETE. The statement produces no rows to read, and
                    // finally closes it even if the step throws.
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
        }
    }
}
