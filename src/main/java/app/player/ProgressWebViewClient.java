/*
 * Shows the activity's progress bar while a WebView page loads and hides it when loading finishes,
 * reaching the bar through the activity's view binding. Each callback first lets WebViewClient run
 * its default handling.
 */
package app.player;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quatalin.WebViewActivity;

import app.databinding.AbstractWebViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    public ProgressWebViewClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AbstractWebViewBinding binding = this.activity.binding;
        // binding is a lateinit property of the activity; a page event arriving before it is set
        // throws UninitializedPropertyAccessException instead of being skipped.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View localProgressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(localProgressBar, "progressBar");
        // 8 is View.GONE, so the hidden bar also gives up its layout space.
        localProgressBar.setVisibility(8);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        AbstractWebViewBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View localProgressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(localProgressBar, "progressBar");
        // 0 is View.VISIBLE; a new page start after a finish shows the bar again, so its state
        // follows the most recent callback.
        localProgressBar.setVisibility(0);
    }
}
