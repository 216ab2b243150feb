package app.arabic.words;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import com.quatalin.core.models.SupplicationPinData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SupplicationPinDao {
    public Object insert(SupplicationPinData pin, Continuation<? super Unit> continuation);

    /**
     * Matches on the supplicationId column, so every pin with that id is removed.
     */
    public Object deleteById(int supplicationId, Continuation<? super Unit> continuation);

    public FlowUtil$createFlow$$inlined$map$1 observeSupplicationPins();
}
