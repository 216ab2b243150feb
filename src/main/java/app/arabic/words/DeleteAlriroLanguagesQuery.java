/*
 * Runs one DELETE with a bound parameter on the connection passed to invoke, using the stored
 * language id, then closes the statement and returns Unit.
 */
package app.arabic.words;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * Removes the translation rows of one language from alriro_languages. Rows in alriro are not
 * touched.
 */
public final class DeleteAlriroLanguagesQuery implements Function1 {
    /**
     * Bound to the only placeholder; an id that matches no rows deletes nothing and causes no
     * error.
     */
    public final int languageId;

    public DeleteAlriroLanguagesQuery(int languageId) {
        this.languageId = languageId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int languageId = this.languageId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        statement = _connection.prepare("Delete from alriro_languages where language_id = ?");
        try {
            statement.bindLong(1, languageId);
            // One step deletes every matching row at once; how many were removed is not read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
