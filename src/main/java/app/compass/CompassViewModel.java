/*
 * ViewModel for the compass screen that only holds the repository passed in.
 */
package app.compass;

import androidx.lifecycle.ViewModel;

import app.data2.AuthListener;

public final class CompassViewModel extends ViewModel {
    public final AuthListener repository;

    public CompassViewModel(AuthListener repository) {
        this.repository = repository;
    }
}
