/*
 * Fetches the app configuration JSON as text through UrlFetcher and parses it into AppJson with
 * Gson. Any exception while fetching or parsing is recorded to Crashlytics and the method returns
 * null, so callers must handle a missing config.
 */
package app.cache;

import com.google.gson.Gson;
import com.quatalin.core.models.AppJson;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import httputil.UrlFetcher;
import sources.AppConfigRemoteSource;

import java.net.URL;
import java.nio.charset.Charset;

public final class AppConfigRemoteSourceImpl implements AppConfigRemoteSource {
    @Override
    public final AppJson fetchAppJson() {
        AppJson config = null;
        try {
            URL url = new URL("https://files.example/content/json/app.json");
            String appJson = UrlFetcher.fetchText(url.toString());
            config = (AppJson) new Gson().fromJson(appJson, AppJson.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return config;
    }
}
