/*
 * Shows the name and email of one redeemed gift entry in two text views. setRedeemedData stores
 * the entry, sets bit 0x1 and requests a rebind, and executeBindings copies both fields when bit
 * 0x1 or the full-rebind bit 0x2 is set. No observable fields are registered, so later changes
 * inside the same entry reach the views only after another setter call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.core.models.GiftListResponse;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GiftRedeemedItemBinding extends GiftRedeemedBinding {

    public long mDirtyFlags = -1L;
    // views
    public final androidx.appcompat.widget.AppCompatTextView mNameText;
    public final androidx.appcompat.widget.AppCompatTextView mEmailText;

    public GiftRedeemedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GiftRedeemedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reports no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mNameText.setTag(null);
        this.mEmailText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mEmailText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 pending, so the first pass copies the entry even if setRedeemedData
        // is never called.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setRedeemedData(@Nullable GiftListResponse.Data.RedeemedData RedeemedData) {
        this.redeemedData = RedeemedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the mask inside the lock keeps a setter call made during the pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String redeemedDataEmail = null;
        java.lang.String redeemedDataName = null;
        com.quatalin.core.models.GiftListResponse.Data.RedeemedData redeemedData = this.redeemedData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves both strings null, so both text views are filled with null.
                if (redeemedData != null) {
                    // read redeemedData.email
                    redeemedDataEmail = redeemedData.getEmail();
                    // read redeemedData.name
                    redeemedDataName = redeemedData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, redeemedDataName);
            TextViewBindingAdapter.setText(this.mEmailText, redeemedDataEmail);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 69 matches the property id notified by setRedeemedData; any other id returns false.
        if (variableId == 69) {
            setRedeemedData((GiftListResponse.Data.RedeemedData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
