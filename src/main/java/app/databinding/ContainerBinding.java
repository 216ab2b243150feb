/*
 * Binds a layout that has no variables. It keeps one dirty flag: invalidateAll sets it to 1 and
 * executeBindings resets it to 0 without touching any view. As a result, hasPendingBindings only
 * reports whether a rebind has been asked for since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;

public final class ContainerBinding extends ContainerBinding4 {

    /**
     * Pairs view ids with their slot indexes in the binding array: the toolbar at 1 and the
     * container view at 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.surahToolbar, 1);
        VIEWS_WITH_IDS.put(R.id.containerView, 2);
    }

    public long dirtyFlags;

    public ContainerBinding(DataBindingComponent bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, container);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
