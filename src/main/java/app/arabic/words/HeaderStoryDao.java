package app.arabic.words;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import continuation.Continuation;

import com.quatalin.core.models.HeaderStory;

import unit.Unit;

public interface HeaderStoryDao {
    /**
     * Flow of all stories that re-queries when HeaderStory changes.
     */
    FlowUtil$createFlow$$inlined$map$1 observeAll();

    /**
     * Rows clashing on a key are replaced.
     */
    Object insertAll(HeaderStory[] headerStoryArr, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
