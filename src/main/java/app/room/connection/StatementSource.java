/*
 * Single-method interface that supplies a SQLiteConnection each time statement() is called.
 */
package app.room.connection;

import androidx.sqlite.SQLiteConnection;

public interface StatementSource {
    SQLiteConnection statement();
}
