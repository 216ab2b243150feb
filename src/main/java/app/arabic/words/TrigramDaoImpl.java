package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.translation.AudioDownloadListener;

import com.quatalin.core.models.Trigram;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TrigramDaoImpl implements TrigramDao {
    public final RoomDatabase database;

    public TrigramDaoImpl(final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object findTrigramsByFirst(final String firstWord,
                                      final Continuation<? super List<Trigram>> $completion) {
        // Read-only and outside a transaction, because lookups never write.
        return DBUtil.performSuspending(this.database, true, false, new AudioDownloadListener(firstWord, 2), $completion);
    }

    @Override
    public Object findTrigrams(final String firstWord, final String secondWord,
                               final Continuation<? super List<Trigram>> $completion) {
        // Mode 1 selects the trigram branch of TrigramAndBookmarkQueryTx; any mode other than 0
        // does the same.
        return DBUtil.performSuspending(this.database, true, false, new TrigramAndBookmarkQueryTx(firstWord, secondWord, 1), $completion);
    }
}
