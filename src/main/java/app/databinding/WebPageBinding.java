/*
 * Web page binding with an included toolbar layout, whose dirty state is combined with the toolbar
 * binding's own. invalidateAll marks both and requests a rebind. executeBindings clears this
 * binding's flag and runs the toolbar's pending bindings. A change event on the toolbar sets a bit
 * that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;

public final class WebPageBinding extends AbstractWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Five bound views in all: the toolbar layout is included into the view at index 1 and takes
    // slot 2, while the web view and the progress bar take slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  public WebPageBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout linearLayout, ProgressBar progressBar, WebView webView,
      ToolbarBinding toolbar) {
    super(bindingComponent, root, linearLayout, progressBar, webView, toolbar);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation, and bit 0x1 is kept for toolbar changes.
      mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included toolbar. Any other field, or a partial change, returns false
      // and leaves the flags alone.
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
