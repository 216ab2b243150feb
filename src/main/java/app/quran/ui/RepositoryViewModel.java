/*
 * ViewModel that only holds the FontSizeStore it is given, exposing it as the public repository
 * field.
 */
package app.quran.ui;

import androidx.lifecycle.ViewModel;

import app.repository.FontSizeStore;

public final class RepositoryViewModel extends ViewModel {
    public final FontSizeStore repository;

    public RepositoryViewModel(FontSizeStore repository) {
        this.repository = repository;
    }

}
