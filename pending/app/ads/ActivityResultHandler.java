/*
 * Result callback for the consent flow: whatever result arrives, it ignores the value, resets
 * ConsentViewModel to InitialState and only then runs the onResult callback.
 */
package app.ads;

import app.ui.callbacks.PermissionOrDaoProvider;

public final class ActivityResultHandler implements g.a_2 {
    public final ConsentViewModel viewModel;
    public final PermissionOrDaoProvider onResult;

    public ActivityResultHandler(
            ConsentViewModel viewModel,
            PermissionOrDaoProvider onResult) {
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final void a(Object result) {
        viewModel.mutableState.setValue(InitialState.INSTANCE);
        onResult.invoke();
    }
}
