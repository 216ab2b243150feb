/*
 * Abstract data-binding holder for a filter layout: it keeps final references to a container
 * LinearLayout, a CardView and a RangeBar, plus a bindable AlriroViewModel that a concrete
 * subclass sets through setViewModel and uses when its bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appyvet.materialrangebar.RangeBar;
import com.quatalin.alriro.AlriroViewModel;

public abstract class AlriroFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RangeBar rangeBar;

  @Bindable
  public AlriroViewModel viewModel;

  public AlriroFilterBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, CardView cardView, RangeBar rangeBar) {
    // Five is passed as the local field count, so the base class reserves five observable fields
    // for the concrete subclass to track.
    super(_bindingComponent, _root, 5);
    this.container = container;
    this.cardView = cardView;
    this.rangeBar = rangeBar;
  }

  public abstract void setViewModel(@Nullable AlriroViewModel viewModel);
}
