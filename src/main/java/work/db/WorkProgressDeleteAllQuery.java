/*
 * Supplies the statement that removes every WorkProgress row. As a SharedSQLiteStatement it is
 * compiled once and reused through acquire and release.
 */
package work.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteAllQuery extends SharedSQLiteStatement {
    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM WorkProgress";
    }

    public WorkProgressDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
