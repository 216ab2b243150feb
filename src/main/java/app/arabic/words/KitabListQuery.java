package app.arabic.words;

import Jf.l_2;
import Kf.i_2;
import c3.a_2;
import c3.c_2;
import com.quatalin.core.models.KitabModel;

import java.util.ArrayList;

public final class KitabListQuery implements l_2 {
    public final int $languageId;

    public KitabListQuery(int languageId) {
        this.$languageId = languageId;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        int languageId = this.$languageId;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        // Rows are grouped by kitab_id alone, so book_number and kitab come from one row of each
        // group. For example, a kitab holding alriro 1–57 gives start 1 and end 57.
        statement = _connection.N1("select h.book_number,h.kitab_id,hl.kitab,min(h.alriro_number) as start_alriro,max(h.alriro_number) as end_alriro From alriro h INNER JOIN alriro_languages hl on hl.alriro_record_id = h.record_id WHERE hl.language_id = ? Group by h.kitab_id order by min(h.alriro_number)");
        try {
            statement.q(1, languageId);
            ArrayList arrayList = new ArrayList();
            while (statement.H1()) {
                // Columns are read by position: 0 is book_number, 1 kitab_id, 2 kitab, 3 start, 4
                // end. Reordering the SELECT breaks this mapping.
                arrayList.add(new KitabModel((int) statement.getLong(1), statement.m1(2), (int) statement.getLong(0), (int) statement.getLong(3), (int) statement.getLong(4)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
