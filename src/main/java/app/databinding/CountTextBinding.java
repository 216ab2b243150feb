/*
 * Concrete binding for a two-text layout with no bindable variables: it inherits the title and
 * subtitle views from TwoTextBinding3, and its dirty-flag cycle only records and clears a full
 * invalidation, so executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quatalin.components.CustomTextView;

import androidx.databinding.DataBindingComponent;

public final class CountTextBinding extends TwoTextBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps two view ids to slots 1 and 2 of the binding array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362742, 1);
    sViewsWithIds.put(2131363399, 2);
  }

  public long mDirtyFlags;

  public CountTextBinding(DataBindingComponent bindingComponent, View root,
      CustomTextView titleView, CustomTextView subtitleView) {
    super(bindingComponent, root, titleView, subtitleView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
