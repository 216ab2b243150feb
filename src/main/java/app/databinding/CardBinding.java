/*
 * Keeps a card view and its text view for a simple card layout, with no variables and nothing of
 * its own to rebind.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class CardBinding extends ViewDataBinding {
   public final CardView card;
   public static final int sDefault;
   public final CustomTextView text;

   static {
      sDefault = 0;
   }

   public CardBinding(View root, CardView card, DataBindingComponent bindingComponent, CustomTextView text) {
      // The zero tells the base class to track no observable fields.
      super(bindingComponent, root, 0);
      this.card = card;
      this.text = text;
   }
}
