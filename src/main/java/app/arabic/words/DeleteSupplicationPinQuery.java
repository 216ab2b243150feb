package app.arabic.words;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes every pin row whose supplicationId matches. An id with no pins deletes nothing.
 */
public final class DeleteSupplicationPinQuery implements Function1<c3.a_2, Unit> {
    public final int $supplicationId;

    public DeleteSupplicationPinQuery(int supplicationId) {
        this.$supplicationId = supplicationId;
    }

    @Override
    public final Unit invoke(c3.a_2 connection) {
        try {
            // Widened to long and used for the single placeholder after supplicationId.
            long supplicationId = this.$supplicationId;
            c3.c_2 statement = connection.N1("DELETE FROM SupplicationPinData WHERE supplicationId =?");
            try {
                statement.q(1, supplicationId);
                statement.H1();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
