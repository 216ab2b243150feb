/*
 * Declares the suspending insert and delete-by-id for SupplicationPinData, plus a Flow of the
 * current pins.
 */
package app.arabic.words;

import kotlinx.coroutines.flow.Flow;

import com.quatalin.core.models.SupplicationPinData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SupplicationPinDao {
    public Object insert(SupplicationPinData pin, Continuation<? super Unit> continuation);

    /**
     * Removes the pins whose supplicationId matches.
     */
    public Object deleteById(int supplicationId, Continuation<? super Unit> continuation);

    public Flow<java.util.List<SupplicationPinData>> observeSupplicationPins();
}
