package app.dashboard.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.dashboard.ui3.DashboardAction;
import app.prayer.PrimaryColor;

import com.quatalin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Content of a BoxWithConstraints: gold background with a close button, a rounded panel holding
 * SubscriptionPlansContent, an optional loading overlay and an optional purchase dialog.
 */
public final class SubscriptionBoxContent implements Jf.q_2 {
    public final boolean loading;
    public final List<String> messages;
    public final Jf.l_2<DashboardAction, wf.g_2> onAction;
    public final Jf.a_2<wf.g_2> onClose;
    public final Jf.a_2<wf.g_2> onContinue;
    public final ArrayList plans;
    public final Jf.l_2<String, wf.g_2> onSkuSelected;

    public SubscriptionBoxContent(boolean loading, List messages, Jf.l_2 onAction, Jf.a_2 onClose, Jf.a_2 onContinue, ArrayList plans, Jf.l_2 onSkuSelected) {
        this.loading = loading;
        this.messages = messages;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onContinue = onContinue;
        this.plans = plans;
        this.onSkuSelected = onSkuSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F.d_2 scope = (F.d_2) obj;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj2;
        int changed = ((Number) obj3).intValue();
        Kf.i_2.f(scope, "$this$BoxWithConstraints");
        // When bits 6 of changed are clear, 4 is added if composer.L(scope) reports a change, else
        // 2. Example: changed 16 with no scope change gives 18, and content is then emitted only
        // if composer.i() is false.
        if ((((changed & 6) == 0 ? (composer.L(scope) ? 4 : 2) | changed : changed) & 19) != 18 || !composer.i()) {
            float maxHeight = scope.b();
            J0.r_2 boxPolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int keyHash = composer.G();
            a0.X_2 localMap = composer.m();
            androidx.compose.ui.c_2.a_2 modifier = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, composer, boxPolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            if (composer.f() || !Kf.i_2.a(composer.u(), keyHash)) {
                B6.f0_2.a(keyHash, composer, keyHash, setKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composer, materialized);
            androidx.compose.ui.c_2 imageModifier = androidx.compose.foundation.layout.l_2.b(modifier, 1.0F);
            ImageKt.a(P0.b_2.a(R.drawable.bg_gold, composer, 0), null, imageModifier, null, J0.d_2.a_2.a, 0.0F, null, composer, 25008, 104);
            ComposableLambdaImpl iconContent = SubscriptionSingletons.iconButtonContent;
            androidx.compose.material.j_2.a(this.onClose, null, false, iconContent, composer, 24576, 14);
            // Closes the inner box holding the image and close button before the panel, so the
            // panel is placed through scope.a in the outer box.
            composer.p();
            // The panel is full width and as tall as maxHeight less the value computed from 160.
            androidx.compose.ui.c_2 surfaceModifier = androidx.compose.foundation.layout.l_2.b(androidx.compose.foundation.layout.l_2.c(scope.a(modifier,
                    m0.b_2.a_2.i), maxHeight - Y0.n_2.b(composer, 160)), 1.0F);
            M.e_2 shape = M.f_2.c(Y0.n_2.b(composer, 40), Y0.n_2.b(composer, 40));
            SubscriptionPlansContent subscriptionPlansContent = new SubscriptionPlansContent(this.onContinue, this.onAction, this.plans, this.onSkuSelected);
            S.e_2.a(surfaceModifier, shape, 0L, null, 0.0F, i0.a_2.c(215828077, subscriptionPlansContent, composer), composer, 1572864, 60);
            // Grouped so slot positions stay aligned whether loading is true or false; the overlay
            // comes after the panel, so it is drawn on top.
            composer.M(673549014);
            if (this.loading) {
                SubscriptionComposables.loadingOverlay(PrimaryColor.primary, composer, 6);
            }
            composer.F();
            List<String> messages = this.messages;
            // The dialog appears only for a non-empty list; multiple is true from two messages up.
            if (!((Collection) messages).isEmpty()) {
                // The dismiss callback is created once and never depends on onAction.
                composer.M(673554929);
                Object dismiss = composer.u();
                Object empty = androidx.compose.runtime.a_2.a_3.a;
                if (dismiss == empty) {
                    dismiss = new ClearCacheAction(0);
                    composer.o(dismiss);
                }
                Jf.a_2 onDismissRequest = (Jf.a_2) dismiss;
                composer.F();
                // Confirm and cancel each check onAction on their own and are rebuilt when it
                // changes, so neither keeps an old callback.
                composer.M(673556329);
                Jf.l_2<DashboardAction, wf.g_2> onAction = this.onAction;
                boolean confirmChanged = composer.L(onAction);
                Object confirm = composer.u();
                if (confirmChanged || confirm == empty) {
                    confirm = new DuaActionRunner(onAction, 0);
                    composer.o(confirm);
                }
                Jf.a_2 onConfirm = (Jf.a_2) confirm;
                composer.F();
                composer.M(673558307);
                boolean cancelChanged = composer.L(onAction);
                Object cancel = composer.u();
                if (cancelChanged || cancel == empty) {
                    cancel = new DuaShareRunner(onAction, 0);
                    composer.o(cancel);
                }
                Jf.a_2 onCancel = (Jf.a_2) cancel;
                composer.F();
                SubscriptionComposables.confirmationDialog(onDismissRequest, onConfirm, onCancel, Mg.d0_2.d(composer, R.string.in_app_purchase_text),
                        kotlin.collections.a_2.O(messages), messages.size() > 1, composer, 6);
            }
        } else {
            composer.D();
        }
        return wf.g_2.a;
    }
}
