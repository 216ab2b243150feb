/*
 * Keeps two text views and the stored font size in step with the view model's fontScale whenever
 * an observed data-binding property changes.
 */
package app.player;

import com.quatalin.components.CustomTextView;
import com.quatalin.quran.wordbyword.WordByWordViewModel;
import androidx.databinding.Observable;

public final class TextSizeSyncCallback extends Observable.OnPropertyChangedCallback {

    public final CustomTextView wordView;
    public final CustomTextView translationView;

    public final WordByWordViewModel viewModel;

    public TextSizeSyncCallback(WordByWordViewModel wordByWordViewModel, CustomTextView wordView, CustomTextView translationView) {
        super();
        this.viewModel = wordByWordViewModel;
        this.wordView = wordView;
        this.translationView = translationView;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        WordByWordViewModel vm = this.viewModel;
        float textSizeValue = vm.fontScale.get();

        this.wordView.setTextSize(textSizeValue);
        this.translationView.setTextSize(textSizeValue);

        vm.getWordByWordRepository().setFontSize(textSizeValue);
    }
}
