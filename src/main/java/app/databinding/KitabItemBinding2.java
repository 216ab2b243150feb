/*
 * Fills one kitab list card from a KitabModel. setKitab, or setVariable with id 51, stores the
 * model, marks it dirty and asks for a rebind. executeBindings then writes the id, the name and a
 * formatted start-to-end range into three text views. The dirty-flag field is the only state the
 * setters share with the binding pass, and it is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.KitabModel;

/**
 * Binds one kitab card: its number, its name and its alriro range. Bit 2 means the kitab was set
 * and bit 8 means a full rebind.
 */
public final class KitabItemBinding2 extends KitabItemBinding {
    /**
     * Maps one layout view id to binding slot 4 so that mapBindings also collects that view, which
     * has no binding expression of its own; it reaches the superclass as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CustomTextView alriroRangeView;
    public final CustomTextView kitabTitleView;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362864, 4);
    }

    public KitabItemBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array: slot 0 is the root card, slots 1 and 3 are the
        // number and range views, slot 2 goes to the superclass as titleView, and slot 4 is the
        // id-mapped layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private KitabItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[4], (CustomTextView) bindings[2]);
        // -1 sets every bit, so any check made before invalidateAll sees pending work;
        // invalidateAll then narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag((Object) null);
        CustomTextView customTextView = (CustomTextView) bindings[1];
        this.kitabTitleView = customTextView;
        customTextView.setTag((Object) null);
        CustomTextView customTextView2 = (CustomTextView) bindings[3];
        this.alriroRangeView = customTextView2;
        customTextView2.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int kitabId;
        int alriroEndNumber;
        int alriroStartNumber;
        String kitabName;
        String alriroRange;
        String kitabNumber;
        String modelKitab;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            this.mDirtyFlags = 0L;
        }
        KitabModel kitabModel = this.kitab;
        // Mask 10 is bit 2 or bit 8. For example, id 7 with start 1 and end 20 gives the text "7",
        // and the range view gets the resource string formatted with 1 and 20. A null model gives
        // "0" and a range formatted with 0 and 0.
        long bindDirty = dirtyFlags & 10;
        if (bindDirty != 0) {
            if (kitabModel != null) {
                int id = kitabModel.getKitabId();
                alriroStartNumber = kitabModel.getAlriroStartNumber();
                alriroEndNumber = kitabModel.getAlriroEndNumber();
                kitabId = id;
                modelKitab = kitabModel.getKitab();
            } else {
                kitabId = 0;
                alriroStartNumber = 0;
                alriroEndNumber = 0;
                modelKitab = null;
            }
            kitabNumber = "" + kitabId;
            alriroRange = this.alriroRangeView.getResources().getString(2132018204, Integer.valueOf(alriroStartNumber), Integer.valueOf(alriroEndNumber));
            kitabName = modelKitab;
        } else {
            kitabName = null;
            alriroRange = null;
            kitabNumber = null;
        }
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.kitabTitleView, kitabNumber);
            TextViewBindingAdapter.setText(this.alriroRangeView, alriroRange);
            TextViewBindingAdapter.setText(this.titleView, kitabName);
        }
    }

    @Override // app.databinding.KitabItemBinding
    public final void setKitab(KitabModel kitabModel) {
        this.kitab = kitabModel;
        synchronized (this) {
            // OR-ing keeps any bits still waiting, such as the full-rebind bit set before the
            // first pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted, the same id setKitab announces; any other id returns
        // false and nothing is stored.
        if (variableId == 51) {
            setKitab((KitabModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
