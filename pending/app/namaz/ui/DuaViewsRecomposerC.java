/*
 * Replays one ActionMenuDialog call. The four stored Function0 actions are passed on in
 * constructor order, together with the Composer given to invoke. The Integer second argument is
 * unboxed and then ignored.
 */
package app.namaz.ui;

import app.types.ValueUtils;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DuaViewsRecomposerC implements Function2 {
    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    /**
     * Caller-supplied flags, kept so that bit 0 can be combined into them on each invoke.
     */
    public final int changedFlags;

    public DuaViewsRecomposerC(Function0 function0, Function0 function02, Function0 function03, Function0 function04, int changedFlags) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the conversion, so stored flags of 6 become 7, while 7 stays
        // 7.
        int changed = ValueUtils.updateChangedFlags(this.changedFlags | 1);
        NamazDuaViewsKt.ActionMenuDialog(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, changed);
        return Unit.INSTANCE;
    }
}
