package app.arabic.words;

import androidx.room.RoomDatabase;
import app.translation.StringArgQuery;
import islam.names.ui.QueryFunction;
import Af.c_2;
import Kf.i_2;
import U2.p_2;

import java.util.List;

/**
 * Implementation of AyahNameDao over tbl_urdu_mutradif.
 */
public final class UrduMutradifDaoImpl implements AyahNameDao {
    public final RoomDatabase database;

    public UrduMutradifDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object getAllNames(c_2<? super List<String>> continuation) {
        return androidx.room.util.a_2.d(continuation, new QueryFunction(2), this.database, true, false);
    }

    @Override
    public final p_2 observeNamesByChapter(int chapterId) {
        // Despite its name, chapterId is bound as mutradif_id by UrduMutradifByIdQuery.
        return this.database.j().b(new String[]{"tbl_urdu_mutradif"}, false, new UrduMutradifByIdQuery(chapterId));
    }

    @Override
    public final p_2 observeNamesByQuery(String alphabet) {
        i_2.f(alphabet, "alphabet");
        // The alphabet string is passed on to StringArgQuery together with the constant 1.
        return this.database.j().b(new String[]{"tbl_urdu_mutradif"}, false, new StringArgQuery(alphabet, 1));
    }
}
