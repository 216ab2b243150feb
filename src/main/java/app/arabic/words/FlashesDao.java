package app.arabic.words;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;
import com.quatalin.core.models.InspirationModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the Flashes table. The suspending methods complete with Unit.
 */
public interface FlashesDao {

    Object deleteFlashes(Continuation<? super Unit> continuation);

    /**
     * The flow emits again whenever the Flashes table changes.
     */
    FlowUtil$createFlow$$inlined$map$1 observeFlashes();

    Object insertFlashes(InspirationModel[] inspirationModelArr, Continuation<? super Unit> continuation);
}
