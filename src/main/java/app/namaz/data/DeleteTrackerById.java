package app.namaz.data;

import Jf.l_2;

/**
 * Deletes every tracker row that has the captured id.
 */
public final class DeleteTrackerById implements l_2 {
    public final long $trackerId;

    public DeleteTrackerById(long trackerId) {
        this.$trackerId = trackerId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long trackerId = this.$trackerId;
            c3.a_2 _connection = (c3.a_2) obj;
            Kf.i_2.f(_connection, "_connection");
            // Deletes nothing, and raises no error, when no row matches. Deletes all rows when
            // several share the id.
            c3.c_2 _stmt = _connection.N1("DELETE FROM tbl_namaz_tracker WHERE tracker_id = ?");
            try {
                _stmt.q(1, trackerId);
                _stmt.H1();
            } finally {
                // Closing in finally releases the statement even when execution throws.
                _stmt.close();
            }
            return wf.g_2.a;
        } catch (Throwable throwable) {
            // The original throwable propagates unchanged, not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
