/*
 * Keeps explanationType in step with isTafseerTab; sender and propertyId are ignored, so
 * explanationType is set again even when isTafseerTab has not moved.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.ExplanationType;
import com.quatalin.quran.QuranViewModel;

public final class ExplanationTypeListener extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public ExplanationTypeListener(QuranViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // explanationType follows isTafseerTab on every change: true sets TAFSEER, false sets
        // TRANSLATION.
        if (this.viewModel.isTafseerTab().get()) {
            this.viewModel.explanationType.set(ExplanationType.TAFSEER);
        } else {
            this.viewModel.explanationType.set(ExplanationType.TRANSLATION);
        }
    }
}
