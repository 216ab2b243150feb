/*
 * Queues audio downloads through the platform download service and builds looping progressive
 * media sources that read through a cache. Two dependencies, the Context and an
 * AudioDownloadManager, are resolved from Koin lazily and thread-safely on first use, so
 * construction does no Koin lookup but either method does. downloadFileAsync first asks the
 * manager's download index whether the URL is already complete. createMediaSource uses the same
 * manager's cache data source factory, and subclasses such as WordAudioSourceFactory call it.
 */
package app.data4;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.common.collect.ImmutableList;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.common.QuranDownloadService;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

/**
 * Base class that queues audio downloads and builds cached progressive audio sources.
 */
public class QuranAudioBase implements KoinComponent {
   /**
    * Lazy holding the Context used to start the download service.
    */
   public final Object context$delegate;
   public final String baseUrl;
   /**
    * Lazy holding the AudioDownloadManager; it supplies both the download index and the cache data
    * source factory.
    */
   public final Object appSettings$delegate;

   public QuranAudioBase() {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.context$delegate = LazyKt.lazy(mode, new Function0<Object>() {
         @Override
         public Object invoke() {
            QuranAudioBase base = QuranAudioBase.this;
            return (base instanceof KoinScopeComponent ? ((KoinScopeComponent) base).getScope() : KoinComponent.DefaultImpls.getKoin(base).getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
         }
      });
      this.baseUrl = "https://audio-host.example/base/";
      this.appSettings$delegate = LazyKt.lazy(mode, new Function0<Object>() {
         @Override
         public Object invoke() {
            QuranAudioBase base = QuranAudioBase.this;
            return (base instanceof KoinScopeComponent ? ((KoinScopeComponent) base).getScope() : KoinComponent.DefaultImpls.getKoin(base).getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null);
         }
      });
   }

   @Override
   public final Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public final void downloadFileAsync(int notificationId, String downloadName, String url) {
      try {
         // The URL string is the download's id, so a repeat request for the same URL finds the
         // earlier record.
         Download download = ((AudioDownloadManager) ((Lazy) this.appSettings$delegate).getValue()).getDownloadManager().getDownloadIndex().getDownload(url);
         // state 3: the file is already downloaded
         if (download == null || download.state != Download.STATE_COMPLETED) {
            // These static fields are written before the request is sent and are shared by every
            // caller, so the latest call's id and name are the ones in place.
            QuranDownloadService.NOTIFICATION_ID = notificationId;
            QuranDownloadService.downloadName = downloadName;
            Uri uri = Uri.parse(url);
            DownloadRequest request = new DownloadRequest.Builder(url, uri).build();
            // The final true asks for the service to be started in the foreground.
            DownloadService.sendAddDownload((Context) ((Lazy) this.context$delegate).getValue(), QuranDownloadService.class, request, true);
         }
      } catch (Exception e) {
      }

   }

   public final LoopingMediaSource createMediaSource(int loopCount, int tag, String url) {
      CacheDataSource.Factory cacheDataSourceFactory = ((AudioDownloadManager) ((Lazy) this.appSettings$delegate).getValue())
              .createCacheDataSourceFactory();
      DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
      // The integer tag travels with the media item and can be read back from it;
      // WordAudioSourceFactory passes 0.
      MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).setTag(tag).build();
      ProgressiveMediaSource progressiveSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorsFactory)
              .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).createMediaSource(mediaItem);
      // With a loop count of 1 the source plays once; a count of n plays it n times in a row.
      return new LoopingMediaSource(progressiveSource, loopCount);
   }
}
