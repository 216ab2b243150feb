/*
 * Shows one selectable collection row: a checkbox, a tinted image and a heading, with the checkbox
 * state written back into the bound collection. Callers bind a collection through setCollection or
 * setVariable, which set a dirty bit and ask for a rebind. executeBindings later snapshots and
 * clears those bits under the object lock, pushes the collection's selected flag, colour and name
 * into the views, and attaches the checkbox listener only on a full refresh. The listener closes
 * the loop by copying each user toggle back into the same collection.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroCollection;

/**
 * Binds a AlriroCollection to a checkbox row with two-way selection. Bit 1 marks a collection
 * change and bit 2 marks a full refresh.
 */
public final class AlriroItemBinding5 extends AlriroItemBinding4 {
    // Writes the checkbox state back to the bound collection.
    public final InverseBindingListener checkboxListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the checkbox's current checked state and stores it as the collection's
            // selected flag; with no collection bound the toggle is simply dropped.
            AlriroCollection collection = AlriroItemBinding5.this.collection;
            boolean oldValue = AlriroItemBinding5.this.checkBox.isChecked();
            if (collection != null) {
                collection.setSelected(oldValue);
            }
        }
    };
    public final FrameLayout frame;
    public final CustomTextView heading;
    public final AppCompatImageView imageView;
    /**
     * Guarded by synchronized(this) on every access; zero means no binding work is pending.
     */
    public long mDirtyFlags;

    public AlriroItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated layout into a four-slot array: 0 frame, 1 image, 2 heading, 3
        // checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once from the layout so each one is looked up a single time.
    private AlriroItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[3]);
        // Marks every bit dirty until invalidateAll replaces the value with the full-refresh bit a
        // few lines later.
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.heading = (CustomTextView) bindings[2];
        this.heading.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but nothing is lost because
            // mask 3 in executeBindings covers both bits.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean selected;
        String name;
        String color;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter running during
            // binding sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AlriroCollection collection = this.collection;
        // Mask 3 means either the collection changed or a full refresh was requested; with a null
        // collection the views are cleared to unchecked, no tint colour and no text.
        if ((dirtyFlags & 3) != 0) {
            if (collection != null) {
                selected = collection.isSelected();
                String collectionName = collection.getName();
                color = collection.getColor();
                name = collectionName;
            } else {
                selected = false;
                name = null;
                color = null;
            }
        } else {
            selected = false;
            name = null;
            color = null;
        }

        if ((dirtyFlags & 3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            BindingAdapters.setTintFromHex(this.imageView, color);
            TextViewBindingAdapter.setText(this.heading, name);
        }

        // Only bit 2 installs the inverse listener, so it is attached on full refreshes and not on
        // every collection change.
        if ((dirtyFlags & 2) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkboxListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setCollection(AlriroCollection collection) {
        this.collection = collection;
        synchronized (this) {
            // Sets bit 1 under the lock before notifying property 17 and scheduling the rebind
            // that reads the new collection.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted; any other id returns false so the caller knows
        // it was not bound.
        if (variableId == 17) {
            setCollection((AlriroCollection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
