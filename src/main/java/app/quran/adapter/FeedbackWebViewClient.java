/*
 * Mirrors WebView page loading into a Compose boolean state. onPageStarted sets it true and
 * onPageFinished sets it false, each after the base WebViewClient handling.
 */
package app.quran.adapter;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

public final class FeedbackWebViewClient extends WebViewClient {
    public final MutableState<Boolean> loadingState;

    public FeedbackWebViewClient(MutableState<Boolean> mutableState) {
        this.loadingState = mutableState;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Each event overwrites the value, so the state reflects the latest start or finish, not a
        // count of pages.
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.loadingState.setValue(Boolean.TRUE);
    }
}
