/*
 * Binds a form layout that has no variables or observables: the superclass constructor receives
 * the views, and this class only tracks a pending flag. executeBindings clears that flag without
 * touching any view, and onFieldChange and setVariable always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AlriroSearchBinding extends FormBinding {

    // View ids mapped to their index among the layout's bound views
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        // Nine resource ids map to view indices 1 to 9.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362435, 1);
        sparseIntArray.put(2131362122, 2);
        sparseIntArray.put(2131362852, 3);
        sparseIntArray.put(2131362764, 4);
        sparseIntArray.put(2131362357, 5);
        sparseIntArray.put(2131362356, 6);
        sparseIntArray.put(2131361995, 7);
        sparseIntArray.put(2131362047, 8);
        sparseIntArray.put(2131362149, 9);
    }

    public AlriroSearchBinding(DataBindingComponent bindingComponent, View view, LinearLayout layout,
            RecyclerView recyclerView, ImageView imageView, Button button, TextInputEditText editText,
            TextInputLayout inputLayout, AppCompatSpinner spinner) {
        super(bindingComponent, view, layout, recyclerView, imageView, button, editText, inputLayout, spinner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so a generic setVariable call never changes this binding.
        return false;
    }
}
