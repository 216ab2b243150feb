/*
 * Binds one selectable row. The check box is kept two-way in step with the model's isChecked
 * observable, a detail view's visibility follows whether index is 0, and a click on the container
 * forwards the row to the event handler. Setters record changes as bits in mDirtyFlags and request
 * a rebind, and executeBindings then applies only the parts whose bits are set. The bits are 0x1
 * for isChecked changed, 0x2 for selected, 0x4 for index, 0x8 for the view model, 0x10 for
 * selectedAlriro and 0x20 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;

import app.databinding.Callbacks.ClickHandler;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.SelectedAlriroModel;
import com.quatalin.quran.search.QuranSearchViewModel;
import app.player.ItemStateCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binds one SelectedAlriroModel row. The check box is two-way with the model's isChecked, and a
 * click on the container reports the row to the view model.
 */
public final class AlriroSelectItemBinding extends SelectedAlriroBinding implements ClickHandler.ClickCallback {

    /**
     * Lists the views reached by id rather than by binding tag, each keyed to its slot (4 to 6) in
     * the seven-slot array that mapBindings fills; the other slots come from tagged views, whose
     * tags the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.text1, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.actionBookmark, 6);
    }
    // writes the check box state back into the bound model
    public final InverseBindingListener mOldCheckBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SelectedAlriroBinding binding = AlriroSelectItemBinding.this;
            boolean checked = binding.checkBox.isChecked();
            SelectedAlriroModel selectedAlriro = binding.selectedAlriro;
            if (selectedAlriro != null) {
                ObservableBoolean selectedAlriroIsChecked = selectedAlriro.isChecked();
                if (selectedAlriroIsChecked != null) {
                    selectedAlriroIsChecked.set(checked);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickHandler mCallback1;

    public AlriroSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AlriroSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[3]
            , (CustomTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The callback must exist before the first pass, because the 0x20 branch of
        // executeBindings installs it on the container; invalidateAll then schedules that pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x20 rather than adding to them; every mask in
                // executeBindings includes 0x20, so the next pass refreshes the check box, the
                // detail view and the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setSelectedAlriro(SelectedAlriroModel SelectedAlriro) {
        // Each setter stores its value, ORs in its own bit, notifies the property id that
        // setVariable routes to it, and requests a rebind.
        this.selectedAlriro = SelectedAlriro;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        // selected (0x2) and the view model (0x8) are read only in onClick, and no mask in
        // executeBindings covers those bits, so a pass they trigger alone updates no view.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
    @Override
    public final void setViewModel(QuranSearchViewModel ViewModel) {
        this.eventHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
    @Override
    public final void setIndex(java.lang.Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isChecked observable registered in executeBindings, and field id 0
        // means its whole value changed; that sets bit 0x1, which is part of the 0x31 check box
        // mask.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Integer index = this.index;
        SelectedAlriroModel selectedAlriro = this.selectedAlriro;
        // Example: after setIndex(0) the bits are 0x4, so indexDirty is 0x4, safeUnbox gives 0 and
        // indexIsZero is true; a null index also unboxes to 0.
        long indexDirty = 0x24L & dirtyFlags;
        boolean isChecked = false;
        // the detail view is shown for the first index only
        boolean indexIsZero = indexDirty != 0L && ViewDataBinding.safeUnbox(index) == 0;
        long checkedDirty = 0x31L & dirtyFlags;

        if (checkedDirty != 0L) {
                ObservableBoolean selectedAlriroIsChecked;
                if (selectedAlriro != null) {
                    selectedAlriroIsChecked = selectedAlriro.isChecked();
                } else {
                    selectedAlriroIsChecked = null;
                }
                // Points slot 0 at the current model's observable, so after a model swap the old
                // one no longer reaches onFieldChange; null clears the registration.
                updateRegistration(0, selectedAlriroIsChecked);
                if (selectedAlriroIsChecked != null) {
                    isChecked = selectedAlriroIsChecked.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
                this.container.setOnClickListener(this.mCallback1);
                // The null first argument means the inverse listener is the only reaction to a
                // toggle.
                CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.mOldCheckBoxCheckedAttrChanged);
        }
        if (checkedDirty != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if (indexDirty != 0L) {
                BindingAdapters.setVisibilityFromFlag(this.detailView, indexIsZero);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceViewPosition) {
        java.lang.Boolean selected = this.selected;
        java.lang.Integer index = this.index;
        ItemStateCallback eventHandler = this.eventHandler;
        if (eventHandler != null) {
            // The handler receives index minus one, so index 1 reports position 0, together with
            // selected exactly as stored, which may be null. With no handler the click is ignored.
            eventHandler.onItemStateChanged(index.intValue() - 1, selected);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 35, 47, 62 and 64 are the ones the setters notify; any other id returns false,
        // telling the caller this layout has no such variable.
        if (variableId == 35) {
            setSelectedAlriro((SelectedAlriroModel) variable);
        }
        else if (variableId == 47) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (variableId == 62) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else if (variableId == 64) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
