package app.data4;

import app.repository.DownloadRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import sources.ResourceDownloader;

public final class FileDownloader implements DownloadRepository {
    public final ResourceDownloader fileDownloader;

    public FileDownloader(ResourceDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    /**
     * endPoint and fileName must be non-null. The callbacks are passed to the ResourceDownloader
     * unchanged, and their timing is up to that service.
     */
    @Override
    public final void download(Function1<? super Unit, Unit> onSuccess, Function1<? super Unit, Unit> onFailure, Function1<? super Integer, Unit> onProgress, String endPoint, String fileName) {
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileDownloader.download(onSuccess, onFailure, onProgress, endPoint, fileName);
    }
}
