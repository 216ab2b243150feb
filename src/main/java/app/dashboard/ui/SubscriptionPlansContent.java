package app.dashboard.ui;

import a0.B0_2;
import a0.z0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.dashboard.list.ListHost;
import app.dashboard.ui3.DashboardAction;
import app.prayer.PrimaryColor;

import com.quatalin.R;
import com.quatalin.core.common.enums.Sku;

import java.util.ArrayList;

/**
 * Card body listing subscription plans: title, subtitle, divider, plan list, cancel note, continue
 * and restore buttons, then terms text, separated by fixed spacers.
 */
public final class SubscriptionPlansContent implements Jf.p_2 {
    public final Jf.a_2<wf.g_2> onContinue;
    public final Jf.l_2<DashboardAction, wf.g_2> onAction;
    public final ArrayList plans;
    public final Jf.l_2<String, wf.g_2> onSkuSelected;

    public SubscriptionPlansContent(Jf.a_2 onContinue, Jf.l_2 onAction, ArrayList plans, Jf.l_2 onSkuSelected) {
        this.onContinue = onContinue;
        this.onAction = onAction;
        this.plans = plans;
        this.onSkuSelected = onSkuSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // Content is emitted unless the low two bits of the second argument equal 2 and
        // composer.i() returns true; in that case only composer.D() runs.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.i()) {
            androidx.compose.ui.c_2 paddedModifier = PaddingKt.h(androidx.compose.foundation.layout.l_2.c, 20, 0.0F, 2);
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.n, composer, 48);
            int keyHash = composer.G();
            a0.X_2 localMap = composer.m();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Composition cannot go on when composer.j() is null; Mg.w_2.e() is called and the
            // method throws.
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
            F.z_2.p(ComposeUiNode.Companion.f, composer, columnPolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written on first insertion or when the stored value differs, so an
            // unchanged node is not rewritten.
            if (composer.f() || !Kf.i_2.a(composer.u(), keyHash)) {
                B6.f0_2.a(keyHash, composer, keyHash, setKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composer, materialized);
            float topSpace = Y0.n_2.b(composer, 3);
            androidx.compose.ui.c_2.a_2 modifier = androidx.compose.ui.c_2.a_2.a;
            F.z_2.c(composer, PaddingKt.f(modifier, topSpace));
            String title = Mg.d0_2.d(composer, R.string.lauch_new_version);
            long primary = PrimaryColor.primary;
            z0_2 typography = TypographyKt.b;
            TextKt.b(title, null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((S.E_2) composer.v(typography)).b, composer, 384, 0, 65530);
            String subtitle = Mg.d0_2.d(composer, R.string.choose_best_plan);
            S0.q_2 subtitleStyle = ((S.E_2) composer.v(typography)).i;
            TextKt.b(subtitle, null, primary, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65018);
            F.z_2.c(composer, PaddingKt.f(modifier, Y0.n_2.b(composer, 5)));
            DividerKt.a(null, primary, 2, 0.0F, composer, 432, 9);
            F.z_2.c(composer, PaddingKt.f(modifier, Y0.n_2.b(composer, 5)));
            LazyListState state = androidx.compose.foundation.lazy.e_2.a(composer);
            // Kept once per slot: the selected SKU starts at Sku.LIFE_TIME and survives later
            // passes; onSkuSelected is not called for this default.
            composer.M(925817049);
            Object selected = composer.u();
            Object empty = androidx.compose.runtime.a_2.a_3.a;
            if (selected == empty) {
                selected = androidx.compose.runtime.k.f(Sku.LIFE_TIME.getSku(), B0_2.a);
                composer.o(selected);
            }
            a0.S_2 selectedSku = (a0.S_2) selected;
            composer.F();
            // SubscriptionList gets both the selection holder and onSkuSelected; the holder
            // instance stays the same from pass to pass.
            ListHost.show(i0.a_2.c(-442615394, new SubscriptionList(state, plans, onSkuSelected, selectedSku), composer), composer, 6);
            F.z_2.c(composer, PaddingKt.f(modifier, Y0.n_2.b(composer, 5)));
            String cancelText = Mg.d0_2.d(composer, R.string.cancel_anytime);
            S0.q_2 cancelStyle = ((S.E_2) composer.v(typography)).i;
            TextKt.b(cancelText, null, primary, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, cancelStyle, composer, 384, 0, 65018);
            F.z_2.c(composer, PaddingKt.f(modifier, Y0.n_2.b(composer, 5)));
            String continueText = Mg.d0_2.d(composer, R.string.continue_sub);
            long secondary = PrimaryColor.secondary;
            // Continue uses primary as background with secondary text; the restore button below
            // swaps the two colours.
            SubscriptionComposables.actionButton(continueText, primary, secondary, onContinue, composer, 432);
            F.z_2.c(composer, PaddingKt.f(modifier, Y0.n_2.b(composer, 5)));
            String restoreText = Mg.d0_2.d(composer, R.string.restore);
            // The restore callback is rebuilt only when onAction changes or the slot is empty, so
            // a new onAction is never lost behind an old DuaCopyRunner.
            composer.M(925887047);
            Jf.l_2<DashboardAction, wf.g_2> onAction = this.onAction;
            boolean changed = composer.L(onAction);
            Object restoreClick = composer.u();
            if (changed || restoreClick == empty) {
                restoreClick = new DuaCopyRunner(onAction, 0);
                composer.o(restoreClick);
            }
            Jf.a_2 onRestore = (Jf.a_2) restoreClick;
            composer.F();
            SubscriptionComposables.actionButton(restoreText, secondary, primary, onRestore, composer, 432);
            F.z_2.c(composer, PaddingKt.f(modifier, Y0.n_2.b(composer, 5)));
            SubscriptionComposables.termsAndPrivacyText(null, primary, onAction, composer, 48);
            F.z_2.c(composer, PaddingKt.f(modifier, Y0.n_2.b(composer, 10)));
            // Closes the column opened by composer.A(); each A needs this matching p.
            composer.p();
        } else {
            composer.D();
        }
        return wf.g_2.a;
    }
}
