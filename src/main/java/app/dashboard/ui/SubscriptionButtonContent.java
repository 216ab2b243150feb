/*
 * Re-invokes SubscriptionComposables.termsAndPrivacyText with the stored modifier, color and
 * onAction when Compose restarts this group. The Integer argument is only null-checked through
 * getClass, and the flags are always computed from updateChangedFlags(49).
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SubscriptionButtonContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Function1 onAction;

    public SubscriptionButtonContent(Modifier modifier, long color, Function1 onAction, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        SubscriptionComposables.termsAndPrivacyText(this.modifier, this.color, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
