package app.arabic.words;

import Jf.l_2;
import Kf.i_2;
import c3.a_2;
import c3.c_2;
import wf.g_2;

/**
 * Deletes every BookMark row with this ayatId. Zero matching rows is not an error, and the return
 * value is the same either way.
 */
public final class DeleteBookMarkByAyatQuery implements l_2 {
    public final int ayatId;

    public DeleteBookMarkByAyatQuery(int ayatId) {
        this.ayatId = ayatId;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        int ayatId = this.ayatId;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        statement = _connection.N1("DELETE FROM BookMark WHERE ayatId = ?");
        try {
            statement.q(1, ayatId);
            statement.H1();
            return g_2.a;
        } finally {
            statement.close();
        }
    }
}
