/*
 * Binds the Quran search app bar: the progress bar shows only while the view model reports
 * progress and the selected search type is by root word. Observable changes arrive through
 * onFieldChange as dirty bits, and setViewModel marks its own bit. executeBindings reads the view
 * model's observables, registers them for tracking and applies the result, then runs the child
 * binding held in recyclerAdapter, whose pending state and invalidation are folded into this
 * binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class SearchAppBarBindingSubclassQuranSearchBinding11 extends SearchAppBarBinding {

    /**
     * Records one included layout, tagged toolbar, inside view slot 1, with the include itself at
     * slot 3. sViewsWithIds places recyclerView at slot 4, for five slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1, 0x2 and 0x4 for observable slots 0, 1 and 2; 0x8 for the view model; 0x10 for a
     * full rebind. Bits 0x20 and 0x40 are set only inside executeBindings, to record whether
     * progress is visible.
     */
    public long dirtyFlags;

    static {

        String[] toolbarIncludes = {"toolbar"};

        sIncludes.setIncludes(1, toolbarIncludes,
                new int[]{3}, new int[]{2131560114});

        sViewsWithIds =
                new SparseIntArray();

        sViewsWithIds.put(R.id.recyclerView, 4);

    }

    public SearchAppBarBindingSubclassQuranSearchBinding11(DataBindingComponent bindingComponent, View root,
                                                           AppBarLayout appBarLayout,
                                                           LinearLayout linearLayout,
                                                           ProgressBar progressBar,
                                                           ToolbarBinding toolbar) {

        super(bindingComponent, root, appBarLayout, linearLayout, progressBar, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }

        }

        // A pending change in the child binding counts as pending here too.
        if (recyclerAdapter.hasPendingBindings()) {
            return true;
        }

        return false;

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x10L;
        }

        recyclerAdapter.invalidateAll();

        requestRebind();

    }

    @Override
    public final void setViewModel(QuranSearchViewModel s) {

        this.mViewModel = s;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(98);

        requestRebind();

    }

    @Override

    public final boolean onFieldChange(int localFieldId, Object bindableObject, int fieldId) {

        // Slot 1 holds the search-type field and slot 2 the progress flag, as registered in
        // executeBindings. fieldId 0 signals a change to the whole value, which sets that slot's
        // bit and returns true.
        switch (localFieldId) {

            case 0: {

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }

                break;

            }

            case 1: {

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }

                break;

            }

            case 2: {

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }

                break;

            }

        }

        return false;

    }

    @Override

    public final void executeBindings() {

        long toBeSetDirtFlag;

        synchronized (this) {
            toBeSetDirtFlag = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        boolean searchedForRoot = false;
        QuranSearchViewModel viewModel = this.mViewModel;

        boolean updating = false;

        // 0x1e covers bits 0x2 through 0x10, so this block runs on a search-type change, a
        // progress change, a new view model or a full rebind.
        if ((toBeSetDirtFlag & 0x1eL) != 0) {

            ObservableBoolean updating1;

            if (viewModel != null) {

                updating1 = viewModel.isProgressVisible;
            } else {
                updating1 = null;
            }

            // Registering slot 2 makes later changes of isProgressVisible come back through
            // onFieldChange as bit 0x4; passing null drops any earlier registration.
            updateRegistration(2, updating1);

            if (updating1 != null) {
                updating = updating1.get();
            }

            if ((toBeSetDirtFlag & 0x1eL) != 0) {
                if (updating) {
                    toBeSetDirtFlag |= 0x40L;
                } else {
                    toBeSetDirtFlag |= 0x20L;
                }
            }

        }

        ObservableField<SearchTypes> selectedType;

        // searchType is read and registered in slot 1 only while progress is visible; otherwise
        // the search type plays no part in the result.
        if ((toBeSetDirtFlag & 0x40L) != 0) {

            if (viewModel != null) {
                selectedType = viewModel.searchType;
            } else {
                selectedType = null;
            }

            updateRegistration(1, selectedType);

            // Compares by identity with the enum constant; a null field or a null value leaves
            // searchedForRoot false.
            if ((selectedType != null ? selectedType.get()
                    : null) == SearchTypes.BY_ROOT_WORD) {
                searchedForRoot = true;
            }

        }

        // The result is true only when both conditions hold. Example: progress on with type
        // BY_ROOT_WORD gives true; progress on with another type gives false, and so does progress
        // off.
        if ((toBeSetDirtFlag & 0x1eL) != 0) {
            if (updating) {
                updating = searchedForRoot;
            } else {
                updating = false;
            }
        }
        if ((toBeSetDirtFlag & 0x1eL) != 0) {

            BindingAdapters.setVisibilityFromFlag(this.progressBar, updating);

        }

        // The child binding is executed on every pass, even when no bit here was set.
        executeBindingsOn(this.recyclerAdapter);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
