/*
 * Wraps the insertion of one stored Collection as a function of the connection. invoke casts its
 * argument to SQLiteConnection, rejects null, and returns whatever collectionInsertAdapter.p
 * yields for that connection and collection.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsertCollectionTransaction implements Function1 {
    public final CollectionDaoImpl repository;

    public final Collection collection;

    public InsertCollectionTransaction(final CollectionDaoImpl repository, final Collection collection) {
        this.repository = repository;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object object) {
        final SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The adapter's result is passed back unchanged as this function's result.
        return repository.collectionInsertAdapter.p(connection, collection);
    }
}
