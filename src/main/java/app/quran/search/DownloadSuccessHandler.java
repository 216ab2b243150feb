package app.quran.search;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.SelectedAlriroModel;
import com.quatalin.quran.search.QuranSearchViewModel;

/**
 * On a successful alriro book download, it emits the success event and marks the book checked in
 * the spinner.
 */
public final class DownloadSuccessHandler implements Jf.l_2 {
    public final QuranSearchViewModel this$0;

    public DownloadSuccessHandler(QuranSearchViewModel quranSearchViewModel) {
        this.this$0 = quranSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Kf.i_2.f((wf.g_2) obj, "it");
        QuranSearchViewModel quranSearchViewModel = this.this$0;
        quranSearchViewModel.events.k(new OneTimeValue<>(QuranEvents.SUCCESSFULLY_DOWNLOAD_ALRIRO_BOOK));
        SearchAlriroSpinnerAdapter searchAlriroSpinnerAdapter = quranSearchViewModel.alriroAdapter;
        ((SelectedAlriroModel) searchAlriroSpinnerAdapter.items.get(quranSearchViewModel.selectedAlriro.getNumber())).isChecked().k(true);
        searchAlriroSpinnerAdapter.notifyDataSetChanged();
        // The spinner resets to the first position after each download.
        quranSearchViewModel.spinnerPosition.k(0);
        return wf.g_2.a;
    }
}
