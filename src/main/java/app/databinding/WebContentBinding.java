/*
 * Holds a promo layout's views (a text view, a divider, an image view and a web view) plus the
 * PromoViewModel kept in content. The subclass finds the views, and setContent supplies the model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.PromoViewModel;

public abstract class WebContentBinding extends ViewDataBinding {
  public PromoViewModel content;

  public final TextView textView;

  public final View divider;

  public final ImageView imageView;

  public final WebView webView;

  public WebContentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView, View divider, ImageView imageView, WebView webView) {
    // Two local fields are reserved for observed objects.
    super(_bindingComponent, _root, 2);
    this.textView = textView;
    this.divider = divider;
    this.imageView = imageView;
    this.webView = webView;
  }

  /**
   * Subclasses store the model in content.
   */
  public abstract void setContent(PromoViewModel content);
}
