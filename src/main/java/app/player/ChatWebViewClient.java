/*
 * Drives the AI chat WebView. It shows the activity's progress bar while a page loads, and when
 * the page finishes it wires the page's mic button to the native bridge and injects a pending
 * trending question. Links to other hosts are sent to an in-app WebViewActivity instead of loading
 * in the chat view.
 */
package app.player;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.os.BundleKt;

import com.quatalin.AiWebviewActivity;
import com.quatalin.WebViewActivity;

import app.databinding.WebContentBinding3;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ChatWebViewClient extends WebViewClient {
    public final AiWebviewActivity activity;

    public ChatWebViewClient(AiWebviewActivity aiWebviewActivity) {
        this.activity = aiWebviewActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        AiWebviewActivity aiWebviewActivity = this.activity;
        WebContentBinding3 webContentBinding3 = aiWebviewActivity.binding;
        View progressBar = webContentBinding3.progressBar;
        // 8 is View.GONE; onPageStarted sets 0, which is View.VISIBLE.
        progressBar.setVisibility(8);
        WebContentBinding3 webContentBinding32 = aiWebviewActivity.binding;
        // The script finds the element with id micIcon and attaches a click handler that calls
        // onSearchClick on the JavaScript interface named Android. window.isButtonListenerAttached
        // stops a second run on the same page from adding another handler, and a page without that
        // element is left unchanged.
        webContentBinding32.webView.loadUrl("\n            javascript:(function() {\n                if (!window.isButtonListenerAttached) {\n                    var button = document.getElementById(\"micIcon\");\n                    if (button) {\n                        button.addEventListener('click', function() {\n                            console.log(\"Button clicked\");\n                            Android.onSearchClick();\n                        });\n                        window.isButtonListenerAttached = true;\n                    }\n                }\n            })()\n        ");
        // Only a non-null trending question is injected, and only after the script above.
        String str = aiWebviewActivity.getTrendingQuestion();
        if (str != null) {
            aiWebviewActivity.injectSearchQuery(str);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebContentBinding3 webContentBinding3 = this.activity.binding;
        View progressBar = webContentBinding3.progressBar;
        progressBar.setVisibility(0);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            // Only hosts are compared. A URL on the chat template's host, or one with no host,
            // returns false, so the WebView loads it itself. Any other host opens WebViewActivity
            // with the link and the terms and conditions title, and returns true. A null request
            // or URL also returns false.
            if (url != null && url.getHost() != null && !Intrinsics.areEqual(url.getHost(), Uri.parse("https://assistant.example/chatbot?user_id=%s&app_version=%s&email=%s&purchase_status=%s&app_language=%s&country=%s&latitude=%s&longitude=%s&maslak=%s&platform=%s&app_identifier=%s").getHost())) {
                String link = String.valueOf(url);
                AiWebviewActivity aiWebviewActivity = this.activity;
                String string = aiWebviewActivity.getString(com.quatalin.R.string.title_terms_conditions);
                Bundle bundle = BundleKt.bundleOf(new Pair("urlWebView", link), new Pair("toolbarTitle", string));
                Intent intent = new Intent(aiWebviewActivity, (Class<?>) WebViewActivity.class);
                intent.putExtras(bundle);
                aiWebviewActivity.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
