/*
 * Declares suspending lookups that return SwipeAyatModel lists by id range, by surah, or for all
 * rows. Each takes a Continuation and returns Object, the Java form of a Kotlin suspend function.
 */
package app.arabic.words;

import com.quatalin.core.models.SwipeAyatModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SwipeAyatDao {

    Object getAyatsInRange(int fromId, int toId, Continuation<? super List<SwipeAyatModel>> continuation);


    Object getAllAyats(Continuation<? super List<SwipeAyatModel>> continuation);

    Object getAyatsBySurah(int surat_id, Continuation<? super List<SwipeAyatModel>> continuation);

}
