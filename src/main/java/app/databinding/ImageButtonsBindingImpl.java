/*
 * Concrete image-and-buttons binding with no variables or observed fields. Its binding cycle comes
 * down to one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it. setVariable and onFieldChange refuse every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.R;

public final class ImageButtonsBindingImpl extends ImageButtonsBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Built once at class load and shared by all instances: six view ids, each paired with a
    // position from 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dummy_button, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.left_button, 3);
    sViewsWithIds.put(R.id.right_button, 4);
    sViewsWithIds.put(R.id.bottom_button, 5);
    sViewsWithIds.put(R.id.centre_button, 6);
  }

  public ImageButtonsBindingImpl(DataBindingComponent bindingComponent,
      View root, AppCompatImageView imageView, AppCompatButton firstButton,
      AppCompatButton secondButton) {
    super(bindingComponent, root, imageView, firstButton, secondButton);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value reads as pending, and this is the only nonzero value ever stored.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
