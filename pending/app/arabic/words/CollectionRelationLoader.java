/*
 * Adapts a call to CollectionDaoImpl.loadCollectionRelations into a one-argument function. The
 * connection is fixed at construction, and each invoke takes the map to fill, passes both to the
 * repository, and returns Unit.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionRelationLoader implements Function1 {
    public final CollectionDaoImpl repository;

    public final SQLiteConnection connection;

    public CollectionRelationLoader(final CollectionDaoImpl repository,
            final SQLiteConnection connection) {
        this.repository = repository;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a w.u_2, or the cast throws ClassCastException before the null
        // check runs.
        final w.u_2 map = (w.u_2) object;
        Intrinsics.checkNotNullParameter(map, "_tmpMap");
        repository.loadCollectionRelations(connection, map);
        return Unit.INSTANCE;
    }
}
