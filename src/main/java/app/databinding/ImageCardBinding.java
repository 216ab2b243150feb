/*
 * Binds a layout whose root is a FrameLayout holding an image, with no variables. The public
 * constructor maps the view tree and the private one keeps the root layout. Its closing
 * invalidateAll marks one pending rebind, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;
   public final FrameLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362855, 1);
   }

   public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks root into a 2-slot array, with sViewsWithIds placing the image view in
      // slot 1 and the root layout read back from slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      AppCompatImageView imageView = (AppCompatImageView)bindings[1];
      FrameLayout layout = (FrameLayout)bindings[0];
      this.rootLayout = layout;
      // Clears the tag used to find the view; setRootTag then stores this binding on root so it
      // can be looked up from the view.
      layout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
         this.dirtyFlags = 1L;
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
