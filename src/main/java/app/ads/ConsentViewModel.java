package app.ads;

import android.content.Intent;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.core.content.PackageManagerCompat;
import androidx.core.content.UnusedAppRestrictionsConstants;
import com.google.common.util.concurrent.ListenableFuture;
import org.koin.java.KoinJavaComponent;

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

    /**
     * Maps the unused-app-restrictions status to the state: restrictions in force (API 30
     * backport, API 30 or API 31 and later) give AcceptedState, anything else InitialState.
     */
    public final void updateState(int status) {
        boolean restricted = status == UnusedAppRestrictionsConstants.API_30_BACKPORT
                || status == UnusedAppRestrictionsConstants.API_30
                || status == UnusedAppRestrictionsConstants.API_31;
        mutableState.setValue(restricted ? AcceptedState.INSTANCE : InitialState.INSTANCE);
    }

    /**
     * Asks the system for the status again, as when the settings screen opened: run on return
     * from the system screen where the user may have changed it.
     */
    public final void onResume() {
        Context context = KoinJavaComponent.get(Context.class);
        ListenableFuture<Integer> status = PackageManagerCompat.getUnusedAppRestrictionsStatus(context);
        status.addListener(() -> {
            try {
                updateState(status.get());
            } catch (Exception e) {
                updateState(UnusedAppRestrictionsConstants.ERROR);
            }
        }, ContextCompat.getMainExecutor(context));
    }
}
