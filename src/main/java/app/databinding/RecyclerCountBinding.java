/*
 * Concrete binding for a layout whose FrameLayout root holds a RecyclerView and a subtitle text
 * view, both exposed through RecyclerTextBinding. The public constructor maps the view tree into
 * three slots, and the private one casts the slots to views, tags the root and invalidates once.
 * With no variables, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

public final class RecyclerCountBinding extends RecyclerTextBinding {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout frameLayout;

  public long mDirtyFlags = -1L;

  static {
    // Two view ids are mapped to slots 1 and 2, which the private constructor casts to the
    // RecyclerView and the subtitle view; slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362338, 1);
    sViewsWithIds.put(2131362480, 2);
  }

  public RecyclerCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecyclerCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (CustomTextView) bindings[2]);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
