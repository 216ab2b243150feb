package app.ads;

import android.content.Intent;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.activity.result.ActivityResultLauncher;

public final class ConsentViewModel {
    public final MutableStateFlow<ConsentState> mutableState;
    /**
     * Stays null until assigned from outside.
     */
    public ActivityResultLauncher<Intent> launcher;


    public ConsentViewModel() {
        this.mutableState = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        // state is a read-only view of mutableState, which starts at InitialState. All emissions
        // go through mutableState.
        this.state = FlowKt.asStateFlow(mutableState);
    }

    public final StateFlow<ConsentState> state;
}
