/*
 * Holds the views of a pager layout that has no bound variables. The base receives an image view
 * and a ViewPager2 from slots 1 and 2, slot 3 is found by id, and this class keeps the root
 * FrameLayout. The dirty flags only record whether a pass is pending, since executeBindings has
 * nothing to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding2 extends ViewPagerBinding {

    /**
     * Slots 1 to 3 are located by view id; slot 0 is the tagged root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362164, 1);
        viewIds.put(2131363084, 2);
        viewIds.put(2131363458, 3);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public ViewPagerBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private ViewPagerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[1], (ViewPager2) bindings[2]);
        TextView titleText = (TextView) bindings[3];

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass, so hasPendingBindings reports true until executeBindings
            // clears the flags.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object value, int row) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; every call returns false.
        return false;
    }
}
