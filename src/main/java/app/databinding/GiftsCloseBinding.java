/*
 * Wires a close icon so that a tap posts a CLOSE_SUCCESSFUL_GIFT_PURCHASE_FRAGMENT action, wrapped
 * in a OneTimeValue, to the GiftsViewModel's actions. The dirty bits are 0x1 for setViewModel and
 * 0x2 for full invalidation; only 0x2 does any work in executeBindings, where it attaches the
 * listener. The listener reads mViewModel at tap time, so a view model set later still receives
 * the tap without a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.gifts.GiftsViewModel;

import app.data.OneTimeValue;

public final class GiftsCloseBinding extends GiftsItemBaseBinding implements Callbacks.ClickHandler.ClickCallback {
    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public final Callbacks.ClickHandler closeClickListener;

    public GiftsCloseBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private GiftsCloseBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 holds the icon that the base class exposes as iconImage; slot 0 is the
        // FrameLayout root.
        super(component, view, (AppCompatImageView) bindings[1]);
        iconImage.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Source id 1 is handed back to onClick, which does not check it because this is the only
        // click source.
        this.closeClickListener = new Callbacks.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(GiftsViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        GiftsViewModel giftsViewModel = this.mViewModel;
        // With no view model the tap is dropped.
        if (giftsViewModel != null)
            giftsViewModel.getActions().setValue(new OneTimeValue<>(GiftsViewModel.GiftActions.CLOSE_SUCCESSFUL_GIFT_PURCHASE_FRAGMENT));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only full invalidation attaches the listener; setViewModel's bit 0x1 does not.
        if ((dirtyFlags & 0x2L) != 0L)
            this.iconImage.setOnClickListener(this.closeClickListener);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending bits, which is enough because 0x1 triggers no view work.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the only variable this layout accepts.
        if (variableId == 98) {
            setViewModel((GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
