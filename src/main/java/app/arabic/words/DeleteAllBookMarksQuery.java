package app.arabic.words;

import Jf.l_2;
import Kf.i_2;
import c3.a_2;
import c3.c_2;
import wf.g_2;

public final class DeleteAllBookMarksQuery implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        // There is no WHERE clause, so every BookMark row is removed. The result of the statement
        // call is discarded.
        statement = _connection.N1("DELETE FROM BookMark");
        try {
            statement.H1();
            return g_2.a;
        } finally {
            statement.close();
        }
    }
}
