/*
 * Handles a tap on a supplication row, choosing its action from the selection-mode state. Outside
 * selection mode it tells the view model which dua was chosen and then posts a navigation event.
 * In selection mode it toggles the row's id and leaves selection mode once no ids remain selected.
 */
package app.namaz.ui;

import androidx.compose.runtime.State;
import app.data.OneTimeValue;

import com.quatalin.core.common.enums.NamazEvents;
import com.quatalin.core.models.NamazDuaModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupplicationClickHandler implements Function1 {
    public final SupplicationViewModel viewModel;
    public final NamazDuaWrapper item;
    public final State<Boolean> selectionMode$delegate;

    public SupplicationClickHandler(SupplicationViewModel supplicationViewModel, NamazDuaWrapper namazDuaWrapper,
            State<Boolean> selectionMode) {
        this.viewModel = supplicationViewModel;
        this.item = namazDuaWrapper;
        this.selectionMode$delegate = selectionMode;
    }

    @Override
    public final Object invoke(Object obj) {
        NamazDuaWrapper it = (NamazDuaWrapper) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The state is read when the tap happens, not at construction, so the branch follows the
        // latest mode.
        boolean booleanValue = selectionMode$delegate.getValue().booleanValue();
        SupplicationViewModel supplicationViewModel = viewModel;
        if (!booleanValue) {
            NamazDuaModel model = it.namazDuaItem;
            Intrinsics.checkNotNullParameter(model, "model");
            // onDuaClicked runs before the navigation event is posted; keep this order so the event
            // follows the selection.
            supplicationViewModel.onDuaClicked(model);
            supplicationViewModel.events.setValue(new OneTimeValue<>(NamazEvents.NAVIGATE_TO_NAMAZ));
        } else {
            // The toggled id comes from item, captured at construction, not from the argument it.
            supplicationViewModel.toggleSelection(item.namazDuaItem.getId());
            // selectedIds is read after the toggle, so a toggle that empties the set also ends
            // selection mode.
            if (supplicationViewModel.selectedIds.isEmpty()) {
                supplicationViewModel.setSelectionMode(false);
            }
        }
        return Unit.INSTANCE;
    }
}
