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

import app.alarm.SwitchFunction;
import app.continuation.Continuation;
import app.data2.FahmulStore;
import app.repository.SwipeAyatRepository;
import app.settings.StreamDataFactory;
import collect.ArrayUtils;
import drm.DrmSessionProvider;
import internal.Intrinsics;
import media.MediaSourceBuilder;
import util.AndroidVersion;
import util.Assertions;

/**
 * Ayat and lesson calls pass straight through to FahmulStore. Only playlist building has logic of
 * its own.
 */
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

    /**
     * Without an audioRef the whole list is queued. There are repeatAll passes, and each verse
     * adds its Arabic file then its language file, repeated `repeat` times. For example, repeatAll
     * 2, three verses and repeat 2 give 2 × 3 × 2 × 2 = 24 items, in the order Arabic, language,
     * Arabic, language per verse. A repeatAll or repeat of zero or less adds nothing for that
     * loop.
     */
    @Override
    public final com.google.android.exoplayer2.source.d_2 createFahmulSource(FahmulQuranParams params, SwitchFunction errorCallback) {
        com.google.android.exoplayer2.source.d_2 fahmulSource = new com.google.android.exoplayer2.source.d_2();
        if (params.getAudioRef() == null) {
            int n = params.getRepeatAll();
            for (int i = 0; i < n; i++) {
                for (SwipeAyatModel verse : params.getList()) {
                    String[] elements = new String[]{"https://media.example/library//fahmulquran/arabic/" + verse.getAudioRef() + ".mp3", "https://media.example/library//fahmulquran/" + params.getLanguage() + "/" + verse.getAudioRef() + ".mp3"};
                    List<String> fileNameSet = (List<String>) ArrayUtils.listOf(elements);
                    int count = params.getRepeat();
                    for (int j = 0; j < count; j++) {
                        for (String fileName : fileNameSet) {
                            Integer id = verse.getId();
                            com.google.android.exoplayer2.source.o_2 source = this.createMediaSource(fileName, id);
                            fahmulSource.y(new com.google.android.exoplayer2.source.f_2(source, 1));
                            // A download is requested for every appended item, so a file that
                            // repeats is requested each time it is queued.
                            this.downloadHelper.startDownload(4564, "Downloading audio", fileName);
                        }
                    }
                }
            }
        } else {
            // With an audioRef, only that ayah's two files are queued, once each, with no repeats.
            String[] elements = new String[]{"https://media.example/library//fahmulquran/arabic/" + params.getAudioRef() + ".mp3", "https://media.example/library//fahmulquran/" + params.getLanguage() + "/" + params.getAudioRef() + ".mp3"};
            List<String> fileNameSet = (List<String>) ArrayUtils.listOf(elements);
            Iterator it = params.getList().iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    // The first verse whose audioRef matches supplies the id. If none matches, id
                    // 0 is used.
                    if (Intrinsics.areEqual(((SwipeAyatModel) obj).getAudioRef(), params.getAudioRef())) {
                        break;
                    }
                }
            }
            SwipeAyatModel verseModel = (SwipeAyatModel) obj;
            for (String fileName : fileNameSet) {
                int id = verseModel != null ? verseModel.getId() : 0;
                com.google.android.exoplayer2.source.o_2 source = this.createMediaSource(fileName, Integer.valueOf(id));
                fahmulSource.y(source);
                this.downloadHelper.startDownload(4564, "Downloading audio", fileName);
            }
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // Looper thread. Load errors are delivered on that thread.
        Handler handler = new Handler();
        LoadErrorHandler errorHandler = new LoadErrorHandler(errorCallback);
        fahmulSource.c(handler, errorHandler);
        return fahmulSource;
    }

    /**
     * Builds a progressive source for one URL and tags the item with the verse id.
     */
    public final com.google.android.exoplayer2.source.o_2 createMediaSource(String url, Integer verseId) {
        com.google.android.exoplayer2.o_2.b_2.a_2 subtitleConfig = new com.google.android.exoplayer2.o_2.b_2.a_2();
        com.google.android.exoplayer2.o_2.d_2.a_2 drmBuilder = new com.google.android.exoplayer2.o_2.d_2.a_2();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableList<com.google.android.exoplayer2.o_2.i_2> immutableListOf = ImmutableList.of();
        com.google.android.exoplayer2.o_2.g_2 metadata = com.google.android.exoplayer2.o_2.g_2.c;
        Uri uri = Uri.parse(url);
        boolean drmConfigValid = true;
        // checkState throws if field b is set on the DRM builder while field a is not.
        if (drmBuilder.b != null && drmBuilder.a == null) {
            drmConfigValid = false;
        }
        Assertions.checkState(drmConfigValid);
        // A DRM config is attached only when the builder's field a is set.
        com.google.android.exoplayer2.o_2.f_2 playbackRequest = uri != null ? new com.google.android.exoplayer2.o_2.f_2(uri, null, drmBuilder.a != null ? new com.google.android.exoplayer2.o_2.d_2(drmBuilder) : null, null, emptyList, null, immutableListOf, verseId) : null;
        // The long values equal Long.MIN_VALUE + 1 and the floats equal -Float.MAX_VALUE,
        // ExoPlayer's unset markers for time and rate.
        com.google.android.exoplayer2.o_2 item = new com.google.android.exoplayer2.o_2("", new com.google.android.exoplayer2.o_2.c_2(subtitleConfig), playbackRequest, new com.google.android.exoplayer2.o_2.e_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), com.google.android.exoplayer2.p_2.c0, metadata);
        // Media bytes are read through the cache data source factory from downloadHelper.
        com.google.android.exoplayer2.upstream.cache.a_2.a_3 factory = this.downloadHelper.createCacheDataSourceFactory();
        MediaSourceBuilder mediaSource = new MediaSourceBuilder();
        StreamDataFactory streamDataFactory = new StreamDataFactory(mediaSource);
        Object lock = new Object();
        com.google.android.exoplayer2.upstream.e_2 loadPolicy = new com.google.android.exoplayer2.upstream.e_2();
        // These getClass() calls act as null checks. playbackRequest is null only when uri is
        // null.
        playbackRequest.getClass();
        item.b.getClass();
        com.google.android.exoplayer2.o_2.d_2 drmConfig = item.b.c;
        com.google.android.exoplayer2.drm.b_2 drmSesManager;
        // With no DRM config, or below API 18 where MediaDrm is unavailable, the static manager
        // b_2.a is used.
        if (drmConfig == null || AndroidVersion.sdkInt < 18) {
            drmSesManager = com.google.android.exoplayer2.drm.b_2.a;
        } else {
            synchronized (lock) {
                if (!drmConfig.equals(null)) {
                    drmSesManager = DrmSessionProvider.create(drmConfig);
                } else {
                    drmSesManager = null;
                }
                drmSesManager.getClass();
            }
        }
        lock = drmSesManager;
        // 1048576 is 1024 × 1024.
        int maxBufferBytes = 1048576;
        return new com.google.android.exoplayer2.source.o_2(item, factory, streamDataFactory, drmSesManager, loadPolicy, maxBufferBytes);
    }
}
