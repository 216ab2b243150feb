/*
 * Keeps a lesson list together with a current index and a loaded flag, and fetches SwipeAyatModel
 * lists for one page, for a page range, or in full.
 */
package app.data2;

import com.quatalin.core.models.FahmulQuranLessonModel;
import com.quatalin.core.models.SwipeAyatModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface FahmulStore {
    /**
     * An Object return with a trailing Continuation is the Kotlin suspend signature: it yields
     * either the list or the suspension marker.
     */
    Object getSwipeAyatRange(int startPage, int endPage, Continuation<? super List<SwipeAyatModel>> cont);

    int getLessonIndex();

    ArrayList getLessonList();

    void setLessonIndex(int index);

    void clearLessons();

    Object getSwipeAyatByPage(int page, Continuation<? super List<SwipeAyatModel>> cont);

    boolean isLessonsLoaded();

    void saveLessons(List<FahmulQuranLessonModel> lessons);

    Object getAllSwipeAyat(Continuation<? super List<SwipeAyatModel>> cont);
}
