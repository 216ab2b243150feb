/*
 * Declares the bookmark storage operations. Deletes, inserts and the existence check are
 * suspending and finish through a continuation, while the two observe methods return Flows that
 * emit bookmark lists.
 */
package app.arabic.words;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import com.quatalin.core.models.BookMark;
import kotlin.Unit;

import java.util.List;

public interface BookMarkDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteById(int ayatId, Continuation<? super Unit> continuation);

    Object insert(BookMark bookMark, Continuation<? super Unit> continuation);

    Object isBookMarked(int ayatId, Continuation<? super Boolean> continuation);

    Flow<List<BookMark>> observeBookMarks();

    Flow<List<BookMark>> observeBookMarksByIds(List<Integer> ids);
}
