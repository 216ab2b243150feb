/*
 * Captures the arguments of one ProfileDeletionScreensKt.TopAppBar call so that Compose can run it
 * again as a Function2 taking a Composer and an int flags value. Each invoke replays the same
 * label, modifier, onClick and stored flag values.
 */
package app.dashboard.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionButtonLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;

    public ActionButtonLambda(String label, Modifier modifier, Function0 onClick, int changed, int changedDefault) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        ((Integer)ovArg2).intValue();
        // The incoming flags are ignored. Bit 0 is ORed into the stored value before
        // RecomposeScopeImplKt.updateChangedFlags, so a stored changed of 6 is passed in as 7,
        // while changedDefault goes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedDefault = this.changedDefault;
        ProfileDeletionScreensKt.TopAppBar(label, modifier, onClick, composer, changed, changedDefault);
        return Unit.INSTANCE;
    }
}
