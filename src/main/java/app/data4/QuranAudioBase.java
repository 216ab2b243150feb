package app.data4;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.DownloadRequest;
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

/**
 * Base class that queues audio downloads and builds cached progressive audio sources.
 */
public class QuranAudioBase implements KoinComponent {
   /**
    * Both lazy holders are typed as Object and cast to Lazy at each use.
    */
   public final Object context$delegate;
   public final String baseUrl;
   public final Object appSettings$delegate;

   public QuranAudioBase() {
      // SYNCHRONIZED makes concurrent first access resolve each Koin dependency once.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.context$delegate = LazyKt.lazy(mode, new Function0<Object>() {
         @Override
         public Object invoke() {
            QuranAudioBase base = QuranAudioBase.this;
            return (base instanceof KoinScopeComponent ? ((KoinScopeComponent) base).getScope() : KoinComponent.DefaultImpls.getKoin(base).getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
         }
      });
      // Ends with '/', so appended paths should not begin with one.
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

   /**
    * Any failure while checking or queuing is ignored, and nothing is queued.
    */
   public final void downloadFileAsync(int notificationId, String downloadName, String url) {
      try {
         a7.c_2 download = ((AudioDownloadManager) ((Lazy) this.appSettings$delegate).getValue()).getDownloadManager().b.d(url);
         // state 3: the file is already downloaded
         if (download == null || download.b != 3) {
            // These fields are static, so the last call before the service reads them decides the
            // notification id and name for every instance.
            QuranDownloadService.NOTIFICATION_ID = notificationId;
            QuranDownloadService.downloadName = downloadName;
            Uri uri = Uri.parse(url);
            // The URL doubles as the request id, so requests for the same URL share one id. No
            // mime type, stream keys, custom cache key or data are set.
            DownloadRequest request = new DownloadRequest(url, uri, (String)null, ImmutableList.of(), (String)null, (byte[])null, (String)null);
            a7.k.f((Context) ((Lazy) this.context$delegate).getValue(), QuranDownloadService.class, request);
         }
      } catch (Exception e) {
      }

   }

   /**
    * loopCount goes to the outer source. tag becomes the media item's tag.
    */
   public final com.google.android.exoplayer2.source.f_2 createMediaSource(int loopCount, int tag, String url) {
      com.google.android.exoplayer2.upstream.cache.a_2.a_3 cacheDataSourceFactory = ((AudioDownloadManager) ((Lazy) this.appSettings$delegate).getValue())
              .createCacheDataSourceFactory();
      H6.f_2 extractorsFactory = new H6.f_2();
      B6.t_2 extractorFactory = new B6.t_2(extractorsFactory);
      Object drmLock = new Object();
      com.google.android.exoplayer2.upstream.e_2 loadErrorHandlingPolicy = new com.google.android.exoplayer2.upstream.e_2();
      com.google.android.exoplayer2.o_2.b_2.a_2 clippingBuilder = new com.google.android.exoplayer2.o_2.b_2.a_2();
      com.google.android.exoplayer2.o_2.d_2.a_2 drmBuilder = new com.google.android.exoplayer2.o_2.d_2.a_2();
      List streamKeys = Collections.EMPTY_LIST;
      ImmutableList<com.google.android.exoplayer2.o_2.i_2> subtitleConfigurations = ImmutableList.of();
      com.google.android.exoplayer2.o_2.g_2 requestMetadata = com.google.android.exoplayer2.o_2.g_2.c;
      Uri uri = Uri.parse(url);
      Integer mediaTag = tag;
      s7.a_2.d(drmBuilder.b == null || drmBuilder.a != null);
      com.google.android.exoplayer2.drm.b_2 drmSessionManager = null;
      com.google.android.exoplayer2.o_2.f_2 localConfiguration;
      if (uri != null) {
         localConfiguration = new com.google.android.exoplayer2.o_2.f_2(uri, null,
                 drmBuilder.a != null ? new com.google.android.exoplayer2.o_2.d_2(drmBuilder) : null, null, streamKeys, null,
                 subtitleConfigurations, mediaTag);
      } else {
         localConfiguration = null;
      }
      com.google.android.exoplayer2.o_2 mediaItem = new com.google.android.exoplayer2.o_2("",
              new com.google.android.exoplayer2.o_2.c_2(clippingBuilder), localConfiguration,
              new com.google.android.exoplayer2.o_2.e_2(-9223372036854775807L, -9223372036854775807L,
                      -9223372036854775807L, -3.4028235E38F, -3.4028235E38F), com.google.android.exoplayer2.p_2.c0, requestMetadata);
      // getClass works as a null check; a null configuration throws NullPointerException here.
      localConfiguration.getClass();
      mediaItem.b.getClass();
      com.google.android.exoplayer2.o_2.d_2 drmConfiguration = mediaItem.b.c;
      // DRM is only set up on API 18 and above
      if (drmConfiguration != null && s7.K_2.a >= 18) {
         synchronized (drmLock) {
            if (!drmConfiguration.equals(null)) {
               drmSessionManager = G6.d_2.b(drmConfiguration);
            }
            drmSessionManager.getClass();
         }
      } else {
         drmSessionManager = com.google.android.exoplayer2.drm.b_2.a;
      }
      com.google.android.exoplayer2.source.o_2 progressiveSource = new com.google.android.exoplayer2.source.o_2(mediaItem, cacheDataSourceFactory,
              extractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576);
      return new com.google.android.exoplayer2.source.f_2(progressiveSource, loopCount);
   }
}
