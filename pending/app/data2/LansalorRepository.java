package app.data2;

import com.quatalin.core.models.LansalorModel;
import com.quatalin.repository.LansalorRepositoryImpl$getPopularLansalor$$inlined$map$1;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

/**
 * Saving and deleting suspend and complete with Unit. Reads go through LiveData.
 */
public interface LansalorRepository {
    Object saveLansalor(LansalorModel item, Continuation<? super Unit> cont);

    Object deleteLansalor(LansalorModel item, Continuation<? super Unit> cont);

    LiveData<List<LansalorModel>> getLansalorLiveData();

    /**
     * Returns the implementation's concrete mapped type rather than a Flow interface.
     */
    LansalorRepositoryImpl$getPopularLansalor$$inlined$map$1 observePopularLansalor();

    Object deleteLansalorById(int lansalorIndex, Continuation<? super Unit> cont);
}
