/*
 * Binds one selectable collection row: the bound Collection's selected flag, name and color go
 * into the check box, name text and color image, and check box changes are written back through
 * the inverse listener. Setters and invalidateAll set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits in one step and updates only
 * what they cover. Bit 0x1 marks a new collection, and bit 0x2 forces a full pass, which is the
 * only case that installs the check box listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.Collection;

public final class CollectionItemBinding2 extends CollectionBinding {

    // writes the check box state back into the bound collection
    public final InverseBindingListener checkBoxCheckedChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CollectionBinding binding = CollectionItemBinding2.this;
            boolean checked = binding.checkBox.isChecked();
            Collection collection = binding.collection;
            // With no collection bound, the new checked state is not stored anywhere.
            if (collection != null) {
                collection.setSelected(checked);
            }
        }
    };

    // utility fields
    public long dirtyFlags = -1L;

    // views
    public final FrameLayout container;
    public final AppCompatImageView colorImage;
    public final CustomTextView nameView;

    public CollectionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns an array of 4 views indexed by binding
        // slot; the private constructor casts slot 3 to the check box and slots 0 to 2 to the
        // other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CollectionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindObjects) {
        super(bindingComponent, root, (CheckBox) bindObjects[3]);
        // Clearing each view's tag removes the binding marker that mapBindings used to locate it.
        checkBox.setTag(null);
        this.container = (FrameLayout) bindObjects[0];
        this.container.setTag(null);
        this.colorImage = (AppCompatImageView) bindObjects[1];
        this.colorImage.setTag(null);
        this.nameView = (CustomTextView) bindObjects[2];
        this.nameView.setTag(null);
        // Links the root view back to this binding, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks every view stale, so the first executeBindings fills all views and attaches the
        // check box listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending collection bit is replaced by 0x2.
            // Because 0x2 lies inside the 0x3 mask, every bound value is still reread.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCollection(@Nullable Collection Collection) {
        this.collection = Collection;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 17 is the variable id that setVariable routes to this setter; notifying it tells
        // property observers of this binding that the collection changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to report.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String collectionColor = null;
        com.quatalin.core.models.Collection collection = this.collection;
        boolean collectionSelected = false;
        java.lang.String collectionName = null;
        // Mask 0x3 covers both a new collection and a full invalidation. With a null collection
        // the defaults leave the box unchecked and pass null for the name and the color.
        if ((dirtyFlags & 0x3L) != 0) {

                if (collection != null) {
                    // read collection.selected
                    collectionSelected = collection.isSelected();
                    // read collection.name
                    collectionName = collection.getName();
                    // read collection.color
                    collectionColor = collection.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, collectionSelected);
            BindingAdapters.bindImageTint(this.colorImage, collectionColor);
            TextViewBindingAdapter.setText(this.nameView, collectionName);
        }
        // This runs only on a full pass, so binding a new collection does not replace the
        // listener. The listener reads this.collection when it fires, so it always writes to
        // whichever collection is bound at that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedChanged);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (variableId == 17) {
            setCollection((Collection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
// flag 0 (0x1L): collection
// flag 1 (0x2L): null
