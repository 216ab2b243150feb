package app.quran.ui;

import com.quatalin.core.models.AlriroCollection;

import java.io.IOException;
import java.util.ArrayList;

public final class AlriroCollectionLoader implements Jf.l_2 {
    public final int mode;
    public AlriroCollectionLoader(int m) { this.mode = m; }

    @Override
    public Object invoke(Object obj) {
        // Mode 0 accepts an IOException and does nothing with it; any other mode reads every
        // AlriroCollection row.
        switch (this.mode) {
            case 0:
                IOException ex = (IOException) obj;
                Kf.i_2.f(ex, "it");
                return wf.g_2.a;
            default:
                c3.a_2 c = (c3.a_2) obj;
                Kf.i_2.f(c, "_connection");
                c3.c_2 stmt = c.N1("SELECT * FROM AlriroCollection");
                try {
                    // Column indexes are looked up by name once, before the row loop.
                    int idIndex = Ab.b_2.g(stmt, "id");
                    int nameIndex = Ab.b_2.g(stmt, "name");
                    int colorIndex = Ab.b_2.g(stmt, "color");
                    ArrayList list = new ArrayList();
                    while (stmt.H1()) {
                        // The id is read as a long and narrowed to int.
                        int id = (int) stmt.getLong(idIndex);
                        String name = stmt.m1(nameIndex);
                        String color = stmt.m1(colorIndex);
                        AlriroCollection item = new AlriroCollection(id, name, color);
                        list.add(item);
                    }
                    return list;
                } finally {
                    stmt.close();
                }
        }
    }
}
