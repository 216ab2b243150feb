/*
 * Copies six strings from a SubHeaderModel into six CustomTextViews. The shared state is
 * mDirtyFlags: setModel sets bit 0x1 and invalidateAll sets bit 0x2. requestRebind later runs
 * executeBindings, which takes and clears the bits under the object lock. The constructor finds
 * all eleven views in one mapBindings pass, then calls invalidateAll so the first pass writes the
 * text even if no model is ever set.
 */
package com.quatalin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quatalin.R;

public class ViewSubHeaderBindingImpl extends ViewSubHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 7 to 10; slots 0 to 6 hold the root and
        // the six text views.
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.btnCompass, 8);
        sViewsWithIds.put(R.id.btnDateEdit, 9);
        sViewsWithIds.put(R.id.salatLay, 10);
    }

    public ViewSubHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array to cover slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSubHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the sViewsWithIds entries and the layout's markers; for example,
        // slot 5 is nextSalat and slot 4 is salatTime.
        super(bindingComponent, root, 0
            , (com.nvanbenschoten.motion.ParallaxImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.avialdo.android.components.ImageView) bindings[9]
            , (com.quatalin.components.CustomTextView) bindings[1]
            , (com.quatalin.components.CustomTextView) bindings[2]
            , (com.quatalin.components.CustomTextView) bindings[3]
            , (com.quatalin.components.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quatalin.components.CustomTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.quatalin.components.CustomTextView) bindings[6]
            );
        // Clears the markers on the root and the six text views; the views found by id in slots 7
        // to 10 are not touched.
        this.islamicDate.setTag(null);
        this.islamicMonthAndYear.setTag(null);
        this.monthAndYear.setTag(null);
        this.nextSalat.setTag(null);
        this.salatTime.setTag(null);
        this.subHeaderLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the "model" variable
        if (9 == variableId) {
            setModel((com.quatalin.model.SubHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quatalin.model.SubHeaderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the same model again still marks it dirty, so a repeat call rewrites the
            // text from the current getter values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIslamicDate = null;
        java.lang.String modelTime = null;
        java.lang.String modelIslamicMonthAndYear = null;
        java.lang.String modelNextSalat = null;
        java.lang.String modelMonthAndYear = null;
        com.quatalin.model.SubHeaderModel model = mModel;
        java.lang.String modelSalatTime = null;

        // Masking with 0x3 lets either a new model (0x1) or a full invalidate (0x2) trigger the
        // reads. For example, flags 0x1 give 0x1 & 0x3 = 0x1, so all six getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and the six views are still passed
                // null text rather than skipped.
                if (model != null) {
                    // read model.islamicDate
                    modelIslamicDate = model.getIslamicDate();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.islamicMonthAndYear
                    modelIslamicMonthAndYear = model.getIslamicMonthAndYear();
                    // read model.nextSalat
                    modelNextSalat = model.getNextSalat();
                    // read model.monthAndYear
                    modelMonthAndYear = model.getMonthAndYear();
                    // read model.salatTime
                    modelSalatTime = model.getSalatTime();
                }
        }
        // All six views are written in one block under the same mask, so a pass updates all of
        // them or none.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.islamicDate, modelIslamicDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.islamicMonthAndYear, modelIslamicMonthAndYear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthAndYear, modelMonthAndYear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextSalat, modelNextSalat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salatTime, modelSalatTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
