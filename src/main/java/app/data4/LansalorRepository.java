package app.data4;

import com.quatalin.core.models.LansalorModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LiveData;

/**
 * Implementation of {@link app.repository.LansalorRepository} that delegates to a {@link app.data2.LansalorRepository}.
 */
public final class LansalorRepository implements app.repository.LansalorRepository {
   public final app.data2.LansalorRepository dataSource;

   public LansalorRepository(app.data2.LansalorRepository dataSource) {
      super();
      this.dataSource = dataSource;
   }

   @Override
   public final Flow<List<LansalorModel>> observeLansalor() {
      // The cast only widens the popular-lansalor stream to the interface's element type.
      return (Flow)this.dataSource.observePopularLansalor();
   }

   @Override
   public final Object saveLansalor(LansalorModel lansalor, Continuation<? super Unit> $completion) {
      Object result = this.dataSource.saveLansalor(lansalor, $completion);
      // The suspension marker must be returned unchanged so the caller's coroutine stays
      // suspended. Any other result is replaced by Unit because the contract returns nothing.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object deleteLansalor(LansalorModel lansalor, Continuation<? super Unit> $completion) {
      Object result = this.dataSource.deleteLansalor(lansalor, $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object resetLansalor(int id, Continuation<? super Unit> $completion) {
      // A reset deletes the stored lansalor by id; it does not write a zero count.
      Object result = this.dataSource.deleteLansalorById(id, $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final LiveData<List<LansalorModel>> getLansalorLiveData() {
      return this.dataSource.getLansalorLiveData();
   }
}
