/*
 * Shows or hides a loading overlay from the view model's isLoading LiveData. setViewModel sets bit
 * 2, invalidateAll sets bit 4, and a value emitted by the observed LiveData sets bit 1 through
 * onFieldChange; each of them requests a rebind. executeBindings registers the current LiveData,
 * reads its value and passes the unboxed result to setVisibilityFromFlag for frameLayout2. The
 * fragment container gets no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.quatalin.authentication.AuthenticationViewModel;
import com.quatalin.common.BindingAdapters;

public final class AuthenticationBinding extends AuthenticationFragmentBinding {

    /**
     * Maps an untagged view's id to slot 2 of the bindings array, so mapBindings can find the
     * fragment container.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final FrameLayout frameLayout2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362979, 2);
    }

    public AuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, handed to the base as frameLayout; slot 1 is the
        // overlay.
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        mDirtyFlags = -1;
        // the fragment container is only type-checked, it has no bindings
        final FragmentContainerView authContainer = (FragmentContainerView) bindings[2];
        frameLayout.setTag(null);
        frameLayout2 = (FrameLayout) bindings[1];
        frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AuthenticationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean getIsLoading = false;
        LiveData<Boolean> frameLayout2viewModelIsLoading = null;
        AuthenticationViewModel viewModel = this.viewModel;
        Boolean viewModelIsLoadingGetValue = null;

        // Mask 7 covers all three bits, so any change redoes the whole read and write.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    frameLayout2viewModelIsLoading = viewModel.isLoading();
                }
            // Registration is redone on each pass: a new view model's LiveData replaces the old
            // observer, and a null one removes it.
            updateLiveDataRegistration(0, frameLayout2viewModelIsLoading);


            if (frameLayout2viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = frameLayout2viewModelIsLoading.getValue();
            }


            // read safeUnbox(viewModel.isLoading.getValue())
            getIsLoading = safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Example: a null view model, a null LiveData or a null value all unbox to false.
            BindingAdapters.setVisibilityFromFlag(this.frameLayout2, getIsLoading);
        }
    }

    // Marks the loading state as dirty when the observed LiveData changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading LiveData registered above; LiveData changes arrive with
        // fieldId 0.
        switch (localFieldId) {
            case 0: {
                final LiveData<?> viewModelIsLoading = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= (long) 1;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone and drops pending bits, since mask 7 rereads everything anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 98 is accepted; other ids return false.
        if (variableId == 98) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
