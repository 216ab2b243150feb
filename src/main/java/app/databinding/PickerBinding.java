/*
 * Binds a NumberPicker to a WordByWordViewModel. On each pass it sets the picker range to the
 * indexes of the model's quranic word list, and on a full rebind it attaches a listener that
 * writes each picked value back into the view model's wordIndex. setViewModel marks bit 1 and
 * invalidateAll bit 2, and executeBindings consumes both under the lock. The view model must be
 * set before the first pending pass runs, because that pass rejects a null view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.listeners.ValueChangeListener;
import com.quatalin.R;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PickerBinding extends WordByWordPickerBinding implements ValueChangeListener.ValueChangeHandler {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ValueChangeListener valueChangeListener;
    public final FrameLayout container;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Maps the pickerOptions view id to slot 2, which the base constructor reads as the
        // TextView.
        sparseIntArray.put(R.id.pickerOptions, 2);
    }

    public PickerBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root FrameLayout at 0, the NumberPicker at 1 and the pickerOptions view
        // at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private PickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (NumberPicker) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        this.picker.setTag(null);
        setRootTag(view);
        // Id 1 comes back as the first argument of onValueSelected.
        this.valueChangeListener = new ValueChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(WordByWordViewModel wordByWordViewModel) {
        this.viewModel = wordByWordViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override // app.ui.listeners.ValueChangeListener.ValueChangeHandler
    public final void onValueSelected(int i, int newValue) {
        WordByWordViewModel wordByWordViewModel = this.viewModel;
        if (wordByWordViewModel != null) {
            // Only stores the index; no view in this binding reacts to it.
            wordByWordViewModel.wordIndex = newValue;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WordByWordViewModel wordByWordViewModel = this.viewModel;
        // Bits 1 (view model) and 2 (full rebind) reset the picker range.
        if ((flags & 3) != 0) {
            NumberPicker numberPicker = this.picker;
            Intrinsics.checkNotNullParameter(numberPicker, "view");
            // Throws if the view model is still null when the pass runs.
            Intrinsics.checkNotNullParameter(wordByWordViewModel, "viewModel");
            numberPicker.setMinValue(0);
            List<QuranicWordModel> list = wordByWordViewModel.quranicWords.get();
            if (list != null) {
                // The range becomes 0 to size - 1, so a 5-word list allows 0 through 4; a null
                // list leaves the previous maximum in place.
                numberPicker.setMaxValue(list.size() - 1);
            }
        }
        if ((flags & 2) != 0) {
            // The listener is attached once on the full rebind; later view-model changes reuse it.
            this.picker.setOnValueChangedListener(this.valueChangeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later changes to quranicWords do not update the range until the
        // view model is set again or everything is invalidated.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the viewModel variable id, the same id that setViewModel notifies.
        if (variableId == 98) {
            setViewModel((WordByWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
