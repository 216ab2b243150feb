/*
 * Loads Urdu word strings as a suspend call, and exposes UrduMutradifAlphabetModel lists by word
 * and UrduMutradif lists by integer id as LiveData.
 */
package app.data2;

import com.quatalin.core.models.UrduMutradif;
import com.quatalin.core.models.UrduMutradifAlphabetModel;

import java.util.List;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

public interface UrduRepository {
    Object getUrduWords(Continuation<? super List<String>> cont);

    LiveData<List<UrduMutradifAlphabetModel>> observeAlphabet(String word);

    LiveData<List<UrduMutradif>> observeMutradif(int id);
}
