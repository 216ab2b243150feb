/*
 * Puts a supplication row into selection: it turns selection mode on, toggles the row's id, and
 * turns the mode off again if no ids are selected afterwards.
 */
package app.namaz.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupplicationSelectHandler implements Function1 {
    public final SupplicationViewModel viewModel;
    public final NamazDuaWrapper item;

    public SupplicationSelectHandler(SupplicationViewModel supplicationViewModel, NamazDuaWrapper namazDuaWrapper) {
        this.viewModel = supplicationViewModel;
        this.item = namazDuaWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only null-checked; the toggled id comes from the item captured at
        // construction.
        Intrinsics.checkNotNullParameter((NamazDuaWrapper) obj, "it");
        SupplicationViewModel supplicationViewModel = viewModel;
        supplicationViewModel.setSelectionMode(true);
        supplicationViewModel.toggleSelection(item.namazDuaItem.getId());
        if (supplicationViewModel.selectedIds.isEmpty()) {
            supplicationViewModel.setSelectionMode(false);
        }
        return Unit.INSTANCE;
    }
}
