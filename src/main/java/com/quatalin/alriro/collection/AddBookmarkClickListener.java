/*
 * On each click, turns the sheet's items into a flow, runs the sheet's unselect step on every
 * item, runs its redraw step once the flow completes, and launches this in the sheet's view
 * lifecycle scope.
 */
package com.quatalin.alriro.collection;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.FlowKt;

public final class AddBookmarkClickListener implements View.OnClickListener {
    public final AddAlriroBookmarkBottomSheet sheet;

    public AddBookmarkClickListener(AddAlriroBookmarkBottomSheet addAlriroBookmarkBottomSheet) {
        this.sheet = addAlriroBookmarkBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        FlowKt.launchIn(FlowKt.onCompletion(FlowKt.onEach(FlowKt.asFlow(this.sheet.items), this.sheet.unselectStep()), this.sheet.redrawStep()), LifecycleOwnerKt.getLifecycleScope(this.sheet.getViewLifecycleOwner()));
    }
}
