package app.arabic.words;

import Jf.l_2;
import c3.a_2;
import c3.c_2;
import wf.g_2;

import java.util.Iterator;
import java.util.List;

/**
 * sql must hold 1 + ids.size() placeholders, with id bound first. Example: three listed ids fill
 * indexes 2, 3 and 4, so five ids would need six placeholders.
 */
public final class DeleteIdsQuery implements l_2 {
    public final String sql;
    public final int id;
    public final List ids;

    public DeleteIdsQuery(int id, String sql, List ids) {
        this.sql = sql;
        this.id = id;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        a_2 _connection = (a_2) object;
        c_2 _stmt = _connection.N1(sql);
        try {
            _stmt.q(1, id);
            Iterator iterator = ids.iterator();
            // The listed ids fill the placeholders after the first one.
            int _argIndex = 2;
            while (iterator.hasNext()) {
                // Each element must be a Number or the cast throws. intValue keeps only the low 32
                // bits of a larger value.
                _stmt.q(_argIndex, ((Number) iterator.next()).intValue());
                _argIndex++;
            }
            _stmt.H1();
        } finally {
            _stmt.close();
        }
        return g_2.a;
    }
}
