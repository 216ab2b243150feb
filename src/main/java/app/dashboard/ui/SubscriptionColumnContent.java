package app.dashboard.ui;

import app.dashboard.ui3.DashboardAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts SubscriptionBoxContent on the given modifier and passes every other field to it unchanged.
 */
public final class SubscriptionColumnContent implements Jf.p_2 {
    public final androidx.compose.ui.c_2 modifier;
    public final boolean loading;
    public final List<String> messages;
    public final Jf.l_2<DashboardAction, wf.g_2> onAction;
    public final Jf.a_2<wf.g_2> onClose;
    public final Jf.a_2<wf.g_2> onContinue;
    public final ArrayList plans;
    public final Jf.l_2<String, wf.g_2> onSkuSelected;

    public SubscriptionColumnContent(androidx.compose.ui.c_2 modifier, boolean loading, List messages, Jf.l_2 onAction, Jf.a_2 onClose, Jf.a_2 onContinue, ArrayList plans, Jf.l_2 onSkuSelected) {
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
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // Content is emitted unless the low two bits are 2 and composer.i() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            // A new SubscriptionBoxContent is built on each pass, so it carries the latest loading
            // flag, messages and callbacks.
            androidx.compose.foundation.layout.e_2.a(this.modifier.k(androidx.compose.foundation.layout.l_2.c), null, i0.a_2.c(775817904,
                    new SubscriptionBoxContent(this.loading, this.messages, this.onAction, this.onClose, this.onContinue, this.plans, this.onSkuSelected), composer),
                    composer, 3072);
        } else {
            composer.D();
        }
        return wf.g_2.a;
    }
}
