/*
 * Concrete binding for a list screen with a nested toolbar: it takes an adapter out of the results
 * model, sets it on the recycler view, and runs the toolbar binding together with its own. The
 * dirty bits are 1 for the toolbar, 2 for a replaced results model, 4 for a field change on that
 * model and 8 for a full rebind. invalidateAll, hasPendingBindings and executeBindings each also
 * act on the toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AzanAdapter;
import ui.binding.BindingCallbacks;

@SuppressWarnings("unchecked")
public final class ToolbarRecyclerBindingImpl extends RecyclerBinding3 {
    @SuppressWarnings("unchecked,deprecation")
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized for four binding slots; slot 1 includes one layout named toolbar, placed at slot 3
        // and identified by its layout resource id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] { "toolbar" }, new int[] { 3 }, new int[] { 2131560114 });
    }

    public long dirtyFlags;

    public ToolbarRecyclerBindingImpl(View root, LinearLayout layout, DataBindingComponent bindingComponent, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(root, layout, bindingComponent, recyclerView, toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 3 here; the toolbar is invalidated separately so it
            // rebinds as well.
            this.dirtyFlags = 8L;
        } 
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true; 
        } 
        // Reports pending work if either this binding or the toolbar has any.
        if (this.toolbarBinding.hasPendingBindings())
            return true; 
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 98 is the id mapped to resultsModel here; any other id returns false.
        if (98 == variableId) {
            setResultsModel((BindingCallbacks)variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }

    @Override
    public final void setResultsModel(@Nullable BindingCallbacks resultsModel) {
        // Registers the new model in slot 1 before storing it, so its field changes reach
        // onFieldChange; null removes the observer.
        updateRegistration(1, resultsModel);
        this.resultsModel = resultsModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        } 
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        BindingCallbacks bindingCallbacks;
        ToolbarBinding toolbarBinding;
        // Slot 0 is the toolbar binding and slot 1 the results model. For the model, field id 0
        // sets bit 1 and field id 5 sets bit 2; other ids fall through and return false.
        switch (localFieldId) {
            case 0:
                toolbarBinding = (ToolbarBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    } 
                } 
                break;
            case 1:
                bindingCallbacks = (BindingCallbacks)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    } 
                } 
                if (fieldId == 5) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    } 
                } 
                break;
        } 
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        } 
        BindingCallbacks resultsModel = this.resultsModel;
        AzanAdapter recyclerViewAdapterCmdListJavaLangObjectResultsModelAdapter = null;
        // Mask 0xE is bits 1 to 3: a replaced model, a field 5 change or a full rebind, while a
        // toolbar change alone skips this. The holder value must be an AzanAdapter or null, or the
        // cast throws; with a null model the adapter stays null and the list's adapter is cleared.
        if ((dirtyFlags & 0xEL) != 0L)
            if (resultsModel != null)
                recyclerViewAdapterCmdListJavaLangObjectResultsModelAdapter = (AzanAdapter)resultsModel.holder.value;  
        if ((dirtyFlags & 0xEL) != 0L)
            this.recyclerView.setAdapter((RecyclerView.Adapter)recyclerViewAdapterCmdListJavaLangObjectResultsModelAdapter); 
        // Runs the toolbar's pending bindings in this same pass, whatever this binding's own flags
        // were.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
