/*
 * Inserts every BookMarkCollection in the array through the DAO's insertion adapter on the
 * connection it is given, returning Unit.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.BookMarkCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertBookmarksTx implements Function1<SQLiteConnection, Unit> {
    public final BookMarkCollectionDaoImpl dao;

    public final BookMarkCollection[] collections;

    public InsertBookmarksTx(BookMarkCollectionDaoImpl dao, BookMarkCollection[] collections) {
        this.dao = dao;
        this.collections = collections;
    }

    @Override
    public Unit invoke(SQLiteConnection _connection) {
        // The whole array goes to one adapter call, and the adapter's SQL decides how conflicts
        // are handled.
        this.dao.getInsertionAdapter().insert(_connection, this.collections);
        return Unit.INSTANCE;
    }
}
