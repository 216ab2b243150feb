/*
 * Binds a names screen. The bound NamesViewModel's names LiveData supplies an index, and the
 * recycler view is set up as a zooming carousel over the model's adapter and scrolled to that
 * index. Changes to the data or the LiveData value, and full refreshes, set bits in mDirtyFlags;
 * executeBindings rebuilds the carousel and then runs the included toolbar binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the toolbar binding so both stay in step.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import decoration.SpacingDecoration;
import islam.names.ui.NamesViewModel;
import androidx.lifecycle.LiveData;

public final class ViewAsmaulhusnaActivityBinding extends RecyclerLayoutBinding {
    /**
     * Slot 1 contains the included toolbar layout, whose binding goes in slot 3; nameLl sits in
     * slot 4 of the 5-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the toolbar binding changed, 2 the names LiveData changed, 8 the data was set
     * and 16 a full refresh.
     */
    public long mDirtyFlags;

    public ViewAsmaulhusnaActivityBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(bindingComponent, view, linearLayout, frameLayout, recyclerView, toolbarBinding);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{2131560114});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nameLl, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int position;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NamesViewModel list = this.adapterData;
        // Mask 26 is bits 2, 8 and 16. Registering the LiveData under local id 1 routes later
        // value changes to onFieldChange, which sets bit 2. For example, a value of 5 scrolls to
        // item 5, while a null value or a missing LiveData unboxes to 0.
        long changed = dirtyFlags & 26;
        if (changed != 0) {
            LiveData liveData = list != null ? list.names : null;
            updateLiveDataRegistration(1, liveData);
            Integer num = liveData != null ? (Integer) liveData.getValue() : null;
            position = safeUnbox(num);
        } else {
            position = 0;
        }
        if (changed != 0) {
            // Carousel with at most three visible items, scrolled to the current position
            RecyclerView view = this.recyclerView;
            // A new layout manager is built on every matching pass, so each data or index change
            // replaces the carousel setup rather than adjusting it.
            CarouselLayoutManager manager = new CarouselLayoutManager();
            view.setHasFixedSize(true);
            view.addItemDecoration(new SpacingDecoration());
            manager.setPostLayoutListener(new com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener());
            manager.setMaxVisibleItems(3);
            view.setLayoutManager(manager);
            view.setAdapter(list.adapter);
            view.scrollToPosition(position);
        }
        // The included toolbar's pending bindings run in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            }
        } else {
            ToolbarBinding toolbar = (ToolbarBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setData(NamesViewModel itemList) {
        this.adapterData = itemList;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 98 routes to setData; other ids return false.
        boolean variableSet = true;
        if (variableId == 98) {
            setData((NamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
