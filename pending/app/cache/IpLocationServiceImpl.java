package app.cache;

import android.content.Context;

import app.actions.ActionDispatcher;
import app.actions.ValueFunction;
import app.alarm.CallbackAdapter;
import app.compose.MasjidTimingsDownloadListener;
import app.scroll2.StringFormatter;
import com.downloader.PRDownloaderConfig;
import com.downloader.PRDownloader;
import fileio.StreamReaders;
import com.downloader.request.DownloadRequest;
import sources.IpLocationService;

import com.google.gson.Gson;
import com.quatalin.core.models.IpLocationResponse;
import com.quatalin.service.prayer.MasjidTimingsDownloadAction;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class IpLocationServiceImpl
    implements IpLocationService {
    public final String baseUrl;
    public final Context context;

    public IpLocationServiceImpl(String baseUrl, Context context) {
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public final void downloadMasjidTimings(final String fileName, final MasjidTimingsDownloadAction action, ActionDispatcher actionDispatcher, ValueFunction valueFunction) {
        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloader.initialize(this.context, builder.build());
        // Timings are stored under a "masjid" folder inside app files.
        final String destinationDir = this.context.getFilesDir().getPath() + "/masjid/";
        // The file name goes into the pattern before formatting, and the base URL fills %s. For
        // "m1" this gives base plus "prayer/masjid_prayer_timings/m1.zip", saved as "m1" without
        // the extension.
        DownloadRequest request = PRDownloader.download(String.format(StringFormatter.concat("%sprayer/masjid_prayer_timings/", fileName, ".zip"), Arrays.copyOf(new Object[] { this.baseUrl }, 1)), destinationDir, fileName).build();
        request.setOnProgressListener(new CallbackAdapter(valueFunction));
        // Extraction and results are left to the listener, which receives the same directory and
        // file name.
        request.start(new MasjidTimingsDownloadListener(actionDispatcher, action, destinationDir, fileName));
    }

    @Override
    public final IpLocationResponse fetchIpLocation() {
        try {
            URL url = new URL("http://ipinfo.io/?token=YOUR_IPINFO_TOKEN");
            String response = StreamReaders.readText(url, Charset.forName("UTF-8"));
            return (IpLocationResponse) (new Gson()).d(IpLocationResponse.class, response);
        } catch (Exception exc) {
            // Any failure, including network or parse errors, yields null.
            return null;
        }
    }
}
