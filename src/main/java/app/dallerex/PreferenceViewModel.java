package app.dallerex;

import androidx.lifecycle.ViewModel;

import app.repository.FontSizeStore;

public final class PreferenceViewModel extends ViewModel {

    /**
     * DallerexPdfActivity reads the player's font size from this store.
     */
    public final FontSizeStore repository;

    public PreferenceViewModel(FontSizeStore repository) {
        this.repository = repository;
    }
}
