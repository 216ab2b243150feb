/*
 * Function1 callback that replaces the view model's storage alert state. It keeps
 * showStorageAlertDialog and sets the do-not-remind flag to the negation of the checked value
 * captured at construction.
 */
package app.dashboard.ui3;

import com.quatalin.dashboard.DashboardViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoNotRemindToggleHandler implements Function1 {
    public final DashboardViewModel viewModel;
    public final boolean checked;

    public DoNotRemindToggleHandler(DashboardViewModel dashboardViewModel, boolean checked) {
        this.viewModel = dashboardViewModel;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object object) {
        ((Boolean)object).booleanValue();
        // Example: checked true gives doNotRemind false.
        boolean doNotRemind = !this.checked;
        MutableStateFlow flow = this.viewModel.storageAlertDialogState;
        Object current;
        StorageAlertDialogUiState state;
        // Read-then-compareAndSet loop: if another writer changes the value in between, the loop
        // retries with the fresh state, so its showStorageAlertDialog is kept.
        do {
            current = flow.getValue();
            state = (StorageAlertDialogUiState)current;
        } while (!flow.compareAndSet(current, new StorageAlertDialogUiState(state.showStorageAlertDialog, doNotRemind)));
        return Unit.INSTANCE;
    }
}
