/*
 * A completion listener for a translation download. On success it builds the local path from the
 * directory and the file name derived from the translation's URL, then passes that path to the
 * handler. On failure it only prints the connection exception.
 */
package app.cache;

import app.data.AppHelpersKt;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import kotlin.jvm.functions.Function1;

public final class TranslationDownloadListener
    implements OnDownloadListener {
    public final Function1 translationDownloadHandler;
    public final String translationDir;
    public final TranslationAndTafseer translationAndTafseer;

    public TranslationDownloadListener(Function1 translationDownloadHandler, String translationDir, TranslationAndTafseer translationAndTafseer) {
        this.translationDownloadHandler = translationDownloadHandler;
        this.translationDir = translationDir;
        this.translationAndTafseer = translationAndTafseer;
    }

    @Override
    public final void onDownloadComplete() {
        String fileNameFromUrl = AppHelpersKt.getFileNameFromUrl(this.translationAndTafseer);

        // translationDir is concatenated directly, so it must end with a separator for the path to
        // point inside it.
        final String translationPath = (this.translationDir + fileNameFromUrl);
        this.translationDownloadHandler.invoke(translationPath);
    }

    @Override
    public final void onError(Error anError) {
        // The handler is not called on failure, so whoever supplied it gets no notice of the
        // error.
        if (anError != null) {
            Throwable cause = anError.getConnectionException();
            if (cause != null) {
                cause.printStackTrace();
            }
        }
    }

}
