/*
 * Serves two roles, chosen by the constructor. With a WorkDatabase_Impl, it reads the names stored
 * for a work spec id and inserts names through WorkNameInsertAdapter inside a transaction. With a
 * Context, getCacheDirectory lazily builds a "volley" folder under the app cache directory and
 * keeps it in __db. Each method casts the shared fields to its own role's types, so it works only
 * on an instance built by the matching constructor.
 */
package work.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

import androidx.room.RoomSQLiteQuery;

public final class WorkNameDaoImpl implements WorkNameDao {
    public Object __db;
    public final Object __insertionAdapterOfWorkName;

    // Context-based use: the fields hold the Context and the lazily created "volley" cache directory.
    public WorkNameDaoImpl(Context context) {
        this.__insertionAdapterOfWorkName = context;
        this.__db = null;
    }

    /**
     * In the database role, __db holds the database and the other field holds an insertion adapter
     * bound to that database.
     */
    public WorkNameDaoImpl(WorkDatabase_Impl workDatabase_Impl) {
        this.__db = workDatabase_Impl;
        this.__insertionAdapterOfWorkName = new WorkNameInsertAdapter(workDatabase_Impl);
    }

    @Override // work.db.WorkNameDao
    public final ArrayList getNamesByWorkSpecId(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.__db;
        TreeMap treeMap = RoomSQLiteQuery.queryCache;
        // Acquires a pooled query with one argument slot; the finally block releases it so it can
        // be reused.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.Companion.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Fails fast if this blocking call is made inside a suspending transaction.
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(workDatabase_Impl, acquire, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL name column becomes a null list entry, and the list keeps the cursor's
                // row order.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // work.db.WorkNameDao
    public final void insert(DashboardActivityBinding dashboardActivityBinding) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.__db;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        workDatabase_Impl.beginTransaction();
        try {
            ((WorkNameInsertAdapter) this.__insertionAdapterOfWorkName).insert(dashboardActivityBinding);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    public File getCacheDirectory() {
        // The first call creates the File object and caches it in __db, and later calls return
        // that same object. Nothing here creates the directory on disk.
        if (((File) this.__db) == null) {
            this.__db = new File(((Context) this.__insertionAdapterOfWorkName).getCacheDir(), "volley");
        }
        return (File) this.__db;
    }
}
