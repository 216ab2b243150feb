/*
 * Concrete toolbar binding with no variables, so its binding cycle only tracks a dirty flag.
 * invalidateAll marks it dirty and asks for a rebind, hasPendingBindings reports that mark, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public final class ContentToolbarBindingImpl extends ContentToolbarBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Built once at class load and shared by all instances: seven view ids, each paired with a
    // position from 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.left, 3);
    sViewsWithIds.put(R.id.first_text, 4);
    sViewsWithIds.put(R.id.right, 5);
    sViewsWithIds.put(R.id.second_text, 6);
    sViewsWithIds.put(R.id.third_text, 7);
  }

  public ContentToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root, LinearLayout container, Toolbar toolbar, CustomTextView firstText,
      CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText) {
    super(bindingComponent, root, container, toolbar, firstText, secondText, thirdText, fourthText);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so running the bindings only clears the pending mark.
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
      // Any nonzero value counts as pending, and 1 is the only nonzero value ever stored;
      // setVariable and onFieldChange turn down every id.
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
