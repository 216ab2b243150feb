/*
 * Binds one color swatch: the bound ColorPicker's color string is applied as a tint to colorImage.
 * setItem marks bit 1 and requests a rebind. executeBindings then reads the item's color and calls
 * setTintFromHex, and a full refresh does the same.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.alriro.ui.ColorPicker;
import com.quatalin.common.BindingAdapters;

public final class ItemAlriroColorPickerBinding extends ItemImageBinding {
    /**
     * Maps one view id to slot 2, the ImageView passed to the superclass; slot 0 is the root frame
     * and slot 1 is colorImage.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item was set and bit 2 a full refresh from invalidateAll, which replaces the
     * initial -1 in the constructor.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout frameContainer;
    public final AppCompatImageView colorImage;

    static {
        sViewsWithIds.put(2131362781, 2);
    }

    public ItemAlriroColorPickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemAlriroColorPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2]);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.colorImage = appCompatImageView;
        appCompatImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String color;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorPicker item = this.item;
        // Mask 3 covers both bits. A null item passes a null color to setTintFromHex, which
        // handles that case itself.
        long itemDirty = dirtyFlags & 3;
        if (itemDirty != 0) {
            color = item != null ? item.color : null;
        } else {
            color = null;
        }
        if (itemDirty != 0) {
            BindingAdapters.setTintFromHex(this.colorImage, color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ColorPicker itemModel2) {
        this.item = itemModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 18) {
            setItem((ColorPicker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
