package app.dashboard.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.compose.FlowExtKt;

import com.quatalin.R;
import com.quatalin.core.models.InAppPurchase;
import com.quatalin.subscriptions.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import canvas.n0_2;

/**
 * Composables for the subscription screens. Each one closes by giving any scope returned from
 * composerImpl.Y() an object that holds every argument plus the caller's original changed value,
 * not dirty, so a re-entry recomputes the slot bits from scratch.
 */
public final class SubscriptionComposablesKt {
    public static final void termsAndPrivacyText(Modifier modifier, long color, Jf.l_2 clickListener,
            Composer composer, int changed) {
        Kf.i_2.f(clickListener, "clickListener");
        ComposerImpl composerImpl = composer.h(-947391842);
        // Each argument has a 3-bit slot: slot 0 is bits 1-3, slot 1 bits 4-6, slot 2 bits 7-9,
        // and bit 0 stands apart. OR-ing 6 fills slot 0 without comparing the modifier. The color
        // slot comes only from the caller's changed. clickListener gets 256 (changed) or 128
        // (same).
        int dirty = changed | 6 | (composerImpl.x(clickListener) ? 256 : 128);
        Modifier restartModifier;
        // 0x93 tests bit 0 and the low bit of slots 0-2 (2, 16, 128). A slot that reads as changed
        // (4, 32, 256) leaves its low bit clear, so the test fails and the body runs.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
            restartModifier = modifier;
        } else {
            composerImpl.M(1339289689);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            composerImpl.M(1339289614);
            // The index returned by builder.g goes to builder.e in finally, so the style range is
            // closed even if a string lookup throws. Otherwise later text would inherit this
            // style.
            int introStyle = builder.g(new S0.l_2(Tb.d_2.b(composerImpl).b, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.c(Mg.d0_2.d(composerImpl, R.string.subscription_you_are_agreed));
                builder.c(" ");
            } finally {
                builder.e(introStyle);
            }
            composerImpl.W(false);
            // The builder.f calls carry the tags "TERMS_OF_USE" and "PRIVACY_POLICY". Each is
            // paired with the builder.d call made after its link text, once that text's style
            // index is closed. Nesting must stay in this order.
            builder.f("TERMS_OF_USE", "https://app.example/terms-of-use.html");
            composerImpl.M(1339302869);
            X0.q_2 termsWeight = new X0.q_2(700);
            d1.h_2 underline;
            // 61434 leaves only bits 0, 2 and 12 clear, matching the color, weight and underline
            // arguments given here. The 65534 calls leave only bit 0 clear because they pass just
            // a color.
            int termsStyle = builder.g(new S0.l_2(color, 0L, termsWeight, null, null, null, null, 0L, null, null, null,
                    0L, underline = d1.h_2.c, null, 61434));
            try {
                builder.c(Mg.d0_2.d(composerImpl, R.string.subscription_terms_policy));
            } finally {
                builder.e(termsStyle);
            }
            composerImpl.W(false);
            builder.d();
            composerImpl.M(1339310859);
            int andStyle = builder.g(new S0.l_2(Tb.d_2.b(composerImpl).b, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.c(" ");
                builder.c(Mg.d0_2.d(composerImpl, R.string.and));
                builder.c(" ");
            } finally {
                builder.e(andStyle);
            }
            composerImpl.W(false);
            builder.f("PRIVACY_POLICY", "http://www.app.example/privacy-policy.html");
            composerImpl.M(1339320855);
            X0.q_2 privacyWeight = new X0.q_2(700);
            int privacyStyle = builder.g(new S0.l_2(color, 0L, privacyWeight, null, null, null, null, 0L, null, null,
                    null, 0L, underline, null, 61434));
            try {
                builder.c(Mg.d0_2.d(composerImpl, R.string.privacy_policy_subscription));
            } finally {
                builder.e(privacyStyle);
            }
            composerImpl.W(false);
            builder.d();
            AnnotatedString text = builder.h();
            composerImpl.W(false);
            S0.q_2 textStyle = S0.q_2.a(S.u_2.a(composerImpl).j, 0L, 0L, null, null, 0L, 0L, null, null, 16744447);
            composerImpl.M(1339335044);
            // The listener is rebuilt when the clickListener slot reads 256, when the built text
            // differs from the stored one, or when nothing has been stored yet. Otherwise the
            // stored instance is kept across recompositions.
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.L(text);
            Object remembered = composerImpl.u();
            if (invalid || remembered == Composer.Companion.a) {
                remembered = new l_2(0, text, clickListener);
                composerImpl.o(remembered);
            }
            Jf.l_2 onTextClick = (Jf.l_2) remembered;
            composerImpl.W(false);
            Modifier.Companion companion = Modifier.Companion.a;
            ClickableTextKt.a(text, companion, textStyle, false, 0, 0, null, onTextClick, composerImpl, 48);
            restartModifier = companion;
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new m_2(restartModifier, color, clickListener, changed);
        }
    }

    public static final void selectionIndicator(boolean selected, Modifier modifier, Jf.a_2 onClick, long tint,
            Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-658054217);
        // Only selected (slot 0), modifier (slot 1) and tint (slot 3) are compared. onClick (slot
        // 2) adds no bits of its own.
        int dirty = changed | (composerImpl.a(selected) ? 4 : 2) | (composerImpl.L(modifier) ? 32 : 16)
                | (composerImpl.e(tint) ? 2048 : 1024);
        Jf.a_2 restartOnClick;
        // 0x413 checks bit 0 plus the low bits 2, 16 and 1024. 1042 = 2 + 16 + 1024, so skipping
        // needs slots 0, 1 and 3 all unchanged.
        if ((dirty & 0x413) == 1042 && composerImpl.i()) {
            composerImpl.D();
            restartOnClick = onClick;
        } else {
            composerImpl.M(-78077073);
            Object remembered = composerImpl.u();
            if (remembered == Composer.Companion.a) {
                remembered = new t_2(0);
                composerImpl.o(remembered);
            }
            restartOnClick = (Jf.a_2) remembered;
            composerImpl.W(false);
            Modifier clipped = D0.c_2.b(modifier, M.f_2.a);
            J0.r_2 measurePolicy = BoxKt.e(m0.b_2.a_2.e, false);
            int keyHash = composerImpl.P;
            a0.X_2 localMap = composerImpl.S();
            Modifier materialized = ComposedModifierKt.c(composerImpl, clipped);
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(factory);
            } else {
                composerImpl.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, composerImpl, measurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composerImpl, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            // keyHash is written only while inserting, or when the stored value differs, which
            // avoids a redundant write on every recomposition.
            if (composerImpl.O || !Kf.i_2.a(composerImpl.u(), keyHash)) {
                C6.s_2.d(keyHash, composerImpl, keyHash, setKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composerImpl, materialized);
            z0.c_2 icon;
            if (selected) {
                icon = T.d_2.a();
            } else {
                icon = U.a_2.a;
                if (icon == null) {
                    // Outlined circle icon, built once and cached
                    z0.c_2.a_2 iconBuilder = new z0.c_2.a_2("Outlined.Circle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    n0_2 fill = new n0_2(canvas.M_2.b);
                    z0.d_2 path = new z0.d_2();
                    // Outer subpath: a circle of radius 10 centred on (12, 12) in the 24x24
                    // viewport, drawn as four quarter-arcs starting at the top point (12, 2).
                    path.g(12.0F, 2.0F);
                    path.b(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                    path.c(0.0F, 5.53F, 4.47F, 10.0F, 10.0F, 10.0F);
                    path.i(10.0F, -4.47F, 10.0F, -10.0F);
                    path.b(22.0F, 6.47F, 17.53F, 2.0F, 12.0F, 2.0F);
                    path.a();
                    // Inner subpath: radius 8 around the same centre, wound in the opposite
                    // direction to the outer one. The centre therefore stays open under either
                    // fill rule, and the icon renders as a ring 2 units wide rather than a disc.
                    path.g(12.0F, 20.0F);
                    path.c(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.c(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                    path.i(8.0F, 3.58F, 8.0F, 8.0F);
                    path.b(20.0F, 16.42F, 16.42F, 20.0F, 12.0F, 20.0F);
                    path.a();
                    z0.c_2.a_2.a(iconBuilder, path.a, fill);
                    icon = iconBuilder.b();
                    U.a_2.a = icon;
                }
            }
            // tint is in slot 3 (bits 10-12) in both this call and the icon call, so its bits pass
            // through unshifted. 0x30 fills slot 1 for the null description.
            IconKt.b(icon, null, null, tint, composerImpl, dirty & 0x1c00 | 0x30, 4);
            composerImpl.W(true);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new v_2(selected, modifier, restartOnClick, tint, changed);
        }
    }

    public static final void planOption(Modifier modifier, final String sku, String tenure, String billingCycle,
            String price, String selectedSku, final Jf.l_2 onClick, int index, Composer composer, int changed) {
        Kf.i_2.f(sku, "sku");
        Kf.i_2.f(tenure, "tenure");
        Kf.i_2.f(billingCycle, "billingCycle");
        Kf.i_2.f(price, "price");
        Kf.i_2.f(selectedSku, "selectedSku");
        Kf.i_2.f(onClick, "onClick");
        ComposerImpl composerImpl = composer.h(-60140729);
        // A slot is compared here only when the caller left it zero. A nonzero slot from the
        // caller is trusted as is. index (slot 7) is never compared.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.L(sku) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.L(tenure) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.L(billingCycle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.L(price) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.L(selectedSku) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.x(onClick) ? 1048576 : 524288;
        }
        Modifier restartModifier;
        // 0x92493 checks bit 0 plus the low bit of slots 0-6. 599186 is that mask minus bit 0,
        // meaning all seven slots read as unchanged.
        if ((0x92493 & dirty) == 599186 && composerImpl.i()) {
            composerImpl.D();
            restartModifier = modifier;
        } else {
            // Highlighting is decided by plain string equality. Two options with the same sku both
            // show as selected, and a selectedSku that matches no option leaves every option
            // unselected.
            boolean selected = sku.equals(selectedSku);
            long selectedColor = Tb.d_2.b(composerImpl).a.f() ? Tb.b_2.i : Tb.b_2.b;
            long unselectedColor = Tb.d_2.b(composerImpl).a.f() ? Tb.b_2.v : Tb.b_2.c;
            composerImpl.M(32255833);
            long borderColor;
            if (selected) {
                borderColor = Tb.b_2.h;
            } else {
                composerImpl.M(32257562);
                boolean isDarkTheme = Tb.d_2.b(composerImpl).a.f();
                composerImpl.W(false);
                borderColor = isDarkTheme ? Tb.b_2.i : Tb.b_2.b;
            }
            composerImpl.W(false);
            composerImpl.M(32262970);
            Object remembered = composerImpl.u();
            Object empty = Composer.Companion.a;
            if (remembered == empty) {
                remembered = new E.j_2();
                composerImpl.o(remembered);
            }
            // Stored with no keys, so one interaction source lives as long as this call site stays
            // in the composition.
            E.i_2 interactionSource = (E.i_2) remembered;
            composerImpl.W(false);
            composerImpl.M(32266211);
            // The click lambda captures only sku and onClick, so only their slots are tested. 32
            // is sku's changed code in slot 1, and 1048576 is onClick's changed code in slot 6. A
            // change to selectedSku alone keeps the old lambda.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object rememberedClick = composerImpl.u();
            if (invalid != 0 || rememberedClick == empty) {
                rememberedClick = new Jf.a_2() {
                    @Override
                    public final Object invoke() {
                        onClick.invoke(sku);
                        return wf.g_2.a;
                    }
                };
                composerImpl.o(rememberedClick);
            }
            Jf.a_2 onSelect = (Jf.a_2) rememberedClick;
            composerImpl.W(false);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier selectable = SelectableKt.a(companion, selected, interactionSource, null, true, null, onSelect);
            A.e_2 border = A.f_2.a(borderColor, 1);
            M.e_2 shape = M.f_2.b(10);
            float elevation = 0;
            // The border and the container color are chosen independently. The border uses
            // Tb.b_2.h only when selected.
            long containerColor = !selected ? unselectedColor : selectedColor;
            S.e_2.a(selectable, shape, containerColor, border, elevation,
                    i0.a_2.c(-450122006, new C_2(selected, tenure, price, billingCycle), composerImpl), composerImpl,
                    1769472, 8);
            restartModifier = companion;
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new s_2(restartModifier, sku, tenure, billingCycle, price, selectedSku, onClick, index, changed);
        }
    }

    public static final void loadingOverlay(long color, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-817793303);
        if ((changed & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The scrim colour is Tb.b_2.w at 0.3 alpha over the full size.
            Modifier background = BackgroundKt.b(SizeKt.c, canvas.M_2.b(Tb.b_2.w, 0.3F), t0.h0_2.a);
            composerImpl.M(37687251);
            Object remembered = composerImpl.u();
            Object empty = Composer.Companion.a;
            if (remembered == empty) {
                remembered = new E.j_2();
                composerImpl.o(remembered);
            }
            E.i_2 interactionSource = (E.i_2) remembered;
            composerImpl.W(false);
            composerImpl.M(37689231);
            Object rememberedClick = composerImpl.u();
            if (rememberedClick == empty) {
                rememberedClick = new A_2();
                composerImpl.o(rememberedClick);
            }
            Jf.a_2 onClick = (Jf.a_2) rememberedClick;
            composerImpl.W(false);
            // Clickable overlay that swallows touches behind it
            Modifier clickable = ClickableKt.b(background, interactionSource, null, false, null, onClick, 28);
            J0.r_2 measurePolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int keyHash = composerImpl.P;
            a0.X_2 localMap = composerImpl.S();
            Modifier materialized = ComposedModifierKt.c(composerImpl, clickable);
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(factory);
            } else {
                composerImpl.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, composerImpl, measurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composerImpl, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            if (composerImpl.O || !Kf.i_2.a(composerImpl.u(), keyHash)) {
                C6.s_2.d(keyHash, composerImpl, keyHash, setKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composerImpl, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            m0.d_2 center = m0.b_2.a_2.e;
            // The box aligns by one value, and the indicator overrides it with its own centre
            // alignment.
            ProgressIndicatorKt.b(boxScope.a(Modifier.Companion.a, center), color, 0.0F, 0L, 0, composerImpl, 48, 28);
            composerImpl.W(true);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new B_2(color, changed);
        }
    }

    public static final void confirmationDialog(Jf.a_2 onDismissRequest, Jf.a_2 onConfirmation, Jf.a_2 onDismiss,
            String dialogTitle, String dialogText, boolean optOutVisible, Composer composer, int changed) {
        Kf.i_2.f(onDismissRequest, "onDismissRequest");
        Kf.i_2.f(onConfirmation, "onConfirmation");
        Kf.i_2.f(onDismiss, "onDismiss");
        Kf.i_2.f(dialogTitle, "dialogTitle");
        Kf.i_2.f(dialogText, "dialogText");
        ComposerImpl composerImpl = composer.h(-1917937744);
        int dirty = changed | (composerImpl.x(onConfirmation) ? 32 : 16) | (composerImpl.x(onDismiss) ? 256 : 128)
                | (composerImpl.L(dialogTitle) ? 2048 : 1024) | (composerImpl.L(dialogText) ? 16384 : 8192)
                | (composerImpl.a(optOutVisible) ? 131072 : 65536);
        // 0x12493 needs slots 0-5 unchanged. Slot 0 (onDismissRequest) is never compared here, so
        // it counts as unchanged only if the caller's changed says so.
        if ((dirty & 0x12493) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.M(204622666);
            Object remembered = composerImpl.u();
            if (remembered == Composer.Companion.a) {
                remembered = new Ed.e_2(onDismissRequest, 1);
                composerImpl.o(remembered);
            }
            Jf.a_2 dismissRequest = (Jf.a_2) remembered;
            composerImpl.W(false);
            androidx.compose.material.e_2.a(dismissRequest,
                    i0.a_2.c(1879536744, new E_2(onConfirmation, optOutVisible), composerImpl), null,
                    i0.a_2.c(1614889254, new H_2(onDismiss, optOutVisible), composerImpl),
                    i0.a_2.c(1482565509, new I_2(dialogTitle), composerImpl),
                    i0.a_2.c(1350241764, new J_2(dialogText), composerImpl), null, 0L, 0L, null, composerImpl, 224304,
                    964);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new o_2(onDismissRequest, onConfirmation, onDismiss, dialogTitle, dialogText, optOutVisible,
                    changed);
        }
    }

    public static final void actionButton(final String title, long color, final long contentColor,
            Jf.a_2<wf.g_2> onClick, Composer composer, int changed) {
        Kf.i_2.f(title, "title");
        Kf.i_2.f(onClick, "onClick");
        ComposerImpl composerImpl = composer.h(1967507717);
        int titleDirty = changed | (composerImpl.L(title) ? 4 : 2);
        // color is compared only when the caller left slot 1 zero. title (slot 0) and onClick
        // (slot 3) are always compared. contentColor (slot 2) comes only from the caller.
        int dirty = ((changed & 0x30) == 0 ? titleDirty | (composerImpl.e(color) ? 32 : 16) : titleDirty)
                | (composerImpl.x(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            float height = 50;
            Modifier buttonModifier = SizeKt.b(SizeKt.c(Modifier.Companion.a, height), 1.0F);
            // dirty >> 3 moves color's slot 1 (bits 4-6) into slot 0. For example, changed 32
            // becomes 4, and & 0xe keeps just that slot.
            S.i_2 buttonColors = S.d_2.a(color, 0L, 0L, composerImpl, dirty >> 3 & 0xe, 14);
            // dirty >> 9 & 0xe moves onClick's slot 3 into slot 0, so 2048 becomes 4. 0x30000030
            // fills slot 1 and the content lambda's slot.
            androidx.compose.material.g_2.a(onClick, buttonModifier, false, null, M.f_2.a(25), null, buttonColors,
                    null, i0.a_2.c(-398533867, new Jf.q_2() {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    F.x_2 rowScope = (F.x_2) scope;
                    Composer innerComposer = (Composer) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    Kf.i_2.f(rowScope, "$this$Button");
                    if ((innerChanged & 0x11) == 16 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        S0.q_2 textStyle = ((S.E_2) innerComposer.v(TypographyKt.b)).k;
                        TextKt.b(title, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                                innerComposer, 0, 0, 65530);
                    }
                    return wf.g_2.a;
                }
            }, composerImpl), composerImpl, dirty >> 9 & 0xe | 0x30000030, 348);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new n_2(changed, color, contentColor, onClick, title);
        }
    }

    public static final void planItem(Modifier modifier, final String sku, String tenure, String billingCycle,
            String price, String selectedSku, final Jf.l_2 onItemSelected, Composer composer, int changed) {
        Kf.i_2.f(sku, "sku");
        Kf.i_2.f(tenure, "tenure");
        Kf.i_2.f(billingCycle, "billingCycle");
        Kf.i_2.f(price, "price");
        Kf.i_2.f(selectedSku, "selectedSku");
        Kf.i_2.f(onItemSelected, "onItemSelected");
        ComposerImpl composerImpl = composer.h(-319575597);
        // Same slot layout and skip mask as planOption, except every slot is compared regardless
        // of the caller's bits.
        int dirty = changed | 6 | (composerImpl.L(sku) ? 32 : 16) | (composerImpl.L(tenure) ? 256 : 128)
                | (composerImpl.L(billingCycle) ? 2048 : 1024) | (composerImpl.L(price) ? 16384 : 8192)
                | (composerImpl.L(selectedSku) ? 131072 : 65536)
                | (composerImpl.x(onItemSelected) ? 1048576 : 524288);
        Modifier restartModifier;
        if ((0x92493 & dirty) == 599186 && composerImpl.i()) {
            composerImpl.D();
            restartModifier = modifier;
        } else {
            // Border colour follows selection only. The text colour depends on the theme and not
            // on selection.
            boolean selected = sku.equals(selectedSku);
            long borderColor;
            if (selected) {
                borderColor = Tb.b_2.s;
            } else {
                borderColor = Tb.b_2.f;
            }
            long textColor = Tb.d_2.b(composerImpl).a.f() ? Tb.b_2.e : Tb.b_2.d;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.b(companion, 1.0F);
            composerImpl.M(702309761);
            // As in planOption, only the sku and onItemSelected slots rebuild the click lambda,
            // since those are the two values it captures.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object remembered = composerImpl.u();
            if (invalid != 0 || remembered == Composer.Companion.a) {
                remembered = new Jf.a_2() {
                    @Override
                    public final Object invoke() {
                        onItemSelected.invoke(sku);
                        return wf.g_2.a;
                    }
                };
                composerImpl.o(remembered);
            }
            Jf.a_2 onSelect = (Jf.a_2) remembered;
            composerImpl.W(false);
            Modifier selectable = SelectableKt.b(fillWidth, selected, onSelect);
            A.e_2 border = A.f_2.a(borderColor, 1);
            M.e_2 shape = M.f_2.b(10);
            ComposableLambdaImpl content = i0.a_2.c(-1735885834,
                    new L_2(borderColor, tenure, selected, textColor, price, billingCycle), composerImpl);
            // This must be set before the surface call so that the restart object captures the
            // modifier actually used, not the parameter.
            restartModifier = companion;
            S.e_2.a(selectable, shape, 0L, border, 0.0F, content, composerImpl, 1572864, 44);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new q_2(restartModifier, sku, tenure, billingCycle, price, selectedSku, onItemSelected, changed);
        }
    }

    public static final void subscriptionContent(SubscriptionUiState uiState, String currentScreen,
            Jf.a_2<wf.g_2> closeBtn, Jf.a_2<wf.g_2> subscribeBtn, Jf.l_2<? super String, wf.g_2> onSelection,
            Jf.l_2<? super app.dashboard.ui3.M_2, wf.g_2> actions, Composer composer, int changed) {
        Kf.i_2.f(uiState, "uiState");
        List<InAppPurchase> purchases = uiState.purchases;
        Kf.i_2.f(currentScreen, "currentScreen");
        Kf.i_2.f(closeBtn, "closeBtn");
        Kf.i_2.f(subscribeBtn, "subscribeBtn");
        Kf.i_2.f(onSelection, "onSelection");
        Kf.i_2.f(actions, "actions");
        ComposerImpl composerImpl = composer.h(238548156);
        int dirty = changed | (composerImpl.x(uiState) ? 4 : 2) | (composerImpl.L(currentScreen) ? 32 : 16)
                | (composerImpl.x(closeBtn) ? 256 : 128) | (composerImpl.x(subscribeBtn) ? 2048 : 1024)
                | (composerImpl.x(onSelection) ? 16384 : 8192) | (composerImpl.x(actions) ? 131072 : 65536);
        // Dispatch is by exact string match on currentScreen. Any value other than "variant_two"
        // or "variant_three" falls through to the last branch, which renders nothing.
        if ((0x12493 & dirty) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else if (currentScreen.equals("variant_two")) {
            composerImpl.M(760638556);
            Iterable<InAppPurchase> iterable = purchases;
            // The list keeps the order of uiState.purchases. An empty purchases list gives an
            // empty plan list, and the content is still shown.
            ArrayList<VariantTwoPlan> items = new ArrayList<>(xf.q_2.j(iterable));
            for (InAppPurchase purchase : iterable) {
                items.add(new VariantTwoPlan(purchase.getPrice(), purchase.getSku()));
            }
            FillElement fillMaxSize = SizeKt.c;
            boolean loading = uiState.loading;
            List<String> features = uiState.features;
            // Shifting by 6 moves every slot two places up: closeBtn slot 2 to slot 4 (0xe000),
            // subscribeBtn to slot 5, onSelection to slot 6, actions to slot 7 (0x1c00000). Slots
            // 1-3 are left zero so the callee compares loading, features and plans itself. 6 fills
            // slot 0 for the fixed fill modifier.
            int shifted = dirty << 6;
            variantTwoContent(fillMaxSize, loading, features, items, closeBtn, subscribeBtn, onSelection, actions,
                    composerImpl, 0xe000 & shifted | 6 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
            composerImpl.W(false);
        } else if (currentScreen.equals("variant_three")) {
            composerImpl.M(761017872);
            Iterable<InAppPurchase> iterable = purchases;
            ArrayList<VariantThreePlan> items = new ArrayList<>(xf.q_2.j(iterable));
            for (InAppPurchase purchase : iterable) {
                // Unlike the variant-two mapping, this keeps the micro price, checked flag and
                // promotion tag, which that mapping drops.
                items.add(new VariantThreePlan(purchase.getPrice(), purchase.getMicroPrice(), purchase.isChecked(),
                        purchase.getSku(), purchase.getPromotionTag()));
            }
            // The mask 0x1ffe000 keeps bits 13-24, which are the same four shifted callback slots
            // as in the variant-two call.
            variantThreeContent(null, uiState.loading, uiState.features, items, closeBtn, subscribeBtn, onSelection,
                    actions, composerImpl, dirty << 6 & 0x1ffe000);
            composerImpl.W(false);
        } else {
            composerImpl.M(761407263);
            composerImpl.W(false);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new x_2(uiState, currentScreen, closeBtn, subscribeBtn, onSelection, actions, changed);
        }
    }

    public static final void subscriptionScreen(SubscriptionViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1573275558);
        // Only viewModel is compared. The callee also receives changed 0, so every one of its
        // slots is checked on each run here.
        if ((((composerImpl.x(viewModel) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.r0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            }
            composerImpl.X();
            SubscriptionUiState value = (SubscriptionUiState) FlowExtKt.b(viewModel.uiState, composerImpl).getValue();
            // The variant is read fresh on every run, and it alone picks which layout
            // subscriptionContent draws.
            String variant = viewModel.variantSource.getVariant();
            composerImpl.M(-1638053159);
            boolean changedClose = composerImpl.x(viewModel);
            Object rememberedClose = composerImpl.u();
            Object empty = Composer.Companion.a;
            // All four callbacks are rebuilt together whenever the viewModel check reports a
            // change. Otherwise the stored instances are reused, so children see equal callbacks
            // and may skip.
            if (changedClose || rememberedClose == empty) {
                rememberedClose = new k(viewModel, 0);
                composerImpl.o(rememberedClose);
            }
            Jf.a_2 closeBtn = (Jf.a_2) rememberedClose;
            composerImpl.W(false);
            composerImpl.M(-1638051652);
            boolean changedSubscribe = composerImpl.x(viewModel);
            Object rememberedSubscribe = composerImpl.u();
            if (changedSubscribe || rememberedSubscribe == empty) {
                rememberedSubscribe = new u_2(viewModel, 0);
                composerImpl.o(rememberedSubscribe);
            }
            Jf.a_2 subscribeBtn = (Jf.a_2) rememberedSubscribe;
            composerImpl.W(false);
            composerImpl.M(-1638050065);
            boolean changedSelection = composerImpl.x(viewModel);
            Object rememberedSelection = composerImpl.u();
            if (changedSelection || rememberedSelection == empty) {
                rememberedSelection = new Fc.G_2(viewModel, 1);
                composerImpl.o(rememberedSelection);
            }
            Jf.l_2 onSelection = (Jf.l_2) rememberedSelection;
            composerImpl.W(false);
            composerImpl.M(-1638047811);
            boolean changedActions = composerImpl.x(viewModel);
            Object rememberedActions = composerImpl.u();
            if (changedActions || rememberedActions == empty) {
                rememberedActions = new com.quatalin.subscriptions.d_2(viewModel);
                composerImpl.o(rememberedActions);
            }
            Jf.l_2 actions = (Jf.l_2) rememberedActions;
            composerImpl.W(false);
            subscriptionContent(value, variant, closeBtn, subscribeBtn, onSelection, actions, composerImpl, 0);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new w_2(viewModel, changed);
        }
    }

    public static final void variantTwoContent(Modifier modifier, boolean loading, List features, ArrayList plans,
            Jf.a_2 closeBtn, Jf.a_2 subscribeBtn, Jf.l_2 onItemSelected, Jf.l_2 actions, Composer composer,
            int changed) {
        Kf.i_2.f(closeBtn, "closeBtn");
        Kf.i_2.f(subscribeBtn, "subscribeBtn");
        Kf.i_2.f(onItemSelected, "onItemSelected");
        Kf.i_2.f(actions, "actions");
        ComposerImpl composerImpl = composer.h(1432510345);
        int dirty;
        // The modifier is compared only when the caller left slot 0 zero. Every later slot follows
        // the same rule.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.x(features) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.x(plans) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.x(closeBtn) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.x(subscribeBtn) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.x(onItemSelected) ? 1048576 : 524288;
        }
        // 0x492493 covers bit 0 and the low bit of slots 0-7. 4793490 is that mask minus bit 0, so
        // all eight arguments must read as unchanged before the body is skipped.
        if ((((0xc00000 & changed) == 0 ? dirty | (composerImpl.x(actions) ? 8388608 : 4194304) : dirty)
                & 0x492493) == 4793490 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.material3.i_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                    i0.a_2.c(-963383848,
                            new Z_2(modifier, loading, features, actions, subscribeBtn, closeBtn, plans,
                                    onItemSelected), composerImpl), composerImpl, 805306368);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new y_2(modifier, loading, features, plans, closeBtn, subscribeBtn, onItemSelected, actions,
                    changed);
        }
    }

    public static final void variantThreeContent(Modifier modifier, boolean loading, List features, ArrayList plans,
            Jf.a_2 closeBtn, Jf.a_2 subscribeBtn, Jf.l_2 onItemSelected, Jf.l_2 actions, Composer composer,
            int changed) {
        Kf.i_2.f(closeBtn, "closeBtn");
        Kf.i_2.f(subscribeBtn, "subscribeBtn");
        Kf.i_2.f(onItemSelected, "onItemSelected");
        Kf.i_2.f(actions, "actions");
        ComposerImpl composerImpl = composer.h(958484362);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.x(features) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.x(plans) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.x(closeBtn) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.x(subscribeBtn) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.x(onItemSelected) ? 1048576 : 524288;
        }
        Modifier restartModifier;
        if ((((0xc00000 & changed) == 0 ? dirty | (composerImpl.x(actions) ? 8388608 : 4194304) : dirty)
                & 0x492493) == 4793490 && composerImpl.i()) {
            composerImpl.D();
            restartModifier = modifier;
        } else {
            androidx.compose.material.n_2.a(SizeKt.c, null, Tb.b_2.v, 0L, null, 0.0F,
                    i0.a_2.c(-439836986,
                            new j0_2(restartModifier = Modifier.Companion.a, loading, features, actions, closeBtn,
                                    subscribeBtn, plans, onItemSelected), composerImpl), composerImpl, 1573248, 58);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new z_2(restartModifier, loading, features, plans, closeBtn, subscribeBtn, onItemSelected,
                    actions, changed);
        }
    }
}
