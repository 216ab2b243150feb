/*
 * Abstract binding base for a layout with an ad container, an AdView, a banner container and an
 * image. It also holds three variables: an InspirationsViewModel, an Activity and an AdViewHelper
 * callback. Subclasses implement the three setters and the binding logic.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import app.ads.AdViewHelper;
import com.quatalin.inspirations.InspirationsViewModel;

public abstract class InspirationsBinding2 extends ViewDataBinding {
  public InspirationsViewModel viewModel;

  public Activity activity;

  public AdViewHelper callback;

  public final FrameLayout adContainer;

  public final AdView adView;

  public final FrameLayout bannerContainer;

  public final ImageView imageView;

  public InspirationsBinding2(DataBindingComponent bindingComponent, View root, FrameLayout adContainer,
      AdView adView, FrameLayout bannerContainer, ImageView imageView) {
    // One local observable field slot is reserved, so a subclass can register a single observable
    // under field id 0.
    super(bindingComponent, root, 1);
    this.adContainer = adContainer;
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.imageView = imageView;
  }

  public abstract void setActivity(Activity activity);

  public abstract void setCallback(AdViewHelper callback);

  public abstract void setViewModel(InspirationsViewModel viewModel);
}
