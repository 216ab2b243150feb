/*
 * Binds one name card to an AllahNameModel and a DashboardViewModel. setModel and setViewModel
 * store their variable, set a dirty bit and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and updates only the views they cover. A click on the
 * card goes through a shared ClickHandler into onClick, which reads both variables at click time
 * and posts the model's Arabic name on the view model's arabicNameEvents. Bit 1 marks the model,
 * bit 2 the view model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AllahNameModel;
import com.quatalin.dashboard.DashboardViewModel;
import app.data.OneTimeValue;

/**
 * Implements ClickCallback so that one ClickHandler, created with callback id 1, can route card
 * clicks back into onClick.
 */
public final class AllahNameBindingImpl extends AllahNameBinding implements Callbacks.ClickHandler.ClickCallback {
    /**
     * Maps one view id to slot 5 of the array that mapBindings fills, so that view can be found
     * even though it has no binding of its own.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to the card only on a full invalidation, so the
     * same listener instance stays in place across rebinds.
     */
    public final Callbacks.ClickHandler mCallback1;
    /**
     * Pending-change bits; executeBindings reads and clears them together under the object lock,
     * and zero means there is nothing left to rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363635, 5);
    }

    public AllahNameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for 6 slots: slots 0 to 4 hold the card and the four text views, and
        // slot 5 holds the view listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private AllahNameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters here: slot 1 is the primary text, 2 the secondary, 4 the quaternary,
        // 3 the tertiary and 0 the card, in the order the superclass constructor expects.
        super(bindingComponent, view, (CustomTextView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[4],
                (CustomTextView) bindings[3], (CardView) bindings[0]);
        ImageView imageView = (ImageView) bindings[5];
        this.mDirtyFlags = -1L;
        // Each bound view has its binding tag cleared once it has been mapped; setRootTag then
        // links the root view back to this binding.
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.quaternaryText.setTag((Object) null);
        this.tertiaryText.setTag((Object) null);
        this.card.setTag((Object) null);
        this.setRootTag(view);
        // Built before invalidateAll so that the first executeBindings pass, which sees bit 4, has
        // a listener to attach.
        this.mCallback1 = new Callbacks.ClickHandler(this, 1);
        // Replaces the -1 set above with the invalidation bit 4 alone and schedules the first
        // binding pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String urduName;
        String meaning;
        String englishName;
        String arabicName;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AllahNameModel allahNameModel = this.model;
        long bindingFlags;
        // Mask 5 covers bit 1 (model changed) and bit 4 (full invalidation); with a null model all
        // four strings stay null and the text views are given null text.
        if ((dirtyFlags & 5) != 0) {
            if (allahNameModel != null) {
                urduName = allahNameModel.getUrduName();
                meaning = allahNameModel.getMeaning();
                englishName = allahNameModel.getEnglishName();
                arabicName = allahNameModel.getArabicName();
                bindingFlags = dirtyFlags;
            } else {
                bindingFlags = dirtyFlags;
                meaning = null;
                englishName = null;
                urduName = null;
                arabicName = null;
            }
        } else {
            bindingFlags = dirtyFlags;
            arabicName = null;
            urduName = null;
            meaning = null;
            englishName = null;
        }
        // Only a full invalidation attaches the listener; a change of model leaves the listener as
        // it is.
        if ((bindingFlags & 4) != 0) {
            this.card.setOnClickListener(this.mCallback1);
        }
        if ((bindingFlags & 5) != 0) {
            // Example: after setModel the flags are 1, so 1 & 5 is nonzero and all four texts
            // refresh, while 1 & 4 is zero and the listener is not touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, arabicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, englishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryText, (String) meaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, (String) urduName);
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
            // Assigns rather than ORs, so any bits set earlier are dropped; bit 4 alone still
            // passes both masks in executeBindings.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void setModel(AllahNameModel allahNameModel) {
        this.model = allahNameModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of variable id 59, the same id that setVariable routes to this
        // method.
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
        synchronized (this) {
            // Bit 2 matches neither mask in executeBindings, because the view model is read only
            // in onClick.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int callbackId) {
        AllahNameModel allahNameModel = this.model;
        DashboardViewModel dashboardViewModel = this.viewModel;
        // Without a view model there is nowhere to send the event, so the click is dropped; a null
        // model also sends nothing.
        if (dashboardViewModel == null) {
            return;
        }
        if (allahNameModel != null) {
            String arabicName = allahNameModel.getArabicName();
            // Each click posts a new OneTimeValue holding the Arabic name read at click time, not
            // the value last bound to the text view.
            dashboardViewModel.arabicNameEvents.setValue(new OneTimeValue<>(arabicName));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (variableId == 59) {
            setModel((AllahNameModel) variable);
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
