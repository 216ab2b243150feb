/*
 * Binds one inspiration card: the model's image path is loaded into the image view, and a click on
 * the image opens the detail. setModel and setViewModel store their variable, set bit 1 or bit 2
 * and request a rebind. executeBindings takes the bits under the lock, loads the image when bit 1
 * or the full-invalidation bit 4 is set, and attaches the click listener only on bit 4. onClick
 * reads both variables at click time, stores the model as the current inspiration and posts
 * MOVE_TO_DETAIL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.InspirationActions;
import com.quatalin.core.models.InspirationModel;
import com.quatalin.inspirations.InspirationsViewModel;
import app.data.OneTimeValue;

public final class InspirationItemBindingImpl extends InspirationBinding implements Callbacks.ClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public final Callbacks.ClickHandler mCallback1;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps one view id to slot 2, which holds the Button passed to the superclass.
        sparseIntArray.put(2131363296, 2);
    }

    public InspirationItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: slot 0 is the CardView root, slot 1 the image, and slot 2 the button found
        // through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private InspirationItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (Button) bindings[2]);
        this.mDirtyFlags = -1L;
        this.image.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        // Created before invalidateAll so that the first pass, under bit 4, can attach it to the
        // image.
        this.mCallback1 = new Callbacks.ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String imagePath;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InspirationModel inspirationModel = this.model;
        // With a null model, or with no bit of mask 5 set, the path stays null; when the mask
        // matches, that null path is still passed to loadImageWithCallback.
        if ((dirtyFlags & 5) != 0 && inspirationModel != null) {
            imagePath = inspirationModel.getImageCompletePath();
        } else {
            imagePath = null;
        }
        if ((dirtyFlags & 4) != 0) {
            this.image.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 5) != 0) {
            com.quatalin.common.BindingAdapters.loadImageWithCallback(this.image, imagePath, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone, dropping any earlier bits; 4 matches both masks, so both the
            // listener and the image are bound again.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void setModel(InspirationModel inspirationModel) {
        this.model = inspirationModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(InspirationsViewModel inspirationsViewModel) {
        this.viewModel = inspirationsViewModel;
        synchronized (this) {
            // Bit 2 triggers no view work in executeBindings, because the view model is read only
            // in onClick.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int callbackId) {
        InspirationsViewModel inspirationsViewModel;
        InspirationModel inspirationModel;
        inspirationModel = this.model;
        inspirationsViewModel = this.viewModel;
        if (inspirationsViewModel != null) {
            // currentInspiration is set before the action event is posted, so it already holds
            // this card's model when actionEvents gets its value; a null model is stored as null.
            inspirationsViewModel.currentInspiration.setValue(inspirationModel);
            inspirationsViewModel.actionEvents.setValue(new OneTimeValue<>(InspirationActions.MOVE_TO_DETAIL));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 49 and 98 route to the two setters; any other id returns false.
        if (variableId == 49) {
            setModel((InspirationModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((InspirationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
