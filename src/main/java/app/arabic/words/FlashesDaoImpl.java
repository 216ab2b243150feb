/*
 * Implements FlashesDao on a RoomDatabase. Deletes and inserts run through
 * DBUtil.performSuspending as writes inside a transaction, and reads are exposed as a Flow tied to
 * the Flashes table. Inserts give this DAO and the models to NotesCallback; deletes use
 * DeleteFlashesStatement kind 0.
 */
package app.arabic.words;

import androidx.room.coroutines.FlowUtil;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import app.di2.KoinDefinitionsBlock;
import app.notes.ui.NotesCallback;
import com.quatalin.core.models.InspirationModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlashesDaoImpl implements FlashesDao {
	public final RoomDatabase __db;
	public final FlashInsertAdapter __insertAdapterOfInspirationModel;

	public FlashesDaoImpl(RoomDatabase database) {
		this.__db = database;
		this.__insertAdapterOfInspirationModel = new FlashInsertAdapter();
	}

	@Override
	public final Flow observeFlashes() {
		// createFlow re-emits whenever Room reports a change to the Flashes table; false means
		// each read runs outside a transaction.
		KoinDefinitionsBlock block = new KoinDefinitionsBlock(1);
		return FlowUtil.createFlow(
				__db,
				false,
				new String[] { "Flashes" },
				block);
	}

	@Override
	public final Object insertFlashes(InspirationModel[] inspirationModels, Continuation<? super Unit> $completion) {
		Object result = DBUtil.performSuspending(__db, false, true, new NotesCallback(1, this, inspirationModels), $completion);
		// COROUTINE_SUSPENDED is passed straight up so the caller suspends; any other result means
		// the write has finished, and Unit is returned in its place.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object deleteFlashes(Continuation<? super Unit> $completion) {
		Object result = DBUtil.performSuspending(__db, false, true, new DeleteFlashesStatement(0), $completion);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
