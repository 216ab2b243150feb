/*
 * Receives Unit and works entirely on the view model's state. The spinner item is found by using
 * the selected book's number directly as a list index, so book numbers must match adapter
 * positions, and a number past the end throws.
 */
package app.quran.search;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.SelectedAlriroModel;
import com.quatalin.quran.search.QuranSearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * On a successful alriro book download, it emits the success event and marks the book checked in
 * the spinner.
 */
public final class DownloadSuccessHandler implements Function1 {
    public final QuranSearchViewModel this$0;

    public DownloadSuccessHandler(QuranSearchViewModel quranSearchViewModel) {
        this.this$0 = quranSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        QuranSearchViewModel quranSearchViewModel = this.this$0;
        quranSearchViewModel.events.setValue(new OneTimeValue<>(QuranEvents.SUCCESSFULLY_DOWNLOAD_ALRIRO_BOOK));
        SearchAlriroSpinnerAdapter searchAlriroSpinnerAdapter = quranSearchViewModel.alriroAdapter;
        ((SelectedAlriroModel) searchAlriroSpinnerAdapter.getItems().get(quranSearchViewModel.selectedAlriro.getNumber())).isChecked().set(true);
        // The adapter is redrawn after the item is marked checked, so the spinner shows the new
        // state.
        searchAlriroSpinnerAdapter.notifyDataSetChanged();
        // The spinner is moved back to position 0 after the redraw.
        quranSearchViewModel.spinnerPosition.set(0);
        return Unit.INSTANCE;
    }
}
