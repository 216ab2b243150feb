/*
 * Binds an overlay whose image view is tinted with the hex color of a ColorPicker item. setItem
 * flags bit 0x1 and invalidateAll sets bit 0x2, each requesting a rebind, and executeBindings
 * re-applies the tint when either bit is set. A third view, found by id, is handed to the base
 * class and not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import app.alriro.ui.ColorPicker;

public final class ImageOverlayBinding extends AbstractQuranItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills binding slot 2, which is passed to the base as its
        // ImageView.
        sViewsWithIds.put(2131362781, 2);
    }
    public long dirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]);
        FrameLayout fl = (FrameLayout) bindings[0];
        this.mboundView0 = fl;
        fl.setTag(null);
        AppCompatImageView iv = (AppCompatImageView) bindings[1];
        this.mboundView1 = iv;
        iv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass applies the tint even before any item is set.
        invalidateAll();
    }

    @Override
    public final void setItem(ColorPicker Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorPicker item = this.item;
        java.lang.String color = null;
        if ((flags & 0x3L) != 0) {
            // A null item passes a null color to the tint adapter.
            if (item != null) {
                color = item.color;
            }
        }
        if ((flags & 0x3L) != 0) {
            BindingAdapters.setTintFromHex(this.mboundView1, color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so the
            // tint is still applied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 18 is the item; any other id returns false.
        if (variableId == 18) {
            setItem((ColorPicker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
