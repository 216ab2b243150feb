/*
 * Provides two network operations. One downloads a masjid prayer-timings archive with PRDownloader
 * into the app's masjid folder and reports through the caller's callbacks once the download ends.
 * The other looks up location from the device's IP through a JSON endpoint, parses it into
 * IpLocationResponse and returns the result directly, or null on any failure.
 */
package app.cache;

import android.content.Context;

import app.alarm.CallbackAdapter;
import com.downloader.PRDownloaderConfig;
import com.downloader.PRDownloader;
import kotlin.io.TextStreamsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import remote.IpLocationService;
import httputil.UrlFetcher;

import com.google.gson.Gson;
import com.quatalin.core.models.IpLocationResponse;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class IpLocationServiceImpl
    implements IpLocationService {
    /**
     * Used as the %s prefix with no separator added, so a base ending in content/ gives
     * content/prayer/masjid_prayer_timings/NAME.zip.
     */
    public final String baseUrl;
    public final Context context;

    public IpLocationServiceImpl(String baseUrl, Context context) {
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public final void downloadMasjidTimings(final String fileName, final Function1<? super String, Unit> onSuccess, final Function1<? super Exception, Unit> onError, Function1<? super Integer, Unit> onProgress) {
        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        // Thirty-second read and connect timeouts, re-applied on every download.
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloader.initialize(this.context, builder.build());
        final String destinationDir = this.context.getFilesDir().getPath() + "/masjid/";
        // The archive is saved as fileName without the .zip extension and is not unpacked here.
        DownloadRequest request = PRDownloader.download(String.format("%sprayer/masjid_prayer_timings/" + fileName + ".zip", Arrays.copyOf(new Object[] { this.baseUrl }, 1)), destinationDir, fileName).build();
        request.setOnProgressListener(new CallbackAdapter(onProgress));
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // The reported path points at the saved archive itself.
                onSuccess.invoke(destinationDir + fileName);
            }

            @Override
            public void onError(Error error) {
                // The connection exception may be null, which gives an Exception without a cause.
                onError.invoke(new Exception(error.getConnectionException()));
            }
        });
    }

    @Override
    public final IpLocationResponse getLocationFromIp() {
        try {
            URL url = new URL("http://ipinfo.io/?token=YOUR_IPINFO_TOKEN");
            // Read through the app's redirectable client (BackendRedirect), like the other content fetches.
            String response = UrlFetcher.fetchText(url.toString());
            // Parse errors are caught below too and also yield null.
            return (new Gson()).fromJson(response, IpLocationResponse.class);
        } catch (Exception exc) {
            // Any failure in the URL, the fetch or the parse becomes null with no logging.
            return null;
        }
    }
}
