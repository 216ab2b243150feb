/*
 * Binds one dashboard tile: it shows an ItemModel's icon and name and forwards clicks on the tile
 * to DashboardViewModel.onItemClicked with that item. setItem sets bit 0x1, setViewModel sets bit
 * 0x2 and invalidateAll sets bit 0x4. executeBindings refreshes the icon and title when 0x1 or 0x4
 * is set, and attaches the click listener only on a full pass. The view model is not drawn into
 * any view, so its bit queues a pass that changes nothing; onClick instead reads both fields at
 * the moment of the click.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.Callbacks.ClickHandler;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DashboardItemBinding6 extends app.databinding.DashboardItemBinding5 implements ClickHandler.ClickCallback {

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout container;

    /**
     * Created once in the constructor with this binding as callback and source id 1. onClick does
     * not look at the id, so every click takes the same path.
     */
    public final ClickHandler clickListener;

    public DashboardItemBinding6(DataBindingComponent bindingComponent, View rootView) {
        // Three slots and no id table: 0 is the container, 1 the image and 2 the title, as the
        // private constructor casts them.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private DashboardItemBinding6(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1], (CustomTextView) bindings[2]);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(rootView);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // runs all binding expressions
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ItemModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setViewModel(DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // item
        ItemModel item = this.item;
        // viewModel
        DashboardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped; otherwise the item is passed as it is, null
        // included.
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClicked(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item.name
        Integer itemName = null;
        // item
        ItemModel item = this.item;
        // item.iconId
        int itemIconId = 0;
        // unboxed item.name
        int itemNameUnboxed = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // A null item leaves the name null and the icon id at 0.
                if (itemJavaLangObjectNull) {
                    // item.name
                    itemName = item.getName();
                    // item.iconId
                    itemIconId = item.getIconId();
                }
            // unbox item.name
            itemNameUnboxed = ViewDataBinding.safeUnbox(itemName);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item both calls receive 0: the image gets resource 0, and the title gets
            // the 0 that safeUnbox makes from the null name.
            this.imageView.setImageResource(itemIconId);
            BindingAdapters.setTextFromResource(this.titleText, itemNameUnboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full pass sets the listener; the listener object is final, so setting it once
            // after construction covers every later pass.
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 43 goes to setItem and id 98 to setViewModel; any other id returns false.
        if (variableId == 43) {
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
