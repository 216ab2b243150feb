package app.repository;

import androidx.lifecycle.LiveData;

import com.quatalin.core.models.LansalorModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Offers the lansalor list both as LiveData and as Flow; every write is suspend-style.
 */
public interface LansalorRepository {
    LiveData<List<LansalorModel>> getLansalorLiveData();
    Flow<List<LansalorModel>> observeLansalor();
    Object saveLansalor(LansalorModel lansalor, Continuation<? super Unit> continuation);
    Object deleteLansalor(LansalorModel lansalor, Continuation<? super Unit> continuation);
    /**
     * Reset takes only an id, while save and delete take the whole model.
     */
    Object resetLansalor(int id, Continuation<? super Unit> continuation);
}
