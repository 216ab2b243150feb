/*
 * Provides Urdu synonym data: LiveData lists keyed by letter id or by letter string, plus a
 * suspend call returning the letter strings.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.quatalin.core.models.UrduMutradif;
import com.quatalin.core.models.UrduMutradifAlphabetModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UrduMutradifRepository {
    LiveData<List<UrduMutradif>> getUrduMutradifLiveData(int letterId);
    LiveData<List<UrduMutradifAlphabetModel>> getUrduAlphabetLiveData(String letter);
    Object getUrduLetters(Continuation<? super List<String>> continuation);
}
