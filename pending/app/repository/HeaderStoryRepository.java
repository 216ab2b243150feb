package app.repository;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.HeaderStory;

import java.io.File;
import java.util.List;
import java.util.Set;

import app.telnolia.callbacks.ClearAudioItemsBuilder;
import app.telnolia.callbacks.SurahNotesActions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface HeaderStoryRepository {
    /**
     * Suspend-style: the continuation receives a Flow of Results, each holding a list of stories.
     */
    Object getHeaderStories(Continuation<? super Flow<? extends Result2<? extends List<HeaderStory>>>> continuation);
    void downloadStory(String str, File file, ClearAudioItemsBuilder clearAudioItemsBuilder, SurahNotesActions surahNotesActions);
    void deleteStory(String str);
    /**
     * Returned as a Set, so each viewed id appears at most once.
     */
    Set<String> getViewedStoryIds();
}
