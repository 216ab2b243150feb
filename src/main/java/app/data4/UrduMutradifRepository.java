/*
 * Forwards Urdu synonym queries to a UrduRepository: alphabet and per-surat results come back as
 * LiveData, and the letter list is fetched by a suspending call.
 */
package app.data4;

import com.quatalin.core.models.UrduMutradif;
import com.quatalin.core.models.UrduMutradifAlphabetModel;

import app.data2.UrduRepository;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

/**
 * Implementation of {@link app.repository.UrduMutradifRepository} that delegates to a {@link UrduRepository}.
 */
public final class UrduMutradifRepository implements app.repository.UrduMutradifRepository {
   public final UrduRepository dataSource;

   public UrduMutradifRepository(UrduRepository dataSource) {
      super();
      this.dataSource = dataSource;
   }

   @Override
   public final LiveData<List<UrduMutradifAlphabetModel>> getUrduAlphabetLiveData(String alphabet) {
      return this.dataSource.observeAlphabet(alphabet);
   }

   @Override
   public final Object getUrduLetters(Continuation<? super List<String>> $completion) {
      // The continuation is passed straight through, so the result is either the word list or the
      // coroutine-suspended marker.
      return this.dataSource.getUrduWords($completion);
   }

   @Override
   public final LiveData<List<UrduMutradif>> getUrduMutradifLiveData(int suratId) {
      // The surat id is passed on without any range check.
      return this.dataSource.observeMutradif(suratId);
   }
}
