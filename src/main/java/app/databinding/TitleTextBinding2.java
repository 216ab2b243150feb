/*
 * Binds one title string to the inherited title text view. setTitle stores the value and sets
 * dirty bit 1, and invalidateAll replaces the bits with 2. Both then request a rebind.
 * executeBindings takes and clears the bits and writes the title when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class TitleTextBinding2 extends TitleBinding {
   /**
    * Bit 1 = title, bit 2 = full rebind. Starts at 0 because the constructor doesn't call q().
    */
   public long dirtyFlags;

   public TitleTextBinding2(DataBindingComponent bindingComponent, View root, CustomTextView titleView) {
      super(bindingComponent, root, titleView);
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Taking and clearing under the lock means a setTitle that arrives while the text is being
      // written leaves bit 1 set for the next pass instead of losing it.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      // 3 covers both bits, so the title view is refreshed on a title change or a full rebind,
      // null title included.
      if ((flags & 3L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, so a pending title bit is dropped. Nothing is lost,
         // because bit 2 also makes executeBindings write the title.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 49) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
