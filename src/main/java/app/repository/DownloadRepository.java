/*
 * Downloads a URL to a file path, reporting success, error and integer progress through Kotlin
 * function callbacks.
 */
package app.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DownloadRepository {
    void download(
            Function1<? super Unit, Unit> onSuccess,
            Function1<? super Unit, Unit> onError,
            Function1<? super Integer, Unit> onProgressChange,
            String url,
            String filePath
    );
}
