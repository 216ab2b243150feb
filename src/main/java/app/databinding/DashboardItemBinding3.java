/*
 * Binds one dashboard item tile: an icon, a title, a flag view and a click target. setItem and
 * setViewModel store their value and set a dirty bit. executeBindings copies the icon, title
 * resource and new flag from the item into the views, and attaches the single click listener on
 * full invalidation. A click reads the current item and view model, then posts the item, wrapped
 * in OneTimeValue, to the view model's itemClickEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardItemBinding3 extends DashboardItemBinding2 implements ClickHandler.ClickCallback {
    /**
     * Bits: 1 is item, 2 is viewModel and 4 is full invalidation. The constructor's call to
     * invalidateAll replaces the -1 start value with 4.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler clickListener;
    public final FrameLayout container;
    public final TextView nameView;

    @Override
    public final void setItem(ItemModel vararg0) {
        this.item = vararg0;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(DashboardViewModel vararg0) {
        this.viewModel = vararg0;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    /**
     * sourceId is ignored because only one ClickHandler exists. The item is wrapped even when it
     * is null, and with no view model the click is dropped.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        ItemModel itemModel = this.item;
        DashboardViewModel dashboardViewModel = this.viewModel;
        if (dashboardViewModel != null) {
            dashboardViewModel.itemClickEvent.setValue(new OneTimeValue<>(itemModel));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemModel itemModel = this.item;
        // Mask 5 means the item changed or everything was invalidated. A view model change alone
        // (bit 2) leaves the views untouched, because only onClick reads the view model.
        long itemFlags = 5L & flags;
        int iconId = 0;
        boolean isNew;
        int nameRes;
        if (itemFlags != 0L) {
            Integer name;
            // A null item gives icon 0 and isNew false, and safeUnbox turns its null name into 0.
            // The binding adapters then receive these values.
            if (itemModel != null) {
                name = itemModel.getName();
                isNew = itemModel.isNew();
                iconId = itemModel.getIconId();
            } else {
                isNew = false;
                name = null;
                iconId = 0;
            }
            nameRes = ViewDataBinding.safeUnbox(name);
        } else {
            nameRes = 0;
            isNew = false;
        }
        if (itemFlags != 0L) {
            BindingAdapters.setImageResourceIfValid(this.iconView, iconId);
            BindingAdapters.setVisibilityFromFlag(this.nameView, isNew);
            BindingAdapters.setTextFromResource(this.titleView, nameRes);
        }
        // The listener is attached only on full invalidation, which the constructor triggers.
        if ((flags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object vararg0, int vararg1) {
        return false;
    }

    public DashboardItemBinding3(DataBindingComponent bindingComponent, View root) {
        // No view id table is passed, so mapBindings fills 4 slots. The private constructor reads
        // slot 0 as the container, 1 as the icon, 2 as the title and 3 as nameView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private DashboardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (CustomTextView) bindings[2]);
        this.iconView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Ids 49 and 98 match the ids the setters pass to notifyPropertyChanged; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 49) {
            setItem((ItemModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
