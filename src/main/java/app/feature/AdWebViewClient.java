/*
 * Sends WebView callbacks for the ad page back to the CustomAdDisplayActivity. A load error on the
 * main frame marks the activity's view model as unsuccessful and clears its loading flag. Link
 * navigations with a URL are handed to openUrl instead of loading inside the WebView.
 */
package app.feature;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.homeAdDisplay.CustomAdDisplayActivity;

public final class AdWebViewClient extends WebViewClient {
    public final CustomAdDisplayActivity activity;

    public AdWebViewClient(CustomAdDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int i = CustomAdDisplayActivity.DEFAULT_VALUE;
        CustomAdDisplayActivity customAdDisplayActivity = activity;
        // Errors on subresources are ignored. A null request is treated like a main-frame failure.
        if (request != null && !request.isForMainFrame()) {
            return;
        }
        // A failed main page marks the load unsuccessful and clears
        // loading.
        customAdDisplayActivity.getViewModel().isSuccess = false;
        customAdDisplayActivity.getViewModel().loading.setValue(Boolean.FALSE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        if (request == null || (url = request.getUrl()) == null) {
            // Returning false lets the WebView handle a request that has no URL itself.
            return false;
        }
        AppUtilsKt.openUrl(activity, url.toString());
        // Returning true tells the WebView not to load the URL, since openUrl has already taken
        // it.
        return true;
    }
}
