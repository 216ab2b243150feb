/*
 * Binds one row of a share-audio list from a ShareAudioItemModel and a label string. The checkbox
 * is two-way bound to the item's isChecked observable. Bits 1, 2, 4 and 8 mean the observable, the
 * item, the label and a full invalidation. Bits 16 and 32 are set only on the local copy of the
 * flags, to choose between the secondary text string and the string resource. The row's root
 * visibility depends on the label, and the other views' visibility depends on the item's
 * downloadable and last-item values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ShareAudioItemModel;

public final class ShareAudioItemBinding2 extends ShareAudioItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ImageView mboundView2;
    /**
     * When the user toggles the checkbox, the new state is written back into the item's
     * ObservableBoolean, and nothing is written if the item or the observable is null. That write
     * reaches onFieldChange through slot 0 as bit 1, which sets the checkbox again to the same
     * value.
     */
    public final InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = checkBox.isChecked();
            ShareAudioItemModel shareAudioItemModel = item;
            if (shareAudioItemModel != null) {
                ObservableBoolean observableBoolean = shareAudioItemModel.isChecked();
                if (observableBoolean != null) {
                    observableBoolean.set(isChecked);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This table lets mapBindings place the view with this id into element 9 of the 10-element
        // array.
        sparseIntArray.put(2131362193, 9);
    }

    public ShareAudioItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The array has 10 elements. Elements 0 to 8 are bound views set up in the private
        // constructor, and element 9 is the id-mapped view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ShareAudioItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, (ConstraintLayout) objArray[1], (CustomTextView) objArray[5],
                (ImageView) objArray[8], (ImageView) objArray[7], (CheckBox) objArray[6],
                (CustomTextView) objArray[3], (CustomTextView) objArray[4]);

        this.root.setTag((Object)null);

        this.titleText.setTag((Object)null);

        this.icon.setTag((Object)null);

        this.actionIcon.setTag((Object)null);

        this.checkBox.setTag((Object)null);

        ((LinearLayout) objArray[0]).setTag((Object)null);

        this.mboundView2 = (ImageView)objArray[2];
        this.mboundView2.setTag((Object)null);

        this.primaryText.setTag((Object)null);

        this.secondaryText.setTag((Object)null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void setItem(ShareAudioItemModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // 80 is the id that setVariable routes here. Bit 2 feeds masks 10 and 11.
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // 82 is the id that setVariable routes here. Bit 4 feeds mask 12, which controls the
        // root's visibility.
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShareAudioItemModel shareAudioItemModel = this.item;
        String label = this.label;
        boolean z = true;
        boolean z1 = false;
        String str;
        boolean z4;
        boolean checked;
        int i;
        String str2;
        boolean z2;
        boolean z3;

        // Mask 11 is 8 + 2 + 1 (full pass, item or observable) and covers the checked state. Mask
        // 10 (full pass or item) covers every other field read from the item.
        if ((11L & dirtyFlags) != 0L) {
            if ((10L & dirtyFlags) != 0L) {
                boolean lastItem;
                if (shareAudioItemModel != null) {
                    str = shareAudioItemModel.getImage();
                    z1 = shareAudioItemModel.getDownloadable();
                    i = shareAudioItemModel.getPrimaryText();
                    str2 = shareAudioItemModel.getSecondaryTextString();
                    lastItem = shareAudioItemModel.isLastItem();
                } else {
                    z1 = false;
                    i = 0;
                    lastItem = false;
                    str = null;
                    str2 = null;
                }

                // A downloadable item hides nothing here: z3 becomes false for titleText and
                // actionIcon, while z1 enables the checkbox. z2 is false for the last item, and it
                // controls the icon.
                z3 = !z1;
                // Without a secondary text string the secondary text resource is used
                z4 = str2 == null;
                z2 = !lastItem;

                if ((10L & dirtyFlags) != 0L) {
                    if (z4) {
                        // Bits 32 and 16 go only into the local copy and never into mDirtyFlags.
                        // Bit 32 makes the block below load the secondary text resource.
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
            } else {
                z1 = false;
                i = 0;
                z2 = false;
                z3 = false;
                z4 = false;
                str = null;
                str2 = null;
            }

            ObservableBoolean observableBoolean;
            if (shareAudioItemModel != null) {
                observableBoolean = shareAudioItemModel.isChecked();
            } else {
                observableBoolean = null;
            }

            // Slot 0 is tied to the item's checked observable, so a change to it reaches
            // onFieldChange as bit 1.
            updateRegistration(0, observableBoolean);

            checked = observableBoolean != null ? observableBoolean.get() : false;
        } else {
            checked = false;
            z4 = false;
            str2 = null;
            str = null;
            i = 0;
            z2 = false;
            z3 = false;
        }

        // z is true only when bit 4 or 8 is set and the label is exactly "quran". Any other label,
        // null included, passes false for the root.
        if ((12L & dirtyFlags) == 0L || !"quran".equals(label)) {
            z = false;
        }

        String string;
        if ((32L & dirtyFlags) != 0L) {
            Integer integer;
            if (shareAudioItemModel != null) {
                integer = shareAudioItemModel.getSecondaryTextInt();
            } else {
                integer = null;
            }

            // A null integer unboxes to 0 before being looked up as a string resource in the
            // root's context.
            int unbox = ViewDataBinding.safeUnbox(integer);
            string = getRoot().getContext().getString(unbox);
        } else {
            string = null;
        }

        if ((10L & dirtyFlags) != 0L) {
            // An item with a secondary text string keeps that string, and one without it takes the
            // resource string loaded above.
            if (z4) {
                str2 = string;
            }
        } else {
            // This branch is reached only when bits 2 and 8 are both clear, and secondaryText is
            // not updated then.
            str2 = null;
        }

        if ((12L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.root, z);
        }

        if ((10L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.titleText, z3);
            BindingAdapters.setVisibilityFromFlag(this.icon, z2);
            BindingAdapters.setVisibilityFromFlag(this.actionIcon, z3);
            BindingAdapters.setVisibilityFromFlag(this.checkBox, z1);
            BindingAdapters.loadRemoteImage(this.mboundView2, str);
            this.primaryText.setText(i);
            TextViewBindingAdapter.setText(this.secondaryText, str2);
        }

        if ((11L & dirtyFlags) != 0L) {
            // The checked state is pushed on bits 1, 2 or 8. With a null item or a null
            // observable, it is false.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }

        if ((8L & dirtyFlags) != 0L) {
            // The inverse listener is attached only on a full invalidation. The null argument
            // means no OnCheckedChangeListener is set.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkBoxandroidCheckedAttrChanged);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 8 makes every mask above match on the next pass, because
            // each one contains 8.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }

        if (i2 != 0) {
            return false;
        }

        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 80 sets the item and id 82 sets the label. Any other id returns false.
        boolean variableSet = true;
        if (variableId == 80) {
            setItem((ShareAudioItemModel) variable);
        }
        else if (variableId == 82) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
