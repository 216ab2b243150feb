package app.arabic.words;

import Jf.l_2;
import Kf.i_2;
import c3.a_2;
import c3.c_2;

public final class BookMarkExistsQuery implements l_2 {
    public final int ayatId;

    public BookMarkExistsQuery(int ayatId) {
        this.ayatId = ayatId;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        int ayatId = this.ayatId;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        // SELECT EXISTS yields exactly one row whose column 0 holds 0 or 1.
        statement = _connection.N1("SELECT EXISTS (SELECT * FROM BookMark WHERE ayatId =?)");
        try {
            statement.q(1, ayatId);
            // The default is false, so the answer stays false if no row is read.
            boolean exists = false;
            if (statement.H1()) {
                int result = (int) statement.getLong(0);
                if (result != 0) {
                    exists = true;
                }
            }
            return Boolean.valueOf(exists);
        } finally {
            statement.close();
        }
    }
}
