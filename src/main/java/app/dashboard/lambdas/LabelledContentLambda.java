/*
 * Captures the arguments of one ProfileDeletionScreensKt.IconActionButton call and replays them
 * whenever Compose invokes it with a Composer and a flags value.
 */
package app.dashboard.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabelledContentLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final Function0 onClick;

    /**
     * The trailing int is accepted but not stored, and the two long colour values pass through
     * unchanged.
     */
    public LabelledContentLambda(Modifier modifier, String text, long textColor, long backgroundColor, Function0 onClick, int unused) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        ((Integer)ovArg2).intValue();
        // The incoming flags are ignored. The fixed value 3457 goes through
        // RecomposeScopeImplKt.updateChangedFlags on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3457);
        ProfileDeletionScreensKt.IconActionButton(modifier, text, textColor, backgroundColor, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
