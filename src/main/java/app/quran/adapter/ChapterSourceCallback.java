/*
 * Copies chapterListSource into sourceLiveData on every change it observes. The sender and
 * property id are ignored, so any change republishes the current value.
 */
package app.quran.adapter;

import androidx.databinding.Observable;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

public final class ChapterSourceCallback extends Observable.OnPropertyChangedCallback {
    public final SurahAndParahViewModel viewModel;

    public ChapterSourceCallback(SurahAndParahViewModel surahAndParahViewModel) {
        this.viewModel = surahAndParahViewModel;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public final void onPropertyChanged(Observable sender, int propertyId) {
        SurahAndParahViewModel model = this.viewModel;
        model.sourceLiveData.setValue(model.chapterListSource.get());
    }
}
