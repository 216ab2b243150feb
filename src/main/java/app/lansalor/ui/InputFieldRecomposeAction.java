/*
 * Records the arguments of one LansalorTextField call and replays them when Compose restarts that
 * scope. LansalorTextField registers an instance through updateScope after it ends its restart
 * group; the runtime later invokes it with a composer and a flags integer.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Restart callback that reruns LansalorTextField with the exact arguments of the last call,
 * including the caller's original changedFlags.
 */
public final class InputFieldRecomposeAction implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final String placeholder;
    public final int keyboardType;
    public final String errorMessage;
    public final TextStyle textStyle;
    /**
     * These are the flags the caller first passed, not the ones LansalorTextField computed, so
     * each rerun recomputes its own change bits.
     */
    public final int changedFlags;

    public InputFieldRecomposeAction(String value, Function1 onValueChange, String label, String placeholder, int keyboardType, String errorMessage, TextStyle textStyle, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.placeholder = placeholder;
        this.keyboardType = keyboardType;
        this.errorMessage = errorMessage;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // LansalorTextField receives this adjusted value on a restart, not the raw stored flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LansalorDialogs.LansalorTextField(this.value, this.onValueChange, this.label, this.placeholder, this.keyboardType,
                this.errorMessage, this.textStyle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
