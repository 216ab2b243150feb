/*
 * Implements AyahNameDao on a Room database for the tbl_urdu_mutradif table. It offers one
 * suspending read of all names and two LiveData queries, both listening to that table through
 * Room's invalidation tracker so they run again when it changes. Each query is a function of a
 * SQLiteConnection, written either as a separate class or as an inline lambda.
 */
package app.arabic.words;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.UrduMutradifAlphabetModel;
import java.util.ArrayList;
import islam.names.ui.QueryFunction;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import java.util.List;

public final class UrduMutradifDaoImpl implements AyahNameDao {
    /**
     * Every query in this class runs through this database.
     */
    public final RoomDatabase database;

    public UrduMutradifDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object getAllNames(Continuation<? super List<String>> continuation) {
        // Runs QueryFunction(2) with the read-only flag true and the transaction flag false, then
        // resumes the continuation with its result.
        return DBUtil.performSuspending(this.database, true, false, new QueryFunction(2), continuation);
    }

    @Override
    public final LiveData observeNamesByChapter(int chapterId) {
        // chapterId becomes the mutradif_id filter, and false means the query does not run inside
        // a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_urdu_mutradif"}, false, new UrduMutradifByIdQuery(chapterId));
    }

    @Override
    public final LiveData observeNamesByQuery(String alphabet) {
        // A null alphabet throws here, before any LiveData is created.
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        // The head words listed under one alphabet letter.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_urdu_mutradif"}, false, (SQLiteConnection _connection) -> {
            // DISTINCT only merges rows that share both mutradif_id and urdu_head_word, so one
            // mutradif_id with two different head words still gives two entries.
            SQLiteStatement _stmt = _connection.prepare("SELECT DISTINCT mutradif_id, urdu_head_word FROM tbl_urdu_mutradif WHERE alphabet = ? ORDER BY mutradif_id");
            try {
                _stmt.bindText(1, alphabet);
                List<UrduMutradifAlphabetModel> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Values are read by position, 0 and 1, matching the two-column SELECT list.
                    _result.add(new UrduMutradifAlphabetModel((int) _stmt.getLong(0), _stmt.getText(1)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
