package app.namaz.data;

import Jf.l_2;

import java.io.IOException;

/**
 * The int type picks the behaviour. 0 clears the tracker table, and any other value accepts an
 * IOException and does nothing with it.
 */
public final class TrackerTableAction implements l_2 {
    public final int type;

    public TrackerTableAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (type) {
                case 0:
                    c3.a_2 _connection = (c3.a_2) obj;
                    Kf.i_2.f(_connection, "_connection");
                    // Removes every row of tbl_tracker. tbl_namaz_tracker is not touched.
                    c3.c_2 _stmt = _connection.N1("DELETE FROM tbl_tracker");
                    try {
                        _stmt.H1();
                    } finally {
                        _stmt.close();
                    }
                    return wf.g_2.a;
                default:
                    // A non-zero type casts the argument, so anything other than an IOException
                    // fails here.
                    IOException it = (IOException) obj;
                    Kf.i_2.f(it, "it");
                    return wf.g_2.a;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
