/*
 * Inserts one AlriroCollection through the DAO's insertion adapter on the connection it is given,
 * and returns the row id that the insert produced.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.AlriroCollection;

import kotlin.jvm.functions.Function1;

public final class AlriroCollectionInsertTx implements Function1<SQLiteConnection, Long> {
    public final AlriroCollectionDaoImpl dao;
    public final AlriroCollection collection;

    public AlriroCollectionInsertTx(AlriroCollectionDaoImpl dao, AlriroCollection collection) {
        this.dao = dao;
        this.collection = collection;
    }

    @Override
    public Long invoke(SQLiteConnection _connection) {
        // insertAndReturnId yields the new row's id as a long, which is boxed into the Long
        // result.
        return this.dao.getInsertionAdapter().insertAndReturnId(_connection, this.collection);
    }
}
