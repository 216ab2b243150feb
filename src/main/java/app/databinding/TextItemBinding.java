/*
 * Declares a binding for a text item that holds a String and an AlphabetClickListener. setAlphabet
 * and setListener forward to setText and setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.translation.AlphabetClickListener;

public abstract class TextItemBinding extends ViewDataBinding {
   public AlphabetClickListener item;
   public String text;

   /**
    * The caller chooses how many observable slots to reserve.
    */
   public TextItemBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setItem(AlphabetClickListener item);

   public abstract void setText(String text);

   // The alphabet adapter's names for these setters.
   public void setAlphabet(String alphabet) { setText(alphabet); }
   public void setListener(AlphabetClickListener listener) { setItem(listener); }
}
