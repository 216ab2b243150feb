/*
 * Binding for a FrameLayout that wraps an image and has no variables. It maps both views, clears
 * the root's tag and keeps a single invalidation bit, which executeBindings clears without writing
 * to any view.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageFrameBinding extends IconBindingBase {
    /**
     * The image is found by its id and put in slot 1; slot 0 is the tagged root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    
    static {
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.image, 1);
    }
    
    /**
     * There are no bound values, so a pass only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public ImageFrameBinding(final DataBindingComponent component, final View view) {
        // Two slots are mapped: the root frame in slot 0 and the image in slot 1, which is handed
        // to the base.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }
    
    private ImageFrameBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (ImageView)bindings[1]);
        // All bits are set until invalidateAll below resets them to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * This binding has no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
