/*
 * Binds the gift redeem screen. A text view shows a formatted string built from the sender name in
 * the view model's redeem response, and a button click sends a close action to the view model. Bit
 * 0x1 marks a new view model and bit 0x2 a full rebind; the text is redone on either bit, the
 * listener only on a full rebind. Nothing is observed, so a response that changes after binding
 * appears only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quatalin.core.models.GiftRedeemResponse;
import com.quatalin.gifts.GiftsViewModel;

import app.data.OneTimeValue;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GiftsRedeemBindingImpl extends GiftsBinding4 implements Callbacks.ClickHandler.ClickCallback {

    /**
     * Starts with every bit set, then is replaced by 0x2 through the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final Button mboundView2;
    public final Callbacks.ClickHandler mCallback13;

    public GiftsRedeemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has three views, and all of them are kept in the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // There is a single handler, so onClick never needs to check the source id.
        mCallback13 = new Callbacks.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(GiftsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Reads the view model at click time; when none is set, the click does nothing.
        GiftsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Each click wraps the action in a new OneTimeValue and sets it on the actions holder.
            viewModel.getActions().setValue(new OneTimeValue<>(GiftsViewModel.GiftActions.CLOSE_REDEEM_FRAGMENT));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftsViewModel viewModel = mViewModel;
        // Passes on a new view model or a full rebind.
        long viewModelChanged = dirtyFlags & 0x3L;
        String giftSenderText = null;

        if (viewModelChanged != 0) {
            GiftRedeemResponse viewModelRes;
            if (viewModel != null) {
                // read viewModel.res
                viewModelRes = viewModel.getRedeemResponse();
            } else {
                viewModelRes = null;
            }
            GiftRedeemResponse.GiftSender viewModelResGiftSender;
            if (viewModelRes != null) {
                // read viewModel.res.giftSender
                viewModelResGiftSender = viewModelRes.getGiftSender();
            } else {
                viewModelResGiftSender = null;
            }
            // The view model, the response and the sender may each be null; any null leaves the
            // name null instead of throwing.
            if (viewModelResGiftSender != null) {
                // read viewModel.res.giftSender.name
                giftSenderText = viewModelResGiftSender.getName();
            }
            // The format is applied even when the name is null, so the text view is still set when
            // there is no response.
            giftSenderText = mboundView1.getResources().getString(2132019061, giftSenderText);
        }
        if (viewModelChanged != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, giftSenderText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full rebind; the handler stays the same object each time.
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
