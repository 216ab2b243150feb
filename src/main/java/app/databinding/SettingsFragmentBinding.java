/*
 * Binds a settings layout whose only bound content is an included toolbar. It receives its views
 * as constructor arguments and passes them all to SettingsBinding, declares no variables and keeps
 * one dirty-flag word. A change reported by the toolbar binding sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings only clears the bits and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.TouchImageView;
import com.quatalin.components.CustomTextView;

public final class SettingsFragmentBinding extends SettingsBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(28);

  /**
   * Maps the ids of views without binding expressions to slots 2 to 27.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The toolbar layout is included inside the view at slot 0, and its binding goes to slot 1 of
    // the 28.
    INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131560114});
    VIEW_IDS.put(2131362600, 2);
    VIEW_IDS.put(2131362726, 3);
    VIEW_IDS.put(2131363077, 4);
    VIEW_IDS.put(2131362840, 5);
    VIEW_IDS.put(2131363588, 6);
    VIEW_IDS.put(2131363558, 7);
    VIEW_IDS.put(2131363605, 8);
    VIEW_IDS.put(2131362727, 9);
    VIEW_IDS.put(2131363079, 10);
    VIEW_IDS.put(2131363078, 11);
    VIEW_IDS.put(2131363188, 12);
    VIEW_IDS.put(2131363184, 13);
    VIEW_IDS.put(2131362341, 14);
    VIEW_IDS.put(2131362818, 15);
    VIEW_IDS.put(2131363073, 16);
    VIEW_IDS.put(2131363165, 17);
    VIEW_IDS.put(2131363164, 18);
    VIEW_IDS.put(2131363170, 19);
    VIEW_IDS.put(2131363274, 20);
    VIEW_IDS.put(2131363576, 21);
    VIEW_IDS.put(2131362816, 22);
    VIEW_IDS.put(2131363275, 23);
    VIEW_IDS.put(2131363072, 24);
    VIEW_IDS.put(2131363169, 25);
    VIEW_IDS.put(2131363166, 26);
    VIEW_IDS.put(2131363168, 27);
  }

  /**
   * Starts at 0 by Java default, so until invalidateAll or a toolbar change sets a bit, only the
   * toolbar's own state can make hasPendingBindings return true.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // This layout has no expressions of its own, so the pass only clears the flags before the
      // toolbar binding executes.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 and also invalidates the toolbar before scheduling a rebind.
        mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is observed. A whole-object change (fieldId 0) sets
    // 0x1 and returns true.
    if (localFieldId == 0) {
      ToolbarBinding toolbar = (ToolbarBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  public SettingsFragmentBinding(DataBindingComponent dataBindingComponent, View root,
      LinearLayout linearLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout,
      ImageView imageView, TouchImageView touchImageView, LinearLayout linearLayout2, LinearLayout linearLayout3,
      ToolbarBinding toolbar, RadioGroup radioGroup, RadioGroup radioGroup2, AppCompatImageView appCompatImageView,
      SeekBar seekBar, Switch switchView, RecyclerView recyclerView2, RecyclerView recyclerView3, SeekBar seekBar2,
      SeekBar seekBar3, CustomTextView textView, CustomTextView textView2, CustomTextView textView3,
      CustomTextView textView4) {
    super(dataBindingComponent, root, linearLayout, recyclerView, constraintLayout, imageView, touchImageView,
        linearLayout2, linearLayout3, toolbar, radioGroup, radioGroup2, appCompatImageView, seekBar, switchView,
        recyclerView2, recyclerView3, seekBar2, seekBar3, textView, textView2, textView3, textView4);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
