/*
 * ViewModel that only holds the AllTestRepository it receives, exposed as state.
 */
package ui.binding;

import androidx.lifecycle.ViewModel;

import app.repository.AllTestRepository;

public final class StateViewModel extends ViewModel {
    public final AllTestRepository state;

    public StateViewModel(AllTestRepository state) {
        this.state = state;
    }
}
