package app.arabic.words;

import Jf.l_2;
import c3.a_2;
import c3.c_2;
import wf.g_2;

import java.util.Iterator;
import java.util.List;

/**
 * sql must hold 2 + ids.size() placeholders: bookNumber at 1, surahId at 2, then one per listed
 * id. Example: three ids use indexes 3 to 5.
 */
public final class DeleteBookmarksQuery implements l_2 {
    public final String sql;
    public final int bookNumber;
    public final int surahId;
    public final List ids;

    public DeleteBookmarksQuery(String sql, int bookNumber, int surahId, List ids) {
        this.sql = sql;
        this.bookNumber = bookNumber;
        this.surahId = surahId;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        a_2 _connection = (a_2) object;
        c_2 _stmt = _connection.N1(sql);
        try {
            _stmt.q(1, bookNumber);
            _stmt.q(2, surahId);
            Iterator iterator = ids.iterator();
            // The listed ids fill the placeholders after the first two.
            int _argIndex = 3;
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
