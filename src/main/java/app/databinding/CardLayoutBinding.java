/*
 * Holds the views of one card row: outer and inner CardViews, an export icon, a label, and edit
 * and delete tap targets wrapped in FrameLayouts. It has no variables and tracks no observable
 * fields, so it only keeps the references its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CardView parentContainer;

  public final AppCompatImageView exportIcon;

  public final FrameLayout edit;

  public final FrameLayout delete;

  public final AppCompatTextView labelTxt;

  public final CardView childContainer;

  public CardLayoutBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout container, CardView parentContainer, AppCompatImageView exportIcon,
      FrameLayout edit, FrameLayout delete, AppCompatTextView labelTxt, CardView childContainer) {
    // Zero local fields: nothing here is observed, so the cached views change only when callers
    // change them directly.
    super(bindingComponent, root, 0);
    this.container = container;
    this.parentContainer = parentContainer;
    this.exportIcon = exportIcon;
    this.edit = edit;
    this.delete = delete;
    this.labelTxt = labelTxt;
    this.childContainer = childContainer;
  }

}
