/*
 * Binds a DashboardActivityBinding's name and workSpecId into an INSERT OR IGNORE on WorkName, so
 * a row that breaks a constraint is skipped instead of replacing the existing row.
 */
package work.db;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import sqlite.SqlStatement;

public final class WorkNameInsertAdapter extends EntityInsertionAdapter {
    @Override // room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override // room.EntityInsertionAdapter
    public final void bind(SqlStatement statement, Object obj) {
        DashboardActivityBinding value = (DashboardActivityBinding) obj;
        String str = value.name;
        // Parameter order follows the column list: name at 1, work_spec_id at 2. A null name binds
        // SQL NULL.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        statement.bindString(2, value.workSpecId);
    }

    public WorkNameInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
