/*
 * Holds an image view and two buttons for a layout that pairs an image with action buttons; a
 * subclass passes the views in. No fields are observed, so the view references are all the binding
 * carries.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public ImageButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatButton firstButton, AppCompatButton secondButton) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
