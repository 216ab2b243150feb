package app.arabic.words;

import com.quatalin.core.models.SupplicationPinData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts one pin through the owning DAO's insertIgnoreAdapter, on whatever connection the caller
 * passes. No statement is opened or closed here.
 */
public final class SupplicationPinInsertAction implements Function1<c3.a_2, Unit> {
    public final SupplicationPinData $pin;
    public final SupplicationPinDaoImpl this$0;

    public SupplicationPinInsertAction(SupplicationPinDaoImpl supplicationPinDaoImpl, SupplicationPinData supplicationPinData) {
        this.this$0 = supplicationPinDaoImpl;
        this.$pin = supplicationPinData;
    }

    @Override
    public final Unit invoke(c3.a_2 connection) {
        this.this$0.insertIgnoreAdapter.m(connection, this.$pin);
        return Unit.INSTANCE;
    }
}
