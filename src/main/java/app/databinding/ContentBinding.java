/*
 * Provides the binding for a layout without variables: it only tracks whether a rebind is pending
 * and binds no values. invalidateAll sets a single bit and schedules a pass, and executeBindings
 * just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentBinding extends SingleViewBinding {
   /**
    * Maps six view ids to binding slots 1 through 6.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362767, 1);
      viewIdMap.put(2131362729, 2);
      viewIdMap.put(2131363437, 3);
      viewIdMap.put(2131362694, 4);
      viewIdMap.put(2131362165, 5);
      viewIdMap.put(2131362322, 6);
   }

   public ContentBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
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
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so a change never marks this binding dirty.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, since the layout declares no variables.
        return false;
    }
}
