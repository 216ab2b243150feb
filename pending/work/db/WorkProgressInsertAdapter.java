/*
 * Binds a WorkProgress into an INSERT OR REPLACE on WorkProgress, so a row that conflicts on a
 * unique constraint is replaced. Parameter 1 is the work spec id and parameter 2 the serialized
 * progress.
 */
package work.db;

import androidx.room.RoomDatabase;
import androidx.work.Data;

import androidx.room.EntityInsertionAdapter;
import sqlite.SqlStatement;

public final class WorkProgressInsertAdapter extends EntityInsertionAdapter {
    @Override // room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override // room.EntityInsertionAdapter
    public final void bind(SqlStatement statement, Object obj) {
        WorkProgress value = (WorkProgress) obj;
        String str = value.workSpecId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // serialized form of the progress data
        byte[] byteArray = Data.c(value.progress);
        // When serialization yields null bytes, the progress column is bound as SQL NULL rather
        // than as an empty blob.
        if (byteArray == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, byteArray);
        }
    }

    public WorkProgressInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
