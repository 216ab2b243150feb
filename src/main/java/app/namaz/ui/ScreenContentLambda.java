package app.namaz.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that recomposes {@link CategoryComposables#ScreenContent}.
 */
public final class ScreenContentLambda implements Function2 {

    public final SupplicationViewModel screenState;

    public ScreenContentLambda(SupplicationViewModel screenState, int changed) {
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer0 = (Composer) obj0;
        ((Number) obj1).intValue();
        // The token handed in on restart is not reused; ScreenContent always receives the value of
        // RecomposeScopeImplKt.updateChangedFlags(1).
        int token = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryComposables.ScreenContent(this.screenState, composer0, token);
        return Unit.INSTANCE;
    }
}
