/*
 * Each write builds a small action object and hands it to DBUtil.performSuspending with a writable
 * connection inside a transaction. The read is a LiveData that re-runs its SELECT when the table
 * changes. The two adapters hold the SQL and the order in which LansalorModel fields are bound.
 * They are created once per DAO, and LansalorWriteTx reaches insertAdapter through this object.
 * Each of the three write methods returns either the coroutine suspension marker or Unit, matching
 * the suspend contract of LansalorDao.
 */
package app.arabic.words;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.LansalorModel;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Room data access for tbl_lansalor: writes run as suspending transactions and reads are exposed as
 * LiveData.
 */
public final class LansalorDaoImpl implements LansalorDao {
    /**
     * The Room database whose connections, transactions and invalidation tracker all calls here
     * use.
     */
    public final RoomDatabase database;
    public final LansalorInsertAdapter insertAdapter;
    public final LansalorUpdateAdapter updateAdapter;

    public LansalorDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LansalorInsertAdapter();
        this.updateAdapter = new LansalorUpdateAdapter();
    }

    @Override
    public LiveData<List<LansalorModel>> observeAll() {
        // The LiveData re-queries whenever tbl_lansalor is invalidated; false means the query runs
        // outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"tbl_lansalor"}, false, (SQLiteConnection _connection) -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM tbl_lansalor");
            try {
                List<LansalorModel> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Columns are looked up by name for each row, so column order in the table
                    // does not matter; isFavourite is stored as 0 or 1, and any non-zero value
                    // reads back as true.
                    _result.add(new LansalorModel((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")),
                            _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zikrTitle")),
                            _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zikrRaw")),
                            _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zikrTranslationRaw")),
                            (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zikrCount")),
                            _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite")) != 0,
                            (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImage")),
                            (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lansalorCount"))));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object insert(final LansalorModel model,
                         final Continuation<? super Unit> $completion) {
        // false, true asks for a writable connection and a transaction, which Room rolls back if
        // the action throws.
        Object _result = DBUtil.performSuspending(this.database, false, true, new LansalorWriteTx(this, model), $completion);
        // When the call suspends, the marker must be returned unchanged so the caller's coroutine
        // suspends too; otherwise the write has finished and Unit is returned.
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object update(final LansalorModel model,
                         final Continuation<? super Unit> $completion) {
        // Runs under the same writable transaction as insert; the action's own result is dropped,
        // and only Unit or the suspension marker comes back.
        Object _result = DBUtil.performSuspending(this.database, false, true, new EntityInsertAction(1, this, model), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
        // The row is removed by DeleteLansalorTx, which binds the id to its single placeholder.
        Object _result = DBUtil.performSuspending(this.database, false, true, new DeleteLansalorTx(id), $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    public static final class LansalorInsertAdapter extends EntityInsertAdapter<LansalorModel> {
        public LansalorInsertAdapter() {
            super();
        }

        @Override
        public String createQuery() {
            // nullif turns a bound 0 into NULL, so a model whose id is 0 is inserted with a NULL
            // id; OR ABORT makes a constraint conflict fail the statement.
            return "INSERT OR ABORT INTO `tbl_lansalor` (`id`,`zikrTitle`,`zikrRaw`,`zikrTranslationRaw`,`zikrCount`,`isFavourite`,`backgroundImage`,`lansalorCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(final SQLiteStatement statement,
                final LansalorModel entity) {
            // Binding order must follow the column list: id, title, raw text, translation, count,
            // favourite, background image, lansalor count.
            statement.bindLong(1, entity.getId());
            statement.bindText(2, entity.getZikrTitle());
            statement.bindText(3, entity.getZikrRaw());
            statement.bindText(4, entity.getZikrTranslationRaw());
            statement.bindLong(5, entity.getZikrCount());
            final int _tmp;
            // The flag is stored as the integer 1 or 0.
            _tmp = entity.isFavourite() ? 1 : 0;
            statement.bindLong(6, _tmp);
            statement.bindLong(7, entity.getBackgroundImage());
            statement.bindLong(8, entity.getLansalorCount());
        }
    }

    public static final class LansalorUpdateAdapter extends EntityDeleteOrUpdateAdapter<LansalorModel> {
        public LansalorUpdateAdapter() {
            super();
        }

        @Override
        public String createQuery() {
            // The id appears both in SET and in WHERE, so the row is found and rewritten under the
            // id it already has.
            return "UPDATE OR ABORT `tbl_lansalor` SET `id` = ?,`zikrTitle` = ?,`zikrRaw` = ?,`zikrTranslationRaw` = ?,`zikrCount` = ?,`isFavourite` = ?,`backgroundImage` = ?,`lansalorCount` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(final SQLiteStatement statement,
                final LansalorModel entity) {
            statement.bindLong(1, entity.getId());
            statement.bindText(2, entity.getZikrTitle());
            statement.bindText(3, entity.getZikrRaw());
            statement.bindText(4, entity.getZikrTranslationRaw());
            statement.bindLong(5, entity.getZikrCount());
            final int _tmp;
            _tmp = entity.isFavourite() ? 1 : 0;
            statement.bindLong(6, _tmp);
            statement.bindLong(7, entity.getBackgroundImage());
            statement.bindLong(8, entity.getLansalorCount());
            // Parameter 9 is the WHERE key; e.g. a model with id 5 binds 5 at both 1 and 9 and
            // updates only row 5, or nothing if row 5 does not exist.
            statement.bindLong(9, entity.getId());
        }
    }
}
