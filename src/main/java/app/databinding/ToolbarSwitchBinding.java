/*
 * Binds a header that includes the shared toolbar layout and shows two icons that switch with an
 * enabled flag. setEnabled marks bit 2 and invalidateAll bit 4. executeBindings chooses drawables
 * for both image views from the flag and then always runs the included toolbar's own bindings.
 * Pending checks and full invalidation are passed on to the included binding as well.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;
import com.quatalin.common.BindingAdapters;

import androidx.appcompat.content.res.AppCompatResources;

public final class ToolbarSwitchBinding extends ToggleBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Six bound views: the root in slot 0 includes the toolbar layout into slot 3, and
        // back_button and toolbar_title are found by id into slots 4 and 5.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back_button, 4);
        sparseIntArray.put(R.id.toolbar_title, 5);
    }

    public ToolbarSwitchBinding(DataBindingComponent bindingComponent, View view, ToolbarBinding toolbar, ImageView imageView, LinearLayout linearLayout, ImageView imageView2) {
        super(bindingComponent, view, toolbar, imageView, linearLayout, imageView2);
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean enabledValue;
        Drawable drawable;
        Drawable drawable2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabled;
        // Mask 6 is the enabled bit plus full invalidate; bit 1, raised by the included toolbar,
        // does not reload the icons.
        if ((j & 6) == 0) {
            drawable = null;
            drawable2 = null;
        } else {
            // A null flag unboxes to false.
            enabledValue = ViewDataBinding.safeUnbox(bool);
            if ((j & 6) != 0) {
                if (enabledValue) {
                    j |= 80;
                } else {
                    j |= 40;
                }
            }
            // True gives ic_bar and setting_shape; false or null gives ic_search and br1_shape.
            drawable = AppCompatResources.getDrawable(this.icon.getContext(), enabledValue ? R.drawable.ic_bar : R.drawable.ic_search);
            drawable2 = AppCompatResources.getDrawable(this.icon2.getContext(), enabledValue ? R.drawable.setting_shape : R.drawable.br1_shape);
        }
        if ((j & 6) != 0) {
            BindingAdapters.setDrawable(this.icon, drawable);
            BindingAdapters.setDrawable(this.icon2, drawable2);
        }
        // This runs on every pass, whatever bits are set, so the included toolbar applies its own
        // pending changes in the same pass.
        executeBindingsOn(this.include);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar still counts, so a rebind pass reaches it.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the toolbar
        // views.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the included ToolbarBinding. A whole-object change (field id 0) sets bit 1 and
        // returns true so a rebind is requested.
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbar = (ToolbarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 45) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
