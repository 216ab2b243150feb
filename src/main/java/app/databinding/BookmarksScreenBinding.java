/*
 * Binds the bookmarks screen to an AlriroBookmarkViewModel and an included toolbar binding,
 * showing or hiding rootLayout from the view model's isLoading LiveData. A new view model, a
 * change in the observed LiveData, or invalidateAll each sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads isLoading, and
 * runs the toolbar's pass as well. The toolbar also shares this binding's invalidation, pending
 * check and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quatalin.common.BindingAdapters;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;
import androidx.lifecycle.LiveData;

public final class BookmarksScreenBinding extends AbstractBookmarkBinding  {

    /**
     * Layout description with five binding slots: the view in slot 1 holds an include named
     * "toolbar", which is bound into slot 3 from the given layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"toolbar"};
        sIncludes.setIncludes(1, layouts, new int[]{3}, new int[]{2131560114});
        // One view is found by its id rather than by a tag, and it fills binding slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362979, 4);
    }

    public BookmarksScreenBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layoutId, LinearLayout layout, ToolbarBinding bindings) {
        super(bindingComponent, root, layoutId, layout, bindings);
    }

    @Override
    public final void setViewModel(AlriroBookmarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside the 0xe mask that executeBindings tests, so the next pass
            // re-reads isLoading from the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while this pass runs is
            // kept for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlriroBookmarkViewModel viewModel = this.viewModel;
        LiveData viewModelIsLoading = null;
        boolean boundVisibility = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // Mask 0xe covers an isLoading change (0x2), a new view model (0x4) and invalidateAll
        // (0x8).
        if ((flags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering in slot 1 makes later changes to this LiveData arrive in onFieldChange
            // as localFieldId 1; with a null view model the slot is given null.
            this.updateLiveDataRegistration(1, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
            }
            // read safeUnbox(viewModel.isLoading.getValue())
            boundVisibility = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // A null view model and a null LiveData value both reach this point as false, since
        // safeUnbox maps null to false.
        if ((flags & 0xeL) != 0) {

            BindingAdapters.setVisibilityFromFlag(this.rootLayout, boundVisibility);
        }
        // The included toolbar is bound in the same pass, after this binding's own view.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces earlier bits with 0x8, which alone passes the
            // 0xe mask.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its own LiveData is observed for the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts at 0 with no initializer, so nothing is pending until a setter or invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 98 is the view model variable; any other id returns false so the caller knows it was
        // not set.
        if (variableId == 98) {
            setViewModel((AlriroBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
