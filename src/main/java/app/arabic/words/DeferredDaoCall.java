/*
 * Bundles two unrelated deferred DAO calls behind one Function1, selected by kind. With kind 0,
 * owner is a QuranDaoImpl and operand a SQLiteConnection, and invoke hands the incoming
 * LongSparseArray to loadArabicWords. With any other kind, owner is a NamazTrackerDao_Impl and
 * operand a TrackerEntity, and invoke inserts that entity through the incoming connection.
 */
package app.arabic.words;

import com.quatalin.core.models.namazTrackerModel.TrackerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;

import app.namaz.data.NamazTrackerDao_Impl;
import androidx.collection.LongSparseArray;

public final class DeferredDaoCall implements Function1 {
    public final int kind;

    public final Object owner;

    public final Object operand;

    public DeferredDaoCall(final int kind, final Object owner,
            final Object operand) {
        this.kind = kind;
        this.owner = owner;
        this.operand = operand;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // Here the argument is the map to fill, not a connection; the connection comes
                // from operand.
                Intrinsics.checkNotNullParameter((LongSparseArray)object, "_tmpMap");
                ((QuranDaoImpl)owner).loadArabicWords((SQLiteConnection)operand,
                        (LongSparseArray)object);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 takes this path, so the argument must be a connection.
                final SQLiteConnection connection = (SQLiteConnection) object;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The value from insertAndReturnId is returned as this function's result.
                return ((NamazTrackerDao_Impl) owner).trackerInsertAdapter.insertAndReturnId(connection,
                       (TrackerEntity) operand);
            }
        }
    }
}
