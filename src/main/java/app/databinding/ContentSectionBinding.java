/*
 * Binds a section of one image and four CustomTextViews that has no variables and no observables.
 * Its single dirty bit exists so that invalidateAll can mark a pending rebind, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class ContentSectionBinding extends FourTextBinding {
  /**
   * Pairs six view ids with slots 1 through 6 of a bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362435, 1);
    sViewsWithIds.put(2131362122, 2);
    sViewsWithIds.put(2131362559, 3);
    sViewsWithIds.put(2131362750, 4);
    sViewsWithIds.put(2131363541, 5);
    sViewsWithIds.put(2131363682, 6);
  }

  public long dirtyFlags;

  public ContentSectionBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
      CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText,
      CustomTextView fourthText) {
    super(bindingComponent, root, imageView, firstText, secondText, thirdText, fourthText);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag, so any nonzero value keeps hasPendingBindings true until
      // executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
