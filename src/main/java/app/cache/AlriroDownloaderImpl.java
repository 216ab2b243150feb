/*
 * Downloads alriro translation archives and database archives with PRDownloader, re-initializing
 * it with 30-second timeouts on every call. Each archive is unpacked into its own folder, and the
 * resulting path or completion is reported through the caller's functions. Progress from both
 * downloads goes through reportEveryTenPercent. The save methods write sync data into the
 * PreferenceStore under fixed keys and do not depend on the downloads.
 */
package app.cache;

import android.content.Context;

import app.data.PreferenceStore;
import app.error.Tag;
import app.error.TagImpl;
import com.downloader.Progress;
import archive.UnzipKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloaderConfig;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import sources.HadeesDownloader;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.core.models.SyncModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Downloads alriro translations and databases into app storage and saves alriro sync data.
 */
public final class AlriroDownloaderImpl
  implements HadeesDownloader {
    /**
     * Receives the last-seen list, bookmarks and bookmark collections, each under its own fixed
     * key.
     */
    public final PreferenceStore store;
    /**
     * Supplies the files directory from which both download destinations are derived.
     */
    public final Context context;

    public AlriroDownloaderImpl(PreferenceStore store, Context context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public final void downloadTranslation(AlriroTranslation item, Function1<? super String,
        Unit> onSuccess, Function1<? super Tag,
        Unit> onError, Function1<? super Integer,
        Unit> onProgress) {

        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        // Both timeouts are in milliseconds, so 30000 is thirty seconds.
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloader.initialize(this.context, builder.build());
        final String dir = this.context.getFilesDir().getPath() + "/alriro_translations/";
        // The translation URL is a format template whose placeholder receives the content root.
        // The archive is saved in dir under its compressed name.
        DownloadRequest request = PRDownloader.download(String.format(item.getTranslationUrl(), Arrays.copyOf(new Object[] { "https://files.example/content/"}, 1)), dir, item.getCompressedFileName()).build();
        request.setOnProgressListener(progress -> reportEveryTenPercent(onProgress, progress));
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Unpacks into the same directory and keeps the archive. The reported path is
                // built from the uncompressed name and is not checked for existence.
                UnzipKt.unzip(new File(dir + item.getCompressedFileName()), dir);
                String translationPath = new StringBuilder(dir).append(item.getUnCompressedFileName()).toString();
                onSuccess.invoke(translationPath);
            }

            @Override
            public void onError(Error error) {
                // Only a non-null error leads to the onError call; its connection exception, if
                // present, is printed first.
                if (error != null) {
                    Throwable cause = error.getConnectionException();
                    if (cause != null) {
                        cause.printStackTrace();
                    }

                    // Every failure is reported to onError.
                    Tag tag = TagImpl.INSTANCE;
                    onError.invoke(tag);
                }
            }
        });
    }

    @Override
    public final Unit saveLastSeen(ArrayList ref) {
        // Stores the list under alriroLastSeen and returns Unit so the Kotlin-facing interface
        // receives a value.
        this.store.save(ref, "alriroLastSeen");
        return Unit.INSTANCE;
    }

    @Override
    public final void downloadDatabase(AlriroEnum alriro, Function1<? super Unit,
        Unit> onSuccess, Function1<? super Unit,
        Unit> onError, Function1<? super Integer,
        Unit> onProgress) {

        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloader.initialize(this.context, builder.build());
        // The databases folder is a sibling of the files directory, e.g. <data>/files gives
        // <data>/databases/. A null parent leaves the path starting at /databases/.
        String parentDir = this.context.getFilesDir().getParent();
        String parent = parentDir != null ? parentDir : "";
        final String dbDir = parent + "/databases/";
        String dbBaseName = alriro.getDbName();
        final String dbName = dbBaseName + ".zip";
        // Only the MUSNAD entry is fetched from the updated/ subfolder. A db named X yields
        // alriro_databases/updated/X.zip for MUSNAD and alriro_databases/X.zip otherwise.
        boolean isMusnad = "MUSNAD".equals(alriro.name());
        String prefix = isMusnad ? "updated/" : "";
        DownloadRequest request = PRDownloader.download("https://files.example/content/alriro_databases/" + prefix + dbName, dbDir, dbName).build();

        request.setOnProgressListener(progress -> reportEveryTenPercent(onProgress, progress));
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                File file = new File(dbDir + dbName);

                // The archive is unpacked and then deleted only if it exists; success is reported
                // in either case.
                if (file.exists()) {
                    UnzipKt.unzip(file, dbDir);
                    file.delete();
                }

                onSuccess.invoke(Unit.INSTANCE);
            }

            @Override
            public void onError(Error error) {
                // Failures are printed and reported to onError.
                if (error != null) {
                    Throwable exc = error.getConnectionException();
                    if (exc != null) {
                        exc.printStackTrace();
                    }
                }
                // This call runs even when error is null, unlike in the translation download.
                onError.invoke(Unit.INSTANCE);
            }
        });
    }

    @Override
    public final void saveBookmarkCollections(List<SyncModel.AlriroCollectionSyncModel> items) {
        this.store.save(items, "alriroBookmarkCollections");
    }

    @Override
    public final void saveBookmarks(List<SyncModel.AlriroBookmarks> items) {
        this.store.save(items, "alriroBookmarks");
    }

    // Reports the download's percentage only at whole tens, e.g. 37 of 120 bytes gives 30.
    private static void reportEveryTenPercent(Function1<? super Integer, Unit> onProgress, Progress progress) {
        // A total of zero or less, such as an unknown size, skips reporting and also avoids a
        // division by zero.
        if (progress.totalBytes <= 0) return;
        int percent = (int) ((double) progress.currentBytes / progress.totalBytes * 100);
        if (percent % 10 == 0) {
            onProgress.invoke(percent);
        }
    }
}
