/*
 * Declares the binding for a card item with a title, a subtitle, two checkboxes, an icon and a
 * frame. A NamazModel variable is bound by subclasses through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.NamazModel;

public abstract class NamazItemBinding extends ViewDataBinding {
   public final CardView cardView;
   public final AppCompatCheckBox checkBox;
   public final FrameLayout frame;
   public final ImageView icon;
   public final AppCompatCheckBox secondCheckBox;
   public final CustomTextView subtitleText;
   public final CustomTextView titleText;
   /**
    * Holds the current item; it is public so that implementations of setModel can assign it.
    */
   public NamazModel model;

   public NamazItemBinding(DataBindingComponent bindingComponent, View root, CustomTextView textView, AppCompatCheckBox checkBox, CardView cardView, CustomTextView subtitleText, AppCompatCheckBox secondCheckBox, ImageView icon, FrameLayout frame) {
      // Zero observable slots, so this layout registers no observable fields.
      super(bindingComponent, root, 0);
      // The first text view parameter is stored as titleText.
      this.titleText = textView;
      this.checkBox = checkBox;
      this.cardView = cardView;
      this.subtitleText = subtitleText;
      this.secondCheckBox = secondCheckBox;
      this.icon = icon;
      this.frame = frame;
   }

   public abstract void setModel(NamazModel model);
}
