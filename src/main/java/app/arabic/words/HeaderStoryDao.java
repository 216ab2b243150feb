/*
 * Contract for the HeaderStory table: a Flow of all rows, plus suspending bulk insert and
 * delete-all calls.
 */
package app.arabic.words;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.quatalin.core.models.HeaderStory;

import kotlin.Unit;

import java.util.List;

public interface HeaderStoryDao {
    Flow<List<HeaderStory>> observeAll();

    Object insertAll(HeaderStory[] headerStoryArr, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
