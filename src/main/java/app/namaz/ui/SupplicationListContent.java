/*
 * Builds the contents of a LazyColumn from the current supplication list. Each run reads the list
 * from state and declares one lazy item per element. Keys come from each dua's id, and item
 * content is built from the view model and the selection-mode and page-index states.
 */
package app.namaz.ui;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;

public final class SupplicationListContent implements Function1 {
    public final State supplications$delegate;
    public final SupplicationViewModel viewModel;
    public final State selectionMode$delegate;
    public final State pageIndex$delegate;

    public SupplicationListContent(State supplications, SupplicationViewModel supplicationViewModel, State selectionMode,
            State pageIndex) {
        this.supplications$delegate = supplications;
        this.viewModel = supplicationViewModel;
        this.selectionMode$delegate = selectionMode;
        this.pageIndex$delegate = pageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The list is read when the builder runs, so a new list value is seen only on the next
        // run.
        List list = (List) this.supplications$delegate.getValue();
        ItemIdMapper keyMapper = new ItemIdMapper(0);
        int size = list.size();
        // SupplicationListItem with kind 0 and the key mapper, and with kind 1 and no mapper,
        // supply the key and content-type functions for each index.
        SupplicationListItem key = new SupplicationListItem(0, list, keyMapper);
        SupplicationListItem contentType = new SupplicationListItem(1, list, null);
        SupplicationListItem itemContent = new SupplicationListItem(list,
                viewModel, selectionMode$delegate, pageIndex$delegate);
        // The item content is wrapped in a tracked ComposableLambdaImpl with a fixed key, so
        // Compose can identify it across recompositions.
        lazyListScope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
