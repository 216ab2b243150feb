/*
 * Binds a donation card. The DonationModel supplies the title, description and description font,
 * and two clickable cards each open a support URL through the DashboardViewModel. Setters store a
 * value, set a dirty bit and request a rebind; executeBindings consumes the bits and writes text,
 * font and click listeners. The two ClickHandler instances carry ids 1 and 2 and call back into
 * onClick, which branches on that id.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.AllahNameData;
import app.databinding.Callbacks.ClickHandler;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DonationModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class DonationCardBinding extends DonationBindingBase implements ClickHandler.ClickCallback
{
    /**
     * Dirty bits: 0x1 is the view model, 0x2 the donation item and 0x4 a full invalidation.
     */
    public long mDirtyFlags;
    public final CustomTextView mboundView1;
    public final CustomTextView mboundView2;
    public final CardView mboundView3;
    public final CardView mboundView4;
    public final ClickHandler mboundView4_01;
    public final ClickHandler mboundView4_1;
    
    public DonationCardBinding(final DataBindingComponent component, final View view) {
        super(component, view, 0);
        // All bits are set until invalidateAll at the end of the constructor resets them to 0x4.
        this.mDirtyFlags = -1L;
        // Maps the layout's five tagged views into slots 0 to 4; each view's tag is cleared after
        // it is taken.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
        ((CardView)bindings[0]).setTag(null);
        (this.mboundView1 = (CustomTextView)bindings[1]).setTag(null);
        (this.mboundView2 = (CustomTextView)bindings[2]).setTag(null);
        (this.mboundView3 = (CardView)bindings[3]).setTag(null);
        (this.mboundView4 = (CardView)bindings[4]).setTag(null);
        this.setRootTag(view);
        // The handler with id 2 goes on the view in slot 4 and the one with id 1 on the view in
        // slot 3; onClick tells the two clicks apart by these ids.
        this.mboundView4_1 = new ClickHandler(this, 2);
        this.mboundView4_01 = new ClickHandler(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DonationModel mItem = this.mItem;
        // Bits 0x2 or 0x4 mean the item changed or everything was invalidated. A null item clears
        // both texts and passes font 0.
        final long itemChanged = 6L & mDirtyFlags;
        int font;
        String description;
        String title;
        if (itemChanged != 0L && mItem != null) {
            font = mItem.getFont();
            description = mItem.getDescription();
            title = mItem.getTitle();
        }
        else {
            description = null;
            font = 0;
            title = null;
        }
        // The description text and its typeface are written in the same pass, so the font follows
        // the current item.
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, description);
            BindingAdapters.applyTypefaceFromResource(this.mboundView2, font);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation. A
        // view-model change needs no rewrite because onClick reads mViewModel at click time.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView3.setOnClickListener(this.mboundView4_01);
            this.mboundView4.setOnClickListener(this.mboundView4_1);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Id 1 (the view in slot 3) opens the first support URL and id 2 (slot 4) opens the second,
     * both with the label "card". A null view model, or any other id, does nothing.
     */
    @Override
    public final void onClick(final View view, final int id) {
        if (id != 1) {
            if (id == 2) {
                final DashboardViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.openUrl(AllahNameData.SUPPORT_URL_SECOND, "card");
                    return;
                }
            }
        }
        else {
            final DashboardViewModel mViewModel = this.mViewModel;
            if (mViewModel != null) {
                mViewModel.openUrl(AllahNameData.SUPPORT_URL_FIRST, "card");
            }
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches both the 0x6 item mask and the listener check, so a single pass
            // rewrites text, font and listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setDonation(final DonationModel mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(86);
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final DashboardViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    /**
     * Maps ids 86 and 98 to the donation and view-model setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 86) {
            setDonation((DonationModel) variable);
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
