/*
 * Supplies the content of a Compose LazyRow. When invoked with the row's LazyListScope, it
 * registers one item per story, and each item is built from the shared view model and the user and
 * favourite states. The list, view model and both states are captured at construction and read
 * only when the row lambda runs.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.quatalin.DashboardItemsLambda1;
import com.quatalin.DashboardItemsLambda3;
import com.quatalin.DashboardItemsLambda4;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardRowContent implements Function1 {

    public final State favoriteState;

    public final MutableState userState;

    public final List stories;

    public final DashboardViewModel viewModel;

    public DashboardRowContent(List list, DashboardViewModel dashboardViewModel, MutableState mutableState, State favoriteIdsState) {
        this.stories = list;
        this.viewModel = dashboardViewModel;
        this.userState = mutableState;
        this.favoriteState = favoriteIdsState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyRowScope = (LazyListScope) obj;
        // The receiver must be non-null; a null scope throws before any item is registered.
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        List list = this.stories;
        // A null story list registers nothing and leaves the row empty; an empty list registers
        // zero items.
        if (list != null) {
            DashboardItemsLambda1 defaultContentType = DashboardItemsLambda1.INSTANCE;
            // The size is read on each invocation, so a list that grew since construction shows
            // its current length.
            int itemCount = list.size();
            DashboardItemsLambda3 contentType = new DashboardItemsLambda3(defaultContentType, list);
            ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, true, new DashboardItemsLambda4(list, this.viewModel, this.userState, this.favoriteState));
            // With a null key the lazy list keys items by index, so an item that changes position
            // is treated as a new one; contentType and itemContent both look up their story by
            // index into the same list.
            lazyRowScope.items(itemCount, null, contentType, (kotlin.jvm.functions.Function4) itemContent);
        }
        return Unit.INSTANCE;
    }
}
