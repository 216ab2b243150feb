package app.data2;

import app.telnolia.callbacks.ClearAudioItemsBuilder;
import app.telnolia.callbacks.SurahNotesActions;

import java.io.File;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

/**
 * Downloaded files are reported as a Set of strings, so duplicates collapse.
 */
public interface DownloadRepository {
    void deleteFile(String filePath);

    void downloadFile(String container, File file, ClearAudioItemsBuilder clearAudioItemsBuilder, SurahNotesActions keySelectState);

    Set<String> getDownloadedFiles();

    /**
     * observeDownloads returns an untyped Flow.
     */
    Flow observeDownloads();
}
