/*
 * Runs when an observed property changes and pulls suratIndex back once its b value passes the
 * last index of the list in viewModel.qurans.b. A null list or an in-range value leaves it
 * untouched. Otherwise the value handed to suratIndex.k depends on the reading type and on the
 * surat id of the model returned by kotlin.collections.a_2.Q.
 */
package app.quran.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import java.util.List;

public final class SuratIndexClampListener extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public SuratIndexClampListener(QuranViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        List<QuranModel> models = this.viewModel.qurans.b;
        if (models != null) {
            ObservableInt observableInt = this.viewModel.suratIndex;
            ObservableInt suratIndex = this.viewModel.suratIndex;
            // Example with 5 models and suratIndex.b at 7: SURAH or PARA reading where the model
            // from Q has surat id 9 gives k(5); any other reading type, a different id or a null
            // model gives k(4), the last index.
            if (observableInt.b > models.size() - 1) {
                ReadingQuranEnum readingQuranEnum = this.viewModel.readingQuranType;
                if (readingQuranEnum == ReadingQuranEnum.SURAH || readingQuranEnum == ReadingQuranEnum.PARA) {
                    QuranModel firstModel = kotlin.collections.a_2.Q(models);
                    if (firstModel != null && firstModel.getSuratId() == 9) {
                        suratIndex.k(models.size());
                        return;
                    }
                }
                suratIndex.k(models.size() - 1);
            }
        }
    }
}
