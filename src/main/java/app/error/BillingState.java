/*
 * Holds the billing connection flag, starting false, and exposes the same MutableStateFlow object
 * under a second, untyped field.
 */
package app.error;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillingState {
    public final MutableStateFlow<Boolean> connectionState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow connectionStateFlow = connectionState;
}
