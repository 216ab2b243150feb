/*
 * Declares deleting a file by path, downloading into a File with two Kotlin function callbacks,
 * and reading the set of downloaded file names as strings.
 */
package app.data2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

public interface DownloadRepository {
    void deleteFile(String filePath);

    /**
     * Both callbacks are raw Function types, so their argument and result types are not fixed by
     * this signature.
     */
    void downloadFile(String container, File file, Function1 clearAudioItemsBuilder, Function0 keySelectState);

    Set<String> getDownloadedFiles();

    /**
     * getHeaderStories returns an untyped Flow.
     */
    Flow getHeaderStories();
}
