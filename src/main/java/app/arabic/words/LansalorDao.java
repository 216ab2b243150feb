package app.arabic.words;

import androidx.lifecycle.LiveData;

import com.quatalin.core.models.LansalorModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Contract for the lansalor table. The Object-returning methods are suspend functions whose
 * Continuation receives Unit when the write ends.
 */
public interface LansalorDao {

    public LiveData<List<LansalorModel>> observeAll();

    public Object insert(
            LansalorModel model,
            Continuation<? super Unit> $completion);

    public Object update(
            LansalorModel model,
            Continuation<? super Unit> $completion);

    public Object deleteById(int id,
                             Continuation<? super Unit> $completion);
}
