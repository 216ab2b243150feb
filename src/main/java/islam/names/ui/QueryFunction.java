package islam.names.ui;

import Jf.l_2;

import Kf.i_2;

import app.data.AllahNameData;

import Ab.b_2;

import c3.a_2;
import c3.c_2;

import com.quatalin.core.models.BookMark;

import java.util.ArrayList;
import java.util.List;

import xf.o_2;

/**
 * queryType picks the job: 0 matches against a value, 1 reads all bookmarks, any other value reads
 * distinct Urdu alphabet letters.
 */
public final class QueryFunction implements l_2 {
    public final int queryType;

    public QueryFunction(int i) {
        this.queryType = i;
    }

    @Override
    public Object invoke(final Object p) {
        try {
            switch (this.queryType) {
                case 0:
                    String value = (String) p;
                    i_2.f(value,"value");
                   return o_2.H(AllahNameData.QUERY,value);
                case 1:
                    a_2 connection = (a_2) p;
                    i_2.f(connection,"_connection");
                    final String sql = "SELECT * FROM BookMark";
                    final c_2 stmt = connection.N1(sql);
                    try {
                        // Column indexes are looked up once by name, before the row loop.
                        final int idColumnIndex = b_2.g(stmt, "id");
                        final int ayatIdColumnIndex = b_2.g(stmt, "ayatId");
                        final List<BookMark> result = new ArrayList<BookMark>();
                        while (stmt.H1()) {
                            final BookMark _item;
                            final int _tmpId;
                            // Stored as long and narrowed to int; values outside the int range
                            // wrap.
                            _tmpId = (int)(stmt.getLong(idColumnIndex));
                            final int _tmpAyatId;
                            _tmpAyatId = (int)(stmt.getLong(ayatIdColumnIndex));
                            _item = new BookMark(_tmpId,_tmpAyatId);
                            result.add(_item);
                        }
                        return result;
                    } finally {
                        // The statement is closed even when reading a row throws.
                        stmt.close();
                    }
                default:
                    a_2 connectionURDU = (a_2) p;
                    i_2.f(connectionURDU,"_connection");
                    // DISTINCT collapses repeated letters, so each appears once.
                    final String _sql = "SELECT DISTINCT alphabet FROM tbl_urdu_mutradif";
                    final c_2 _stmt = connectionURDU.N1(_sql);
                    try {
                        final List<String> _result = new ArrayList<String>();
                        while (_stmt.H1()) {
                            final String _item_1;
                            // Index 0 is alphabet, the only selected column.
                            _item_1 = _stmt.m1(0);
                            _result.add(_item_1);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unwrapped; callers see the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
