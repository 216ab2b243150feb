/*
 * Serves header stories: a suspend call that yields a Flow of Result2-wrapped story lists,
 * download to a file with two raw Kotlin function callbacks, delete by string key, and the set of
 * viewed story ids.
 */
package app.repository;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.HeaderStory;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface HeaderStoryRepository {
    Object getHeaderStories(Continuation<? super Flow<? extends Result2<? extends List<HeaderStory>>>> continuation);
    void downloadStory(String str, File file, Function1 clearAudioItemsBuilder, Function0 surahNotesActions);
    void deleteStory(String str);
    Set<String> getViewedStoryIds();
}
