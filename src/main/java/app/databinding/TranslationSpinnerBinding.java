/*
 * Binds the Quran translation header and list to a QuranViewModel and an AllTranslations value.
 * Setters and observable callbacks OR bits into dirtyFlags; executeBindings snapshots them,
 * re-reads and re-registers only the view-model observables whose bits are set, then pushes values
 * into the title, spinner, player controls and RecyclerView. The spinner is two-way:
 * spinnerListener writes the user's choice into the view model, and that change flows back through
 * onFieldChange into executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.TranslationAdapter2;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.DynamicWidthSpinner;
import com.quatalin.common.TextViewBindings;
import com.quatalin.core.models.AllTranslations;
import com.quatalin.quran.QuranViewModel;

import java.util.List;

public final class TranslationSpinnerBinding extends QuranBinding3 {

    public long dirtyFlags = -1;
    public final TextView titleView;
    public final DynamicWidthSpinner spinner;
    // Writes the spinner's selected position back into the view model
    public final InverseBindingListener spinnerListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            // Example: picking item 2 sets the selected language index to 2, which fires
            // onChangeViewModelSpinnerPosition and sets bit 0x8; the next executeBindings finds
            // the spinner already at 2 and skips setSelection.
            int selectedValue = spinner.getSelectedItemPosition();
            QuranViewModel viewModel = mViewModel;
            // Nothing is written without a view model or an index observable.
            if (viewModel != null) {
                ObservableInt spinnerPosition = viewModel.getSelectedLanguageIndex();
                if (spinnerPosition != null) {
                    spinnerPosition.set(selectedValue);
                }
            }
        }
    };

    public TranslationSpinnerBinding(DataBindingComponent component, View view) {
        // No viewIdMap is passed; slots 0 to 4 are the root layout, title, spinner, player control
        // and list.
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private TranslationSpinnerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0],
                (PlayerControlView) bindings[3],
                (RecyclerView) bindings[4]);
        this.layout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.spinner = (DynamicWidthSpinner) bindings[2];
        this.spinner.setTag(null);
        this.playerControl.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setTranslations(AllTranslations translations) {
        this.mTranslations = translations;
        synchronized (this) {
            // Bits: 0x1 spinnerVisible, 0x2 language list, 0x4 playRequested, 0x8 selected
            // language index, 0x10 translations, 0x20 view model, 0x40 full rebind.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setViewModel(QuranViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is contained in every view-model mask (0x61, 0x62, 0x64, 0x68, 0x60), so a
            // new view model has all its observables re-read and re-registered.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 3, within
        // the four slots QuranBinding3 reserves; a true return makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSpinnerVisible((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLanguageList((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPlayerVisible((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelSpinnerPosition((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerVisible(ObservableBoolean ViewModelSpinnerVisible,
            int fieldId) {
        // Only fieldId 0, the change of the whole observable, counts; other field ids leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLanguageList(ObservableField ViewModelLanguageList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayerVisible(ObservableField ViewModelPlayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerPosition(ObservableInt ViewModelSpinnerPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean viewModelSpinnerVisibleGet = false;
        ObservableBoolean viewModelSpinnerVisible = null;
        ObservableField viewModelLanguageList = null;
        int viewModelSpinnerPositionGet = 0;
        TranslationAdapter2 bookmarkManager = null;
        ObservableInt viewModelSpinnerPosition = null;
        ObservableField viewModelPlayerVisible = null;
        List viewModelLanguageListGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and zeroed in one lock so a change arriving mid-pass sets a fresh bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        AllTranslations translations = mTranslations;
        QuranViewModel viewModel = mViewModel;

        // 0x6f is every bit except translations (0x10), so a translations-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0L) {

            if ((dirtyFlags & 0x61L) != 0L) {

                viewModelSpinnerVisible = viewModel != null ? viewModel.spinnerVisible : null;
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when null, so later set() calls reach onFieldChange with id 0.
                updateRegistration(0, viewModelSpinnerVisible);


                if (viewModelSpinnerVisible != null) {
                    // read viewModel.spinnerVisible.get
                    viewModelSpinnerVisibleGet = viewModelSpinnerVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {

                viewModelLanguageList = viewModel != null ? viewModel.getLanguages() : null;
                updateRegistration(1, viewModelLanguageList);


                if (viewModelLanguageList != null) {
                    // read viewModel.languageList.get
                    viewModelLanguageListGet = (List) viewModelLanguageList.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {

                viewModelPlayerVisible = viewModel != null ? viewModel.playRequested : null;
                updateRegistration(2, viewModelPlayerVisible);


                if (viewModelPlayerVisible != null) {
                    // read viewModel.playerVisible.get
                    Boolean viewModelPlayerVisibleGet = (Boolean) viewModelPlayerVisible.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {

                // The same ObservableInt that spinnerListener writes into.
                viewModelSpinnerPosition = viewModel != null ? viewModel.getSelectedLanguageIndex() : null;
                updateRegistration(3, viewModelSpinnerPosition);


                if (viewModelSpinnerPosition != null) {
                    // read viewModel.spinnerPosition.get
                    viewModelSpinnerPositionGet = viewModelSpinnerPosition.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.bookmarkManager
                    bookmarkManager = viewModel.getLanguageTranslationsAdapter();
                }
            }
        }
        // 0x50L = Translations
        if ((dirtyFlags & 0x50L) != 0) {
            // Only mask 0x50 contains 0x10, so a translations change alone updates just the title
            // label.
            BindingAdapters.setTranslationLabel(this.titleView, translations);
        }
        // 0x61L = ViewModelSpinnerVisible
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.spinner, viewModelSpinnerVisibleGet);
        }
        // 0x62L = ViewModelLanguageList
        if ((dirtyFlags & 0x62L) != 0) {
            // The adapter receives the ObservableField itself, not the list read from it.
            BindingAdapters.setLanguageSpinner(this.spinner, viewModelLanguageList);
        }
        // 0x68L = ViewModelSpinnerPosition
        if ((dirtyFlags & 0x68L) != 0) {
            // Comparing first stops the two-way loop: after the listener writes the spinner's own
            // position back, the values already match and setSelection is not called again.
            if (this.spinner.getSelectedItemPosition() != viewModelSpinnerPositionGet) {
                this.spinner.setSelection(viewModelSpinnerPositionGet);
            }
        }
        // 0x40L = invalidateAll
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full rebind; the two nulls leave the selected and
            // nothing-selected callbacks unset, so selection changes just notify spinnerListener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.spinnerListener);
        }
        // 0x64L = ViewModelPlayerVisible
        if ((dirtyFlags & 0x64L) != 0) {
            // The player-visibility adapter gets the playRequested ObservableField itself.
            TextViewBindings.setPlayerVisibility(this.playerControl, viewModelPlayerVisible);
        }
        // 0x60L = ViewModel
        if ((dirtyFlags & 0x60L) != 0) {
            // A null view model leaves bookmarkManager null, so the list loses its adapter.
            this.recyclerView.setAdapter(bookmarkManager);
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
            // Assigns 0x40 alone; every mask includes it, so one pass rebinds everything.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepted ids: 67 translations, 98 view model; others return false.
        if (variableId == 67) {
            setTranslations((AllTranslations) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
