/*
 * Copies selectedLastSeen into the lastSeen flow on every observed change. lastSeen is the flow
 * that LastSeenHeader collects for its resume card.
 */
package app.quran.adapter;

import androidx.databinding.Observable;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

public final class LastSeenCallback extends Observable.OnPropertyChangedCallback {
    public final SurahAndParahViewModel viewModel;

    public LastSeenCallback(SurahAndParahViewModel surahAndParahViewModel) {
        this.viewModel = surahAndParahViewModel;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public final void onPropertyChanged(Observable sender, int propertyId) {
        SurahAndParahViewModel model = this.viewModel;
        model.lastSeen.setValue(model.selectedLastSeen.get());
    }
}
