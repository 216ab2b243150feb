/*
 * Holds the views of a web page screen (a root layout, a progress bar, a WebView and an included
 * toolbar binding) and declares no bound variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;
    public final ToolbarBinding toolbar;

    public AbstractWebViewBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.LinearLayout rootLayout
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
        , ToolbarBinding toolbar
        ) {
        // Keeps one observable local-field slot, as AbstractLanguageBinding does for its included
        // toolbar.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
