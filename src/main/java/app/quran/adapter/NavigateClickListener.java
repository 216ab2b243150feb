/*
 * Click handler that selects a SurahAndParahModel on the adapter's view model and posts a one-time
 * request to open Quran reading.
 */
package app.quran.adapter;

import android.view.View;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

public final class NavigateClickListener implements View.OnClickListener {
    public final SurahAndParahAdapter2 adapter;
    public final SurahAndParahModel model;

    public NavigateClickListener(SurahAndParahModel surahAndParahModel, SurahAndParahAdapter2 surahAndParahAdapter) {
        this.adapter = surahAndParahAdapter;
        this.model = surahAndParahModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SurahAndParahViewModel surahAndParahViewModel = this.adapter.viewModel;
        // Fails with a NullPointerException if the adapter has no view model.
        surahAndParahViewModel.getClass();
        // Set before the event is posted, so whoever handles the navigation can read the chosen
        // model.
        surahAndParahViewModel.selectedModel = this.model;
        surahAndParahViewModel.navigationEvent.setValue(new OneTimeValue<>(QuranEvents.NAVIGATE_TO_READING_QURAN));
    }
}
