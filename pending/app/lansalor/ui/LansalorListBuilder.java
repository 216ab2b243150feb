/*
 * Registers one lazy-list entry per element of the captured list when invoked with a
 * LazyListScope. Each entry gets a content type from the shared singleton wrapped over the list,
 * and a composable body built from the list and view model.
 */
package app.lansalor.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.quatalin.lansalor.LansalorItemsContentTypeLambda;
import com.quatalin.lansalor.LansalorItemsItemLambda;
import com.quatalin.lansalor.LansalorItemsKeyLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LansalorListBuilder implements Function1 {
    public final List $items;
    public final LansalorViewModel $viewModel;

    public LansalorListBuilder(List list, LansalorViewModel lansalorViewModel) {
        this.$items = list;
        this.$viewModel = lansalorViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope LazyColumn = (LazyListScope) p1;
        LansalorItemsContentTypeLambda lansalorItemsContentTypeLambda = LansalorItemsContentTypeLambda.INSTANCE;
        List items = this.$items;
        int size = items.size();
        LansalorItemsKeyLambda contentType = new LansalorItemsKeyLambda(lansalorItemsContentTypeLambda, items);
        LansalorItemsItemLambda itemContent = new LansalorItemsItemLambda(items, this.$viewModel);
        // No key function is passed, so Compose keys the entries by position. The count is read
        // once here, while both lambdas keep reading the same list.
        LazyColumn.items(size, null, contentType, new ComposableLambdaImpl(true, -632812321, itemContent));
        return Unit.INSTANCE;
    }
}
