/*
 * Restarts SubscriptionComposables.actionButton with the stored text, colors and click handler.
 * Bit 1 is set on the stored changed value before it goes through updateChangedFlags.
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SubscriptionTextContent implements Function2 {
    public final String text;
    public final long backgroundColor;
    public final long textColor;
    public final Function0 onClick;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first and text comes last.
     */
    public SubscriptionTextContent(int changed, long backgroundColor, long textColor, Function0 onClick, String text) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SubscriptionComposables.actionButton(this.text, this.backgroundColor, this.textColor, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
