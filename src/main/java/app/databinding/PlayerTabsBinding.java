/*
 * Wires a tab strip to a ViewPager2 on a full bind, with no variables and no observed fields.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings, seeing that bit, keeps two
 * off-screen pages on each side, attaches a TabLayoutMediator that names tabs through
 * TabTitleStrategy, and registers a TabLayoutPageChangeListener on the pager. Seven view ids are
 * mapped to binding slots 2 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.common.TabLayoutPageChangeListener;
import com.quatalin.components.CustomTextView;

import util.TabTitleStrategy;

public final class PlayerTabsBinding extends AbstractPlayerTabsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 with no initializer, so the tab wiring runs only after invalidateAll.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362672, 2);
        sViewsWithIds.put(2131363107, 3);
        sViewsWithIds.put(2131363673, 4);
        sViewsWithIds.put(2131362716, 5);
        sViewsWithIds.put(2131363625, 6);
        sViewsWithIds.put(2131363408, 7);
        sViewsWithIds.put(2131363119, 8);
    }

    public PlayerTabsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ImageView image, PlayerControlView control, TabLayout tabs, CustomTextView title, ViewPager2 pager) {
        super(bindingComponent, root, layout, image, control, tabs, title, pager);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each pass with bit 1 set creates and attaches a new mediator and registers another
        // callback, so the wiring is repeated on every invalidateAll.
        if ((flags & 1) != 0) {
            ViewPager2 pager = this.pager;
            TabLayout tabs = this.tabs;
            pager.setOffscreenPageLimit(2);
            // attach() needs the pager to already have an adapter, since the mediator builds the
            // tabs from it.
            new TabLayoutMediator(tabs, pager, new TabTitleStrategy(pager)).attach();
            pager.registerOnPageChangeCallback(new TabLayoutPageChangeListener(tabs));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
