/*
 * Keeps a QuranDetailViewModel's pageIndex in step with its selectedPosition and emits a bookmark
 * event for the selected ayat. It reacts to every property change of the observable it is
 * registered on, whatever the propertyId.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import app.data.OneTimeValue;

import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuranModelChangeCallback extends Observable.OnPropertyChangedCallback {
    public final QuranDetailViewModel model;

    public QuranModelChangeCallback(QuranDetailViewModel quranDetailViewModel) {
        this.model = quranDetailViewModel;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public void onPropertyChanged(Observable sender, int propertyId) {
        QuranDetailViewModel viewModel = this.model;
        Intrinsics.checkNotNullParameter(sender, "sender");

        int current = viewModel.selectedPosition.get();
        // pageIndex takes the selected position on every change, even when only another property
        // changed.
        viewModel.pageIndex = current;

        QuranModel quranModel = viewModel.selectedAyat.get();
        if (quranModel != null) {
            // Wrapped in OneTimeValue, so only the first read handles this ayat; a null selection
            // emits nothing.
            viewModel.bookmarkEvents.setValue(new OneTimeValue<>(quranModel));
        }
    }
}
