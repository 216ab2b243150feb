/*
 * Loads swipe-ayat items through suspend calls as one page, a range or all items. It also keeps
 * setters and getters for a Fahmul lesson list, its current index and a loaded flag, and builds a
 * concatenated ExoPlayer source.
 */
package app.repository;

import kotlin.jvm.functions.Function1;

import com.quatalin.core.models.FahmulQuranLessonModel;
import com.quatalin.core.models.FahmulQuranParams;
import com.quatalin.core.models.SwipeAyatModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public interface SwipeAyatRepository {
    Object getSwipeAyatPage(int pageIndex, Continuation<? super List<SwipeAyatModel>> continuation);
    Object getSwipeAyatRange(int position, int pageIndex, Continuation<? super List<SwipeAyatModel>> continuation);
    Object getAllSwipeAyat(Continuation<? super List<SwipeAyatModel>> continuation);

    void setFahmulLessons(List<FahmulQuranLessonModel> fahmulQuranLessonModels);
    void clearFahmulLessons();

    void setFahmulIndex(int index);
    int getFahmulIndex();

    List<FahmulQuranLessonModel> getFahmulLessons();
    boolean isFahmulLoaded();
    /**
     * Returns an ExoPlayer ConcatenatingMediaSource, which plays its child sources back to back;
     * the callback is an untyped Kotlin function.
     */
    ConcatenatingMediaSource createFahmulSource(final FahmulQuranParams params, final Function1 callback);
}
