/*
 * Binds a LineQuranViewModel to a RecyclerView. setViewModel sets bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. Either bit makes executeBindings put the view model's
 * getPageChangeCallback adapter on the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.QariAdapter;

import com.quatalin.quran.LineQuranViewModel;

public final class LineQuranListBinding extends LineQuranBinding {

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so nothing is pending until a
     * view model is set or a full invalidation is asked for.
     */
    public long dirtyFlags;

    public LineQuranListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
        setRootTag(root);
    }

    @Override
    public void setViewModel(LineQuranViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LineQuranViewModel viewModel = this.viewModel;
        QariAdapter viewModelAdapter = null;
        // 0x3 covers both bits. A null view model leaves the adapter null, which clears the list's
        // adapter. Example: setViewModel(null) gives flags 0x1, so the RecyclerView loses its
        // adapter on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAdapter = viewModel.getPageChangeCallback();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the only variable id this layout accepts; it is also the property id that
        // setViewModel notifies.
        if (variableId == 98) {
            setViewModel((LineQuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
