/*
 * Concrete ActivityBinding for a layout with an app bar, an expandable list, a drawer tab, a back
 * button, a toolbar and a top container, all passed directly to the constructor. It has no
 * bindable variables and watches no fields, so setVariable and onFieldChange always return false
 * and executeBindings only clears mDirtyFlags. The flag matters only for hasPendingBindings:
 * invalidateAll sets it to 2 and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.R;
import com.quatalin.common.NonScrollExpandableListView;

// Binding implementation for ActivityBinding
public final class ToolbarAppBarBindingImpl extends ActivityBinding {

    /**
     * Maps nine view ids to slots 4 through 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_logo, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.expandable_list, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.tab_selected, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.drawer_tab, 11);
        sViewsWithIds.put(R.id.top_container, 12);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until something invalidates this binding.
     */
    public long mDirtyFlags = 0;

    public ToolbarAppBarBindingImpl(DataBindingComponent bindingComponent, View data,
                                    AppBarLayout appbar,
                                    NonScrollExpandableListView expandableList,
                                    ImageView drawerTab,
                                    ImageView back,
                                    Toolbar toolbar,
                                    FrameLayout topContainer) {
        super(bindingComponent, data, appbar, expandableList, drawerTab, back, toolbar, topContainer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated here; a binding pass only clears the flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
