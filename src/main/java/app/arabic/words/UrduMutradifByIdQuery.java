package app.arabic.words;

import Ab.b_2;
import Jf.l_2;
import Kf.i_2;
import c3.a_2;
import c3.c_2;
import com.quatalin.core.models.UrduMutradif;

import java.util.ArrayList;

/**
 * Loads every tbl_urdu_mutradif row whose mutradif_id equals the constructor value. Returns a list
 * that may be empty but is never null.
 */
public final class UrduMutradifByIdQuery implements l_2 {
    public final int mutradifId;

    public UrduMutradifByIdQuery(int mutradifId) {
        this.mutradifId = mutradifId;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        int mutradifId = this.mutradifId;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        statement = _connection.N1("select * from tbl_urdu_mutradif where mutradif_id = ?");
        try {
            statement.q(1, mutradifId);
            int idIndex = b_2.g(statement, "id");
            int mutradifIdIndex = b_2.g(statement, "mutradif_id");
            int alphabetIndex = b_2.g(statement, "alphabet");
            int headingIndex = b_2.g(statement, "heading");
            int wordIndex = b_2.g(statement, "word");
            int detailsIndex = b_2.g(statement, "details");
            int summaryIndex = b_2.g(statement, "summary");
            int urduHeadWordIndex = b_2.g(statement, "urdu_head_word");
            int arabicWithoutAerabIndex = b_2.g(statement, "arabic_without_aerab");
            int ayaatIndex = b_2.g(statement, "ayaat");
            int totalAyatIndex = b_2.g(statement, "total_ayat");
            ArrayList arrayList = new ArrayList();
            while (statement.H1()) {
                // Integer columns are read as long and narrowed by an int cast, so values outside
                // the int range wrap. Text columns are read without an isNull check.
                arrayList.add(new UrduMutradif((int) statement.getLong(idIndex), (int) statement.getLong(mutradifIdIndex), statement.m1(alphabetIndex), statement.m1(headingIndex), statement.m1(wordIndex), statement.m1(detailsIndex), statement.m1(summaryIndex), statement.m1(urduHeadWordIndex), statement.m1(arabicWithoutAerabIndex), statement.m1(ayaatIndex), (int) statement.getLong(totalAyatIndex)));
            }
            return arrayList;
        } finally {
            // The close in finally releases the statement even when mapping a row throws.
            statement.close();
        }
    }
}
