/*
 * Captures the two click handlers and two labels for ProfileDeletionScreensKt.ConfirmationDialog.
 * It replays that call each time Compose invokes it with a Composer and a flags value.
 */
package app.dashboard.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DualButtonLambda implements Function2 {
    public final Function0 confirmClick;
    public final Function0 cancelClick;
    public final String confirmText;
    public final String cancelText;

    /**
     * The trailing int is accepted but not stored.
     */
    public DualButtonLambda(Function0 confirmClick, Function0 cancelClick, String confirmText, String cancelText, int unused) {
        this.confirmClick = confirmClick;
        this.cancelClick = cancelClick;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        ((Integer)ovArg2).intValue();
        // The incoming flags are ignored, and updateChangedFlags always receives 1 whatever flags
        // the caller passes.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileDeletionScreensKt.ConfirmationDialog(confirmClick, cancelClick, confirmText, cancelText, composer, changed);
        return Unit.INSTANCE;
    }
}
