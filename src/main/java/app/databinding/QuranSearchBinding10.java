/*
 * Binds a QuranSearchViewModel to a language spinner and a results RecyclerView. The spinner
 * selection is two-way: spinnerListener writes the chosen position into selectedLanguageIndex, and
 * executeBindings pushes that field back into the spinner. Bit 1 marks a spinnerItems change, bit
 * 2 a selectedLanguageIndex change, bit 4 a new view model and bit 8 the full pass.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.BindingAdapters;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.List;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import app.quran.search.HeaderAndTafseerAdapter;

public final class QuranSearchBinding10 extends QuranSearchListBinding {
    @NonNull
    public final AppCompatSpinner spinner;
    /**
     * The view-to-model half of the selection binding. It copies the spinner's selected position
     * into selectedLanguageIndex, and does nothing without a view model or field.
     */
    public final InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedSpinner = QuranSearchBinding10.this.spinner.getSelectedItemPosition();
            QuranSearchViewModel quranSearchViewModel = QuranSearchBinding10.this.mViewModel;
            if (quranSearchViewModel != null) {
                ObservableInt selectedPosition = quranSearchViewModel.selectedLanguageIndex;
                if (selectedPosition != null) {
                    // Setting the ObservableInt fires onFieldChange for local field 1, so this
                    // write comes back as bit 2. executeBindings then finds the spinner already at
                    // that position and does not call setSelection.
                    selectedPosition.set(selectedSpinner);
                }
            }
        }
    };
    public long dirtyFlags = -1;

    @Override
    public final void setViewModel(@Nullable QuranSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is spinnerItems and 1 is selectedLanguageIndex, as registered in
        // executeBindings; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSpinnerItems((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSelectedPosition((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSpinnerItems(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPosition(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside every mask, including the lone 8 that installs the selection
            // listener.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuranSearchViewModel viewModel = this.mViewModel;
        int selectedPosition = 0;
        ObservableInt selectedPositionField = null;
        HeaderAndTafseerAdapter searchAdapter = null;
        ObservableField spinnerItems;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc is bits 4 and 8. The adapter is a plain view-model field, re-read only for a new
            // view model or a full pass.
            searchAdapter = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.searchAdapter : null;
            // 0xd adds bit 1, so a replaced item list also reaches the spinner.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    spinnerItems = viewModel.spinnerItems;
                } else {
                    spinnerItems = null;
                }
                // Registers the field as local field 0; null removes the previous registration.
                updateRegistration(0, spinnerItems);
                if (spinnerItems != null) {
                    List spinnerItemList = (List) spinnerItems.get();
                }
            } else {
                spinnerItems = null;
            }
            // 0xe is bits 2, 4 and 8.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    selectedPositionField = viewModel.selectedLanguageIndex;
                }
                updateRegistration(1, selectedPositionField);
                if (selectedPositionField != null) {
                    // selectedPosition stays 0 when there is no view model or field, so the
                    // spinner then moves to its first entry.
                    selectedPosition = selectedPositionField.get();
                }
            }
        } else {
            spinnerItems = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mRecyclerView.setAdapter(searchAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The adapter receives the ObservableField itself, which may be null, rather than the
            // list inside it.
            BindingAdapters.setLanguageSpinner(this.spinner, spinnerItems);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            AdapterView view = this.spinner;
            if (view.getSelectedItemPosition() != selectedPosition) {
                view.setSelection(selectedPosition);
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Only the attribute-changed listener is passed; the two null arguments leave the
            // selected and nothing-selected hooks empty.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.spinnerListener);
        }
    }

    public QuranSearchBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all three views are found by layout tags: slot 0 is the root, 1
        // the spinner and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private QuranSearchBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        this.mRecyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.spinner = (AppCompatSpinner) bindings[1];
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
