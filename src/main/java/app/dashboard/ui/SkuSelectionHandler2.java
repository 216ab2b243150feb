/*
 * Click handler for a sku: it records the sku in the shared selection state and then forwards it
 * to the wrapped callback.
 */
package app.dashboard.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SkuSelectionHandler2 implements Function1 {
    public final Function1<String, Unit> delegate;
    public final MutableState<String> selectedSku;

    public SkuSelectionHandler2(Function1<? super String, Unit> delegate, MutableState<String> selectedSku) {
        this.delegate = (Function1<String, Unit>) delegate;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke(Object value) {
        String sku = (String) value;
        Intrinsics.checkNotNullParameter(sku, "sku");
        String current = (String) this.selectedSku.getValue();
        // The state is written only when the sku differs from the current value, but the delegate
        // runs every time, even on a repeat click.
        if (!Intrinsics.areEqual(current, sku)) {
            this.selectedSku.setValue(sku);
        }
        this.delegate.invoke(sku);
        return Unit.INSTANCE;
    }
}
