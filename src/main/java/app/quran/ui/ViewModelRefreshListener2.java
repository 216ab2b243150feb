/*
 * Reruns filterTranslations on the view model for every property change, ignoring sender and
 * propertyId, so the filtered translations are rebuilt after any change it observes.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class ViewModelRefreshListener2 extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public ViewModelRefreshListener2(QuranViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.filterTranslations();
    }
}
