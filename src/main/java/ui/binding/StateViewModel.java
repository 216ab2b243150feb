package ui.binding;

import androidx.lifecycle.Z_2;

import app.repository.AllTestRepository;

public final class StateViewModel extends Z_2 {
    public final AllTestRepository state;

    /**
     * Keeps the given repository. The field cannot change after construction.
     */
    public StateViewModel(AllTestRepository state) {
        this.state = state;
    }
}
