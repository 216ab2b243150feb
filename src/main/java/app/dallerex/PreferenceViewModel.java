package app.dallerex;

import androidx.lifecycle.Z_2;

import app.repository.FontSizeStore;

public final class PreferenceViewModel extends Z_2 {

    /**
     * DallerexPdfActivity reads the player's font size from this store.
     */
    public final FontSizeStore repository;

    public PreferenceViewModel(FontSizeStore repository) {
        this.repository = repository;
    }
}
