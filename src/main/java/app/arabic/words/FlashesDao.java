/*
 * Declares the flash operations: clearing them, watching them as a Flow of InspirationModel lists,
 * and inserting an array of them, with deleting and inserting as suspend calls.
 */
package app.arabic.words;

import kotlinx.coroutines.flow.Flow;
import com.quatalin.core.models.InspirationModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlashesDao {

    Object deleteFlashes(Continuation<? super Unit> continuation);

    Flow<java.util.List<InspirationModel>> observeFlashes();

    Object insertFlashes(InspirationModel[] inspirationModelArr, Continuation<? super Unit> continuation);
}
