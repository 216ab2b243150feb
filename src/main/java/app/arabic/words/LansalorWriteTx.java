/*
 * Inserts one LansalorModel through the DAO's insert adapter on the given connection;
 * LansalorDaoImpl.insert runs it in a writable transaction.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.LansalorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LansalorWriteTx implements Function1<SQLiteConnection, Unit> {
    public final LansalorDaoImpl dao;
    public final LansalorModel model;

    public LansalorWriteTx(LansalorDaoImpl dao, LansalorModel model) {
        this.dao = dao;
        this.model = model;
    }

    @Override
    public Unit invoke(SQLiteConnection _connection) {
        // The adapter binds the model to its INSERT OR ABORT statement, so a conflict throws out
        // of invoke.
        this.dao.insertAdapter.insert(_connection, this.model);
        return Unit.INSTANCE;
    }
}
