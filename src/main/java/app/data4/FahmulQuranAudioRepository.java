/*
 * Builds ExoPlayer playlists for lesson verse audio and passes the swipe-verse and lesson-state
 * calls straight through to FahmulStore. createFahmulSource turns the parameters into a
 * ConcatenatingMediaSource of progressive sources, each made by createMediaSource, and starts a
 * download for every file URL it adds. createMediaSource reads through the download manager's
 * cache factory and tags each source with its verse id. A LoadErrorHandler attached to the
 * playlist forwards load failures to the caller's callback.
 */
package app.data4;

import android.net.Uri;
import android.os.Handler;

import com.google.common.collect.ImmutableList;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.models.FahmulQuranLessonModel;
import com.quatalin.core.models.FahmulQuranParams;
import com.quatalin.core.models.SwipeAyatModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import app.data2.FahmulStore;
import app.repository.SwipeAyatRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.MediaMetadata;

public final class FahmulQuranAudioRepository implements SwipeAyatRepository {
    public final AudioDownloadManager downloadHelper;
    public final FahmulStore repository;

    public FahmulQuranAudioRepository(FahmulStore repository, AudioDownloadManager downloadHelper) {
        this.repository = repository;
        this.downloadHelper = downloadHelper;
    }

    @Override
    public final Object getSwipeAyatPage(int startAyat, Continuation<? super List<SwipeAyatModel>> continuation) {
        return this.repository.getSwipeAyatByPage(startAyat, continuation);
    }

    @Override
    public final Object getSwipeAyatRange(int pageNumber, int size, Continuation<? super List<SwipeAyatModel>> continuation) {
        return this.repository.getSwipeAyatRange(pageNumber, size, continuation);
    }

    @Override
    public final Object getAllSwipeAyat(Continuation<? super List<SwipeAyatModel>> continuation) {
        return this.repository.getAllSwipeAyat(continuation);
    }

    @Override
    public final void setFahmulLessons(List<FahmulQuranLessonModel> lessons) {
        this.repository.saveLessons(lessons);
    }

    @Override
    public final void clearFahmulLessons() {
        this.repository.clearLessons();
    }

    @Override
    public final void setFahmulIndex(int index) {
        this.repository.setLessonIndex(index);
    }

    @Override
    public final int getFahmulIndex() {
        return this.repository.getLessonIndex();
    }

    @Override
    public final List<FahmulQuranLessonModel> getFahmulLessons() {
        return this.repository.getLessonList();
    }

    @Override
    public final boolean isFahmulLoaded() {
        return this.repository.isLessonsLoaded();
    }

    @Override
    public final ConcatenatingMediaSource createFahmulSource(FahmulQuranParams params, Function1 errorCallback) {
        ConcatenatingMediaSource fahmulSource = new ConcatenatingMediaSource();
        // With no single audioRef the whole verse list is played; with one, only the matching
        // verse's pair of files.
        if (params.getAudioRef() == null) {
            // The loops nest as playlist repeat, then verse, then per-verse repeat, then the two
            // files. Example: repeatAll 2, three verses and repeat 2 give 2 x 3 x 2 x 2 = 24
            // sources, ordered verse1 arabic, verse1 language, verse1 arabic, verse1 language,
            // verse2 and so on. They also make 24 download calls, many for the same URL. A count
            // of zero or below leaves the playlist empty.
            int n = params.getRepeatAll();
            for (int i = 0; i < n; i++) {
                for (SwipeAyatModel verse : params.getList()) {
                    // Each verse has two files named by its audioRef: the Arabic recording first,
                    // then the recording for params.getLanguage().
                    String[] elements = new String[]{"https://media.example/library//fahmulquran/arabic/" + verse.getAudioRef() + ".mp3", "https://media.example/library//fahmulquran/" + params.getLanguage() + "/" + verse.getAudioRef() + ".mp3"};
                    List<String> fileNameSet = (List<String>) CollectionsKt.listOf(elements);
                    int count = params.getRepeat();
                    for (int j = 0; j < count; j++) {
                        for (String fileName : fileNameSet) {
                            Integer id = verse.getId();
                            ProgressiveMediaSource source = this.createMediaSource(fileName, id);
                            // A LoopingMediaSource with a count of 1 plays its child once, so each
                            // added item plays a single time. Repetition comes only from the
                            // surrounding loops.
                            fahmulSource.addMediaSource(new LoopingMediaSource(source, 1));
                            // A download is requested for each URL as it is added, with the same
                            // fixed id and title every time.
                            this.downloadHelper.startDownload(4564, "Downloading audio", fileName);
                        }
                    }
                }
            }
        } else {
            String[] elements = new String[]{"https://media.example/library//fahmulquran/arabic/" + params.getAudioRef() + ".mp3", "https://media.example/library//fahmulquran/" + params.getLanguage() + "/" + params.getAudioRef() + ".mp3"};
            List<String> fileNameSet = (List<String>) CollectionsKt.listOf(elements);
            // Finds the first verse with an equal audioRef, using null-aware equality.
            Iterator it = params.getList().iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (Intrinsics.areEqual(((SwipeAyatModel) obj).getAudioRef(), params.getAudioRef())) {
                        break;
                    }
                }
            }
            SwipeAyatModel verseModel = (SwipeAyatModel) obj;
            for (String fileName : fileNameSet) {
                // When no verse matches, both sources are tagged with id 0 instead of a verse id.
                int id = verseModel != null ? verseModel.getId() : 0;
                ProgressiveMediaSource source = this.createMediaSource(fileName, Integer.valueOf(id));
                // Here the sources are added directly, without a LoopingMediaSource wrapper, and
                // each of the two files plays once.
                fahmulSource.addMediaSource(source);
                this.downloadHelper.startDownload(4564, "Downloading audio", fileName);
            }
        }
        // The no-argument Handler binds to the calling thread's Looper. This method must therefore
        // run on a thread that has one, and error callbacks are delivered there.
        Handler handler = new Handler();
        LoadErrorHandler errorHandler = new LoadErrorHandler(errorCallback);
        fahmulSource.addEventListener(handler, errorHandler);
        return fahmulSource;
    }

    public final ProgressiveMediaSource createMediaSource(String url, Integer verseId) {
        // The verse id is stored as the MediaItem tag, so a player can tell which verse an item
        // belongs to.
        MediaItem item = new MediaItem.Builder().setUri(Uri.parse(url)).setTag(verseId).build();
        // Sources read through the download manager's cache data source factory.
        CacheDataSource.Factory factory = this.downloadHelper.createCacheDataSourceFactory();
        return new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory())
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).createMediaSource(item);
    }
}
