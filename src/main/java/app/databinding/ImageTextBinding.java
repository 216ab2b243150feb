/*
 * Binds a frame layout holding a title and an image that take no bound values: the views are
 * mapped once, executeBindings only clears the dirty flags, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public final class ImageTextBinding extends BaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.imageView, 2);
    }

    public long dirtyFlags = -1;
    public final FrameLayout frameLayout;

    public ImageTextBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Three slots: the root frame in 0, and the title and image in 1 and 2 as viewIdMap places
        // them; only the frame is kept as a field.
        final Object[] bindings = mapBindings(component, view, 3, null, viewIdMap);
        final ImageView imageView = (ImageView) bindings[2];
        final CustomTextView title = (CustomTextView) bindings[1];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 0x1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
