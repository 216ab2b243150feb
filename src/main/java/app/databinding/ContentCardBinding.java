/*
 * Concrete binding for a title-and-text card that declares no variables, so rebinding only clears
 * the dirty flag and setVariable returns false for every id. TitleTextBinding keeps the view
 * references passed to the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class ContentCardBinding extends TitleTextBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      // Maps two view ids to binding slots 1 and 2.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131363487, 1);
      sViewsWithIds.put(2131363613, 2);
   }

   public ContentCardBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleView, TextView textView) {
      super(bindingComponent, root, titleView, textView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         // Bit 2 marks a full rebind; with no inputs, executeBindings just resets it to 0, after
         // which hasPendingBindings reports false.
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
        return false;
    }
}
