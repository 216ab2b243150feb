/*
 * Restart lambda that runs Tabs again with the captured items and pager state when Compose
 * recomposes this scope.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.accompanist.pager.PagerState;
import com.quatalin.lansalor.LansalorViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class LansalorPageListLambda implements Function2 {
    public final List $items;
    public final PagerState $pagerState;

    public LansalorPageListLambda(List list, PagerState pagerState, int changed) {
        this.$items = list;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The second invoke argument is ignored. The changed constructor argument is never stored,
        // so the flags always come from the constant 7.
        LansalorViewKt.Tabs(this.$items, this.$pagerState, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
