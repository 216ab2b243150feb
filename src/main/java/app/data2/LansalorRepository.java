/*
 * Saves and deletes LansalorModel items as suspend calls, exposes all items as LiveData and
 * popular ones as a Flow, and can also delete by integer index.
 */
package app.data2;

import com.quatalin.core.models.LansalorModel;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

public interface LansalorRepository {
    Object saveLansalor(LansalorModel item, Continuation<? super Unit> cont);

    Object deleteLansalor(LansalorModel item, Continuation<? super Unit> cont);

    LiveData<List<LansalorModel>> getLansalorLiveData();

    /**
     * Popular entries, mapped to LansalorModel.
     */
    Flow<List<LansalorModel>> observePopularLansalor();

    /**
     * Unlike deleteLansalor, this takes an int instead of a model, so callers need only the index.
     */
    Object deleteLansalorById(int lansalorIndex, Continuation<? super Unit> cont);
}
