/*
 * Binds one clickable text item. setText and setItem store the label and an AlphabetClickListener.
 * executeBindings shows the label and attaches the container's click handler. A click passes the
 * current label to the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import app.translation.AlphabetClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextCallbackBinding extends TextItemBinding implements Callbacks.ClickHandler.ClickCallback {
   /**
    * Bits: 1 text, 2 item, 4 invalidateAll. The constructor replaces the all-set start value with
    * 4.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout container;
   public final CustomTextView textView;
   public final Callbacks.ClickHandler clickListener;

   public TextCallbackBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private TextCallbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag((Object)null);
      this.textView = (CustomTextView)bindings[1];
      this.textView.setTag((Object)null);
      this.setRootTag(root);
      // A single handler with source id 1 covers the whole container, so onClick ignores the id.
      this.clickListener = new Callbacks.ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void setText(String text) {
      this.text = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   @Override
   public final void setItem(AlphabetClickListener item) {
      this.item = item;
      // No view reads bit 2; the item is looked up only when a click arrives.
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int bindingKey) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = this.text;
      // The click listener is attached once, on the invalidation. Mask 5 below refreshes the label
      // on a new text or a full invalidation.
      if ((dirtyFlags & 4L) != 0L) {
         this.container.setOnClickListener(this.clickListener);
      }

      if ((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // Text and listener are read at click time, so a click right after setText reports the new
      // label even before the rebind runs. With no item set, the click is ignored.
      String alphabet = this.text;
      AlphabetClickListener it = this.item;
      if (it != null) {
         it.onAlphabetSelected(alphabet);
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7 and 16 match what the setters announce; any other id returns false.
        if (variableId == 7) {
            setText((String) variable);
        }
        else if (variableId == 16) {
            setItem((AlphabetClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
