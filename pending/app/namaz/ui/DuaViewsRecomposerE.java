/*
 * Replays one ConditionalActionDialog call. The stored FavoriteIdsState and the four Function0
 * actions go to NamazDuaViewsKt.ConditionalActionDialog in constructor order, with the Composer
 * given to invoke and flags from ValueUtils.updateChangedFlags(1). The second argument must be a
 * non-null Integer; it is unboxed and then ignored.
 */
package app.namaz.ui;

import app.types.ValueUtils;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import common.FavoriteIdsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DuaViewsRecomposerE implements Function2 {
    /**
     * Held by reference, so the dialog sees this state object as it is when invoke runs.
     */
    public final FavoriteIdsState state;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public DuaViewsRecomposerE(FavoriteIdsState favoriteIdsState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = favoriteIdsState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ValueUtils.updateChangedFlags(1);
        NamazDuaViewsKt.ConditionalActionDialog(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, changed);
        return Unit.INSTANCE;
    }
}
