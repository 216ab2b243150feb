/*
 * Fills two text views with constant values: the label always gets "0", and the sub text gets
 * element -1 of surahNamesArabic. No variable can be set, so only invalidateAll starts a bind, and
 * every bind writes the same values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;

public final class CounterTextBinding extends TwoTextBinding4 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slot 3 is looked up by view id.
    sViewsWithIds.put(2131362154, 3);
  }

  public long dirtyFlags;

  public CounterTextBinding(DataBindingComponent bindingComponent, View root, CustomTextView firstText,
      CustomTextView secondText) {
    super(bindingComponent, root, firstText, secondText);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a rebind requested during the view
      // updates is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String firstTextText = null;
    int labelIndex = 0;

    // Mask 0x3 covers bit 0 and the full-rebind bit 0x2. After invalidateAll leaves 0x2, 0x2 & 0x3
    // is nonzero, so both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
        // the counter text is fixed at "0"
        firstTextText = "0";
        labelIndex = -1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, firstTextText);
      // getFromArray returns null for index -1, so the sub text is set to null.
      TextViewBindingAdapter.setText(this.subText, getFromArray(Utilities.surahNamesArabic, labelIndex));
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
