/*
 * Concrete binding for a web page layout: a LinearLayout root, a ConstraintLayout holding an
 * included toolbar, a WebView and a progress bar. The public constructor maps the tree into five
 * slots using the include and id tables. The private one hands the views to WebContentBinding3,
 * links the toolbar binding as a child and invalidates. From then on, invalidation, pending checks
 * and execution each cover both this binding and webState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding extends WebContentBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 (the ConstraintLayout) hosts an include named toolbar whose binding fills slot 2; two
    // view ids fill slots 3 and 4, cast below to the WebView and the ProgressBar.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {2131560114});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363652, 3);
    sViewsWithIds.put(2131363139, 4);
  }

  public long mDirtyFlags = -1L;

  public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (ProgressBar) bindings[4],
        (WebView) bindings[3], (ToolbarBinding) bindings[2]);
    this.contentLayout.setTag(null);
    final ConstraintLayout loadProgress0 = (ConstraintLayout) bindings[1];
    loadProgress0.setTag(null);
    // the included toolbar binding refers back to this binding as its container
    final ViewDataBinding includedBinding = webState;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    webState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (webState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (field id 0) on local field 0 sets bit 0x1; returning true lets
    // the base class schedule a rebind, and any other change is ignored.
    if (localFieldId == 0) {
      ToolbarBinding WebState = (ToolbarBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(webState);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
