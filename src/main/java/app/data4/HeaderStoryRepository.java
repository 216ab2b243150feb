/*
 * Implements the header-story repository interface by delegating each call to one
 * DownloadRepository. Story downloads and deletions become file downloads and deletions, the
 * viewed-story ids are the set of downloaded files, and the story list comes from the same source.
 */
package app.data4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.data2.DownloadRepository;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.HeaderStory;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class HeaderStoryRepository implements app.repository.HeaderStoryRepository {
    public final DownloadRepository downloadRepository;

    public HeaderStoryRepository(DownloadRepository downloadRepository) {
        this.downloadRepository = downloadRepository;
    }

    @Override
    public void downloadStory(String path, File file, Function1 clearAudioItemsBuilder, Function0 handler) {
        this.downloadRepository.downloadFile(path, file, clearAudioItemsBuilder, handler);
    }

    @Override
    public void deleteStory(String contentId) {
        this.downloadRepository.deleteFile(contentId);
    }

    @Override
    public Set<String> getViewedStoryIds() {
        return this.downloadRepository.getDownloadedFiles();
    }

    @Override
    public Object getHeaderStories(Continuation<? super Flow<? extends Result2<? extends List<HeaderStory>>>> continuation) {
        // The continuation is not passed on; the download repository's header-story result is
        // returned as is, so this method never suspends.
        return this.downloadRepository.getHeaderStories();
    }
}
