/*
 * Each download method reports through three callbacks: one for success, one for failure and one
 * for Integer progress. A translation's success carries a String and its failure a Tag, while a
 * database download's success and failure carry only Unit. Each save method takes a whole list of
 * sync models.
 */
package sources;

import app.error.Tag;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.core.models.SyncModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Downloads hadith translations and book databases and keeps the hadith sync data; app.cache.AlriroDownloaderImpl
 * implements it.
 */
public interface HadeesDownloader {
    void downloadTranslation(AlriroTranslation item, Function1<? super String, Unit> onSuccess,
            Function1<? super Tag, Unit> onError, Function1<? super Integer, Unit> onProgress);

    /**
     * Takes a raw, untyped list and is declared to return Kotlin's Unit.
     */
    Unit saveLastSeen(ArrayList ref);

    void downloadDatabase(AlriroEnum alriro, Function1<? super Unit, Unit> onSuccess,
            Function1<? super Unit, Unit> onError, Function1<? super Integer, Unit> onProgress);

    void saveBookmarkCollections(List<SyncModel.AlriroCollectionSyncModel> items);

    void saveBookmarks(List<SyncModel.AlriroBookmarks> items);
}
