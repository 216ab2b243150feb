/*
 * Adapts fillBookMarkCollections to a one-argument function: the connection is fixed at
 * construction, and each call passes in the map to fill.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.collection.LongSparseArray;

public final class ReloadBookmarkMapTx implements Function1<LongSparseArray, Unit> {
    public final AlriroCollectionDaoImpl dao;

    public final SQLiteConnection connection;

    public ReloadBookmarkMapTx(AlriroCollectionDaoImpl dao, SQLiteConnection connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public Unit invoke(LongSparseArray tmpMap) {
        // The raw LongSparseArray is passed through unchanged, so its values must be the lists the
        // DAO expects.
        this.dao.fillBookMarkCollections(this.connection, tmpMap);
        return Unit.INSTANCE;
    }
}
