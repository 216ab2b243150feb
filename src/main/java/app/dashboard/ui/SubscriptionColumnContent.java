/*
 * Wraps the subscription sheet in a BoxWithConstraints sized to fill the maximum space. It hands
 * every field except modifier, unchanged, to a new SubscriptionBoxContent that draws inside the
 * constraints scope.
 */
package app.dashboard.ui;

import app.dashboard.ui3.DashboardAction;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class SubscriptionColumnContent implements Function2 {
    public final Modifier modifier;
    public final boolean loading;
    public final List<String> messages;
    public final Function1<DashboardAction, Unit> onAction;
    public final Function0<Unit> onClose;
    public final Function0<Unit> onContinue;
    public final ArrayList plans;
    public final Function1<String, Unit> onSkuSelected;

    public SubscriptionColumnContent(Modifier modifier, boolean loading, List messages, Function1 onAction, Function0 onClose, Function0 onContinue, ArrayList plans, Function1 onSkuSelected) {
        this.modifier = modifier;
        this.loading = loading;
        this.messages = messages;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onContinue = onContinue;
        this.plans = plans;
        this.onSkuSelected = onSkuSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Content is emitted unless the low two bits are 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The caller's modifier is applied before fillMaxSize. The content lambda is
            // remembered under a fixed key, so its identity stays stable while each recomposition
            // supplies a fresh SubscriptionBoxContent holding the current field values.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(this.modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(775817904, true,
                    new SubscriptionBoxContent(this.loading, this.messages, this.onAction, this.onClose, this.onContinue, this.plans, this.onSkuSelected), composer, 54),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
