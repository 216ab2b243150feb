package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.f_2;
import androidx.databinding.l_2;

/**
 * A card with an outer parentContainer and an inner childContainer, plus export, edit and delete
 * controls and a label. It has no variables or local field slots.
 */
public abstract class CardLayoutBinding extends l_2 {
  public final LinearLayout container;

  public final CardView parentContainer;

  public final AppCompatImageView exportIcon;

  public final FrameLayout edit;

  public final FrameLayout delete;

  public final AppCompatTextView labelTxt;

  public final CardView childContainer;

  public CardLayoutBinding(f_2 bindingComponent, View root,
      LinearLayout container, CardView parentContainer, AppCompatImageView exportIcon,
      FrameLayout edit, FrameLayout delete, AppCompatTextView labelTxt, CardView childContainer) {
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
