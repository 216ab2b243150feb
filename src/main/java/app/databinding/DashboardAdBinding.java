/*
 * Binds one dashboard ad item to the dashboard view model and an ad model. The item is a card with
 * headline, image, call-to-action and body text views plus a native ad template. A subclass pushes
 * the two models into those views, and inflate creates the view tree and its binding in one step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DashboardAdModel;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardAdBinding extends ViewDataBinding {
  /** Inflates item_dashboard_ad (the generated bindings' static form). */
  public static DashboardAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, so LayoutInflater rules apply: with
    // attachToRoot true the new view is added to root, and with a null root the layout's own root
    // layout params are dropped.
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_ad, root, attachToRoot);
  }

  public static final int DEFAULT_VALUE = 0;

  public final CustomTextView headline;

  public final CardView cardView;

  public final ImageView imageView;

  public final TemplateView adTemplate;

  public final CustomTextView ctaText;

  public final CustomTextView bodyText;

  public DashboardViewModel viewModel;

  public DashboardAdModel adModel;

  public DashboardAdBinding(DataBindingComponent _bindingComponent, View _root,
      final CustomTextView headline, final CardView cardView, final ImageView imageView,
      final TemplateView adTemplate, final CustomTextView ctaText,
      final CustomTextView bodyText) {
    // Reserves two observable field slots for a subclass to register through.
    super(_bindingComponent, _root, 2);
    this.headline = headline;
    this.cardView = cardView;
    this.imageView = imageView;
    this.adTemplate = adTemplate;
    this.ctaText = ctaText;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(final DashboardViewModel viewModel);

  public abstract void setAdModel(final DashboardAdModel adModel);
}
