/*
 * Stores pinned supplications in SupplicationPinData. A Flow re-reads the whole table whenever it
 * changes, and insert and deleteById run action objects in a writable transaction through
 * DBUtil.performSuspending. The DAO holds one insert adapter, which skips conflicting rows.
 */
package app.arabic.words;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.SupplicationPinData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

public final class SupplicationPinDaoImpl implements SupplicationPinDao {
    /**
     * Source of connections for the Flow and for both writes.
     */
    public final RoomDatabase database;
    /**
     * Its INSERT OR IGNORE statement skips a row that breaks a constraint instead of throwing.
     */
    public final SupplicationPinIgnoreInsertAdapter insertIgnoreAdapter;

    public SupplicationPinDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new SupplicationPinIgnoreInsertAdapter();
        // Created but never kept.
        new SupplicationPinAbortInsertAdapter();
    }

    @Override
    public Flow<List<SupplicationPinData>> observeSupplicationPins() {
        // false keeps the query outside a transaction; the Flow re-runs the SELECT each time
        // SupplicationPinData is invalidated and emits the new list.
        final Flow _rawFlow = FlowUtil.createFlow(database, false, new String[] {"SupplicationPinData"}, (SQLiteConnection _connection) -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SupplicationPinData");
            try {
                List<SupplicationPinData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // index and supplicationId are looked up by name for each row and narrowed
                    // from long to int.
                    _result.add(new SupplicationPinData((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index")),
                            (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supplicationId"))));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
        return _rawFlow;
    }

    @Override
    public Object insert(final SupplicationPinData pin,
                         final Continuation<? super Unit> $completion) {
        // Writable connection with a transaction; the action's result is dropped, and only the
        // suspension marker or Unit is returned.
        Object _result = DBUtil.performSuspending(database, false, true, new SupplicationPinInsertAction(this, pin), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteById(final int id,
                             final Continuation<? super Unit> $completion) {
        // Same suspend pattern as insert: when performSuspending suspends, its marker is passed
        // back so the caller waits.
        Object _result = DBUtil.performSuspending(database, false, true, new DeleteSupplicationPinQuery(id), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    public static final class SupplicationPinIgnoreInsertAdapter extends EntityInsertAdapter<SupplicationPinData> {
        public SupplicationPinIgnoreInsertAdapter() {
            super();
        }

        @Override
        public String createQuery() {
            // `index` is quoted because INDEX is an SQL keyword; nullif maps an index of 0 to
            // NULL, so a pin with index 0 is inserted with a NULL index.
            return "INSERT OR IGNORE INTO `SupplicationPinData` (`index`,`supplicationId`) VALUES (nullif(?, 0),?)";
        }

        @Override
        public void bind(final SQLiteStatement statement,
                final SupplicationPinData entity) {
            // Binding order matches the column list: index first, then supplicationId.
            statement.bindLong(1, entity.getIndex());
            statement.bindLong(2, entity.getSupplicationId());
        }
    }

    public static final class SupplicationPinAbortInsertAdapter extends EntityInsertAdapter<SupplicationPinData> {
        public SupplicationPinAbortInsertAdapter() {
            super();
        }

        @Override
        public String createQuery() {
            // Differs from the ignore adapter only in OR ABORT, which makes a conflicting insert
            // fail with an error instead of skipping the row.
            return "INSERT OR ABORT INTO `SupplicationPinData` (`index`,`supplicationId`) VALUES (nullif(?, 0),?)";
        }

        @Override
        public void bind(final SQLiteStatement statement,
                final SupplicationPinData entity) {
            statement.bindLong(1, entity.getIndex());
            statement.bindLong(2, entity.getSupplicationId());
        }
    }
}
