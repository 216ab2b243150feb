/*
 * Abstract binding base holding an ImageView, an AppCompatButton and a TrialViewModel variable,
 * with no observable field slots; subclasses implement setModel and the binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handlers.TrialViewModel;

public abstract class ImageActionBinding extends ViewDataBinding {
  public TrialViewModel viewModel;

  public final ImageView ivNoImage;

  public final AppCompatButton layoutContainer;

  public ImageActionBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
      AppCompatButton button) {
    super(bindingComponent, root, 0);
    this.ivNoImage = imageView;
    this.layoutContainer = button;
  }

  public abstract void setModel(TrialViewModel model);
}
