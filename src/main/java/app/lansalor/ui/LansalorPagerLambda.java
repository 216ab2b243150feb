package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.accompanist.pager.PagerState;
import com.quatalin.lansalor.LansalorViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Restart lambda that runs LansalorPager again with the captured items, pager state and view model.
 * The changed constructor argument is not stored, and a fixed flag value is passed instead.
 */
public final class LansalorPagerLambda implements Function2 {
    public final List $items;
    public final PagerState $pagerState;
    public final LansalorViewModel $viewModel;

    public LansalorPagerLambda(List list, PagerState pagerState, LansalorViewModel lansalorViewModel, int changed) {
        this.$items = list;
        this.$pagerState = pagerState;
        this.$viewModel = lansalorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        LansalorViewKt.LansalorPager(this.$items, this.$pagerState, this.$viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
