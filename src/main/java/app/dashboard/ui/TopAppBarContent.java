package app.dashboard.ui;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TopAppBarContent implements Jf.q_2 {
    public final Jf.a_2<wf.g_2> onClick;

    /**
     * DashboardScreen passes its onClose here, and it is handed straight to j_2.a together with
     * the icon content.
     */
    public TopAppBarContent(Jf.a_2<wf.g_2> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        F.x_2 topAppBarScope = (F.x_2) scopeArg;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Kf.i_2.f(topAppBarScope, "$this$TopAppBar");
        // If bits 6 are clear, the scope is checked with composer.L and recorded as 4 or 2. For
        // example, changed 16 with L false gives 18, which takes the D() branch.
        if ((((intValue & 6) == 0 ? intValue | (composer.L(topAppBarScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            // The button is first placed through topAppBarScope.b, then moved by x 7 and y -7.
            androidx.compose.ui.c_2 modifier = OffsetKt.b(topAppBarScope.b(androidx.compose.ui.c_2.a_2.a, m0.b_2.a_2.j), 7, -7);
            ComposableLambdaImpl iconContent = SubscriptionComposableSingletons.iconButtonContent;
            androidx.compose.material.j_2.a(this.onClick, modifier, false, iconContent, composer, 24576, 12);
        }
        return wf.g_2.a;
    }
}
