/*
 * Property-change callback that resets the checked state of every item in
 * viewModel.alriroSelection.items and then checks the item at viewModel.selectedAlriroPosition.b.
 */
package app.quran.search;

import androidx.databinding.Observable;

import app.data.AppHelpersKt;

import com.quatalin.core.models.SelectedAlriroModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.ArrayList;

/**
 * Keeps at most one alriro checked: the one at the selected position.
 */
public final class SelectedAlriroObserver extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public SelectedAlriroObserver(QuranSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        QuranSearchViewModel viewModel = this.viewModel;
        // Clearing every item first means the previously checked item can never stay checked next
        // to the new one.
        for (SelectedAlriroModel isChecked : (ArrayList<SelectedAlriroModel>) viewModel.alriroSelection.items) {
            isChecked.isChecked().k(false);
        }
        SelectedAlriroModel selectedAlriroModel = (SelectedAlriroModel) kotlin.collections.a_2.R(viewModel.selectedAlriroPosition.b, viewModel.alriroSelection.items);
        // An item whose database is not downloaded for viewModel.context stays unchecked, so after
        // this call no item may be checked at all.
        if (selectedAlriroModel != null && AppHelpersKt.isDatabaseDownloaded(selectedAlriroModel.getAlriroEnum(), viewModel.context)) {
            selectedAlriroModel.isChecked().k(true);
        }
    }
}
