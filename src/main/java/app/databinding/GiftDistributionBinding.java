/*
 * Binds a two-button screen where each button hands a distribution type to
 * GiftsViewModel.selectDistributionType. The button in slot 1 passes DISTRIBUTE_BY_OWN and the
 * button in slot 2 passes the other type. Both buttons share one onClick and are told apart by the
 * ids their handlers carry. Listeners are attached only on a full rebind. Setting the screen state
 * just marks bit 1 and requests a rebind, because the view model is read when a click happens
 * rather than copied into any view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.gifts.GiftsViewModel;

public final class GiftDistributionBinding extends GiftsBinding3 implements Callbacks.ClickHandler.ClickCallback {

    public final Callbacks.ClickHandler platformClickListener;
    public final Callbacks.ClickHandler ownClickListener;
    
    public final Button platformButton;
    public final Button ownButton;
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public GiftDistributionBinding(DataBindingComponent component, View root) {
        // All three views come from binding tags, so no id map is passed and mapBindings fills
        // slots 0 to 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private GiftDistributionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        ownButton = (Button) bindings[1];
        ownButton.setTag(null);
        platformButton = (Button) bindings[2];
        platformButton.setTag(null);
        setRootTag(root);
        // These ids must match the cases in onClick: 2 for platformButton and 1 for ownButton.
        platformClickListener = new Callbacks.ClickHandler(this, 2);
        ownClickListener = new Callbacks.ClickHandler(this, 1);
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
            // Bit 2 is the only bit executeBindings acts on in this binding.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object value, int row) {
        return false;
    }

    @Override
    public void setScreenState(GiftsViewModel viewModel) {
        this.mScreenState = viewModel;
        synchronized (this) {
            // Bit 1 leads to a rebind pass that changes no view, since executeBindings tests only
            // bit 2.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void onClick(View view, int id) {
        switch (id) {
        case 1:
            // The view model is read at click time; before setScreenState a click does nothing.
            GiftsViewModel viewModel = this.mScreenState;
            if (viewModel != null) viewModel.selectDistributionType(GiftsViewModel.GiftDistributionType.DISTRIBUTE_BY_OWN);
            break;
        case 2:
            GiftsViewModel viewModel2 = this.mScreenState;
            if (viewModel2 != null) viewModel2.selectDistributionType(GiftsViewModel.GiftDistributionType.DISTRIBUTE_BY_ISLAM360);
            break;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // True on the constructor's first pass and after any later invalidateAll, so both
        // listeners are set on the first binding and set again only on full rebinds.
        if ((flags & 2L) != 0) {
            ownButton.setOnClickListener(ownClickListener);
            platformButton.setOnClickListener(platformClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 matches the id setScreenState notifies; every other id returns false.
        if (variableId == 98) {
            setScreenState((GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
