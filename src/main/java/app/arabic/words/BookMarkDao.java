package app.arabic.words;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import Af.c_2;
import com.quatalin.core.models.BookMark;
import wf.g_2;

import java.util.List;

/**
 * Bookmarks are addressed by ayatId. Delete and existence checks take an ayat id, not a bookmark
 * row id.
 */
public interface BookMarkDao {
    Object deleteAll(c_2<? super g_2> continuation);

    Object deleteById(int ayatId, c_2<? super g_2> continuation);

    Object insert(BookMark bookMark, c_2<? super g_2> continuation);

    Object isBookMarked(int ayatId, c_2<? super Boolean> continuation);

    FlowUtil$createFlow$$inlined$map$1 observeBookMarks();

    FlowUtil$createFlow$$inlined$map$1 observeBookMarksByIds(List ids);
}
