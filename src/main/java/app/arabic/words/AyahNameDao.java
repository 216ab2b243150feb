/*
 * Declares reads of name lists: two LiveData streams, one by chapter id and one by query text, and
 * a suspend call that returns every name as a string.
 */
package app.arabic.words;

import androidx.lifecycle.LiveData;

import com.quatalin.core.models.UrduMutradif;
import com.quatalin.core.models.UrduMutradifAlphabetModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AyahNameDao {

    public LiveData<List<UrduMutradif>> observeNamesByChapter(int id);

    public LiveData<List<UrduMutradifAlphabetModel>> observeNamesByQuery(String query);

    /**
     * Returns Object because this is a suspend function: the result is either the suspension
     * marker or the list of names.
     */
    public Object getAllNames(Continuation<? super List<String>> $completion);
}
