/*
 * Supplies the statement that removes the WorkProgress rows of one work spec id. The caller binds
 * that id at parameter 1 before executing it.
 */
package work.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteByIdQuery extends SharedSQLiteStatement {
    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }

    public WorkProgressDeleteByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
