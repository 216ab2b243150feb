/*
 * Keeps the view model's selectedWord in step with its word list. On any property change, it reads
 * quranicWords and stores the entry at getSelectedWordIndex. Nothing happens while that list is
 * null, and an index outside the list throws IndexOutOfBoundsException.
 */
package app.wordbyword.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.quatalin.quran.wordbyword.WordByWordViewModel;

import java.util.List;

public final class SelectedWordListener extends Observable.OnPropertyChangedCallback {

    public final WordByWordViewModel viewModel;

    public SelectedWordListener(WordByWordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        List value = this.viewModel.quranicWords.get();
        if (value != null) {
            ((ObservableField) this.viewModel.selectedWord).set(value.get(this.viewModel.getSelectedWordIndex().get()));
        }
    }
}
