package sources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Downloads a file under the content host into the app's files folder; ResourceDownloaderImpl does it and
 * app.data4.FileDownloader hands its calls on.
 */
public interface ResourceDownloader {
    void download(Function1<? super Unit, Unit> onSuccess, Function1<? super Unit, Unit> onError,
            Function1<? super Integer, Unit> onProgress, String endPoint, String fileName);
}
