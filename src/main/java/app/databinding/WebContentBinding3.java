/*
 * Abstract base that holds the views of a web-content screen for subclasses to bind: a layout, a
 * progress bar, a WebView and a nested ToolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ToolbarBinding webState;

    public WebContentBinding3(DataBindingComponent _bindingComponent, View _root, LinearLayout contentLayout, ProgressBar progressBar, WebView webView, ToolbarBinding webState) {
        // The 1 tells ViewDataBinding to reserve one slot for an observed local field.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webState = webState;
    }
}
