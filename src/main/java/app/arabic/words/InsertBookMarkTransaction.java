package app.arabic.words;

import Jf.l_2;
import com.quatalin.core.models.BookMark;
import Kf.i_2;
import c3.a_2;
import wf.g_2;

/**
 * Captures the DAO and the bookmark so the insert can run on a connection supplied at invoke time.
 */
public final class InsertBookMarkTransaction implements l_2 {
    public final BookMarkDaoImpl this$0;
    public final BookMark $bookMark;

    public InsertBookMarkTransaction(BookMarkDaoImpl bookMarkDaoImpl, BookMark bookMark) {
        this.this$0 = bookMarkDaoImpl;
        this.$bookMark = bookMark;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        // The row is written through the DAO's insertAdapter, so conflict handling is whatever
        // that adapter defines.
        this.this$0.insertAdapter.m(_connection, this.$bookMark);
        return g_2.a;
    }
}
