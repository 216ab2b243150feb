/*
 * Runs when an observed property changes and resets suratPosition once its b value passes the last
 * index of the list in viewModel.qurans.b. A null list or an in-range value leaves it alone.
 * Otherwise k receives either the list size or 0, depending on the reading type and on the surat
 * id of the model returned by kotlin.collections.a_2.Q.
 */
package app.quran.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import java.util.List;

public final class SuratIndexResetListener extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public SuratIndexResetListener(QuranViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        List<QuranModel> models = this.viewModel.qurans.b;
        if (models != null) {
            ObservableInt observableInt = this.viewModel.suratPosition;
            ObservableInt suratPosition = this.viewModel.suratPosition;
            // Example with 5 models and suratPosition.b at 7: SURAH or PARA reading where the
            // model from Q has surat id 9 gives k(5); any other reading type, a different id or a
            // null model gives k(0), back to the start.
            if (observableInt.b > models.size() - 1) {
                ReadingQuranEnum readingQuranEnum = this.viewModel.readingQuranType;
                if (readingQuranEnum == ReadingQuranEnum.SURAH || readingQuranEnum == ReadingQuranEnum.PARA) {
                    QuranModel firstModel = kotlin.collections.a_2.Q(models);
                    if (firstModel != null && firstModel.getSuratId() == 9) {
                        suratPosition.k(models.size());
                        return;
                    }
                }
                suratPosition.k(0);
            }
        }
    }
}
