/*
 * Binds a SupplicationViewModel to a player layout, showing or hiding mboundView1 from the model's
 * showProgress LiveData. setModel sets dirty bit 0x2 and requests a rebind. executeBindings then
 * registers showProgress in observer slot 0, so later LiveData changes come back through
 * onFieldChange, set bit 0x1 and trigger another rebind. The ComposeView and PlayerControlView are
 * only handed to the base class and are not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.namaz.ui.SupplicationViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;

public final class PlayerBinding4 extends PlayerBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views are found by id, into slots 2 and 3. Slots 0 and 1 are the tagged root and
        // mboundView1.
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.playerView, 3);
    }

    // 0x1: model.showProgress, 0x2: model, 0x4: all bindings
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;

    public PlayerBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed, for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlayerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComposeView) bindings[2]
            , (PlayerControlView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment: 0x4 alone stands for rebind everything and replaces any
            // pending bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 selects model and is the id reported through notifyPropertyChanged; any other id
        // returns false.
        if (variableId == 98) {
            setModel((SupplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(SupplicationViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    private boolean onChangeModelShowProgress(LiveData<Boolean> modelShowProgress, int fieldId) {
        // Only fieldId 0 marks showProgress dirty and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupplicationViewModel model = this.model;
        boolean modelShowProgressGetValueBoolean = false;

        // 0x7 covers the showProgress, model and full-rebind bits. Example: a new model sets 0x2,
        // so the slot-0 registration moves to that model's showProgress and its value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> modelShowProgress = null;
            Boolean modelShowProgressGetValue = null;
            if (model != null) {
                modelShowProgress = model.showProgress;
            }
            // Passing null drops the old registration, so a cleared model stops driving the view's
            // visibility.
            updateLiveDataRegistration(0, modelShowProgress);

            if (modelShowProgress != null) {
                modelShowProgressGetValue = modelShowProgress.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value all
            // give false here.
            modelShowProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.mboundView1, modelShowProgressGetValueBoolean);
        }
    }
}
