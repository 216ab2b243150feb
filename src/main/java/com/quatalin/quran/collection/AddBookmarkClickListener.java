/*
 * Runs when a control on the bookmark sheet is tapped. It streams the sheet's collections one by
 * one through the sheet's unselect step, then runs the sheet's redraw step once after the stream
 * finishes. The work is launched in the view's lifecycle scope, so it is cancelled if that view
 * lifecycle is destroyed.
 */
package com.quatalin.quran.collection;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AddBookmarkClickListener implements View.OnClickListener {
    public final AddBookmarkBottomSheet bottomSheet;

    public AddBookmarkClickListener(AddBookmarkBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AddBookmarkBottomSheet bottomSheet = this.bottomSheet;
        Flow flow = FlowKt.onCompletion(FlowKt.onEach(FlowKt.asFlow(bottomSheet.getCollections()),
                bottomSheet.unselectStep()),
                bottomSheet.redrawStep());
        LifecycleOwner viewLifecycleOwner = bottomSheet.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
    }
}
