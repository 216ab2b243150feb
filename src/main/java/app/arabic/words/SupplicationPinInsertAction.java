/*
 * Inserts one SupplicationPinData on the given connection through the insertIgnoreAdapter of the
 * DAO it holds.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;

import com.quatalin.core.models.SupplicationPinData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SupplicationPinInsertAction implements Function1<SQLiteConnection, Unit> {
    public final SupplicationPinData $pin;
    public final SupplicationPinDaoImpl this$0;

    public SupplicationPinInsertAction(SupplicationPinDaoImpl supplicationPinDaoImpl, SupplicationPinData supplicationPinData) {
        this.this$0 = supplicationPinDaoImpl;
        this.$pin = supplicationPinData;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        // Exceptions propagate unchanged, because there is no catch here.
        this.this$0.insertIgnoreAdapter.insert(connection, this.$pin);
        return Unit.INSTANCE;
    }
}
