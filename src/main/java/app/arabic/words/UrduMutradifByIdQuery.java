/*
 * Reads every tbl_urdu_mutradif row with a given mutradif_id and turns each into an UrduMutradif.
 * The query has no ORDER BY, so rows come back in whatever order SQLite returns them. invoke
 * expects the SQLite connection, binds the id, finds the column positions by name and collects the
 * rows into a new list. The statement is closed on every exit.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.UrduMutradif;

import java.util.ArrayList;

public final class UrduMutradifByIdQuery implements Function1 {
    /**
     * Bound to the only placeholder; several rows can share one mutradif_id, which is why a list
     * is returned.
     */
    public final int mutradifId;

    /**
     * Only stores the id; nothing runs until invoke is called with a connection.
     */
    public UrduMutradifByIdQuery(int mutradifId) {
        this.mutradifId = mutradifId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        int mutradifId = this.mutradifId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // A null connection is rejected here, before anything is prepared.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        statement = _connection.prepare("select * from tbl_urdu_mutradif where mutradif_id = ?");
        try {
            statement.bindLong(1, mutradifId);
            // select * is matched by column name, so extra table columns are ignored, but a
            // missing one makes the lookup throw before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int mutradifIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mutradif_id");
            int alphabetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphabet");
            int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            int wordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
            int detailsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "details");
            int summaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summary");
            int urduHeadWordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urdu_head_word");
            int arabicWithoutAerabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arabic_without_aerab");
            int ayaatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ayaat");
            int totalAyatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_ayat");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Every text column is read with getText without an isNull check, while id,
                // mutradif_id and total_ayat are narrowed from long to int.
                arrayList.add(new UrduMutradif((int) statement.getLong(idIndex), (int) statement.getLong(mutradifIdIndex), statement.getText(alphabetIndex), statement.getText(headingIndex), statement.getText(wordIndex), statement.getText(detailsIndex), statement.getText(summaryIndex), statement.getText(urduHeadWordIndex), statement.getText(arabicWithoutAerabIndex), statement.getText(ayaatIndex), (int) statement.getLong(totalAyatIndex)));
            }
            // An empty list, not null, when no row has that mutradif_id.
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
