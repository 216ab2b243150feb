package app.dashboard.ui2;

import app.settings.ComposeNodeHelper;

import F.y_2;
import F.z_2;

import Mg.d0_2;

import S.E_2;

import a0.X_2;
import a0.z0_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import canvas.B_2;
import canvas.D_2;
import canvas.M_2;

/**
 * Puts an icon on the 0.3 share. The padded 0.7 share holds two resource strings in this.color and
 * an action button that shows message in buttonColor.
 */
public final class IconMessageContent implements Jf.q_2 {
    public final int iconId;
    public final long color;
    public final String message;
    public final long buttonColor;
    public final Jf.a_2<wf.g_2> onClick;

    /**
     * The parameters run iconId, color, buttonColor, onClick, message, not in field order, so
     * callers must pass message last.
     */
    public IconMessageContent(int iconId, long color, long buttonColor, Jf.a_2 onClick, String message) {
        this.iconId = iconId;
        this.color = color;
        this.message = message;
        this.buttonColor = buttonColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F.d_2 $this$BoxWithConstraints = (F.d_2) obj;
        androidx.compose.runtime.a_2 it = (androidx.compose.runtime.a_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Kf.i_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Mask 17 (binary 10001): the body is bypassed only when bit 4 is set, bit 0 is clear and
        // it.i() is true.
        if ((intValue & 17) == 16 && it.i()) {
            it.D();
        } else {
            FillElement fillMaxSizeModifier = androidx.compose.foundation.layout.l_2.c;
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                    m0.b_2.a_2.k, it, 48);
            int hash = it.G();
            X_2 localMap = it.m();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(it, fillMaxSizeModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> skippableUpdate = ComposeUiNode.Companion.b;
            if (it.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            it.A();
            if (it.f()) {
                it.E(skippableUpdate);
            } else {
                it.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy;
            setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, it, measurePolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> materializeModifier;
            materializeModifier = ComposeUiNode.Companion.e;
            z_2.p(materializeModifier, it, localMap);

            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash;
            setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (it.f() || !Kf.i_2.a(it.u(), hash)) {
                ComposeNodeHelper.updateCompositeKeyHash(hash, it, hash, setCompositeKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> modifierCompose;
            modifierCompose = ComposeUiNode.Companion.c;
            z_2.p(modifierCompose, it, materialized);
            androidx.compose.ui.c_2 iconAlignModifier = y_2.a.a(androidx.compose.ui.c_2.a_2.a, 0.3F);
            IconKt.b(P0.d_2.b(it, this.iconId), null, iconAlignModifier, M_2.i, it, 3120, 0);
            FillElement borderShader = androidx.compose.foundation.layout.l_2.b;
            int i = 2131232955;
            Painter image = P0.b_2.a(i, it, 0);

            ColorFilter colorFilter;
            long placeholderColor = this.color;
            if (Build.VERSION.SDK_INT >= 29) {
                // Mode value 5 must stay the same here, in the older-API branch and in B_2.
                colorFilter = D_2.a.a(placeholderColor, 5);
            } else {
                int classicColor = Z2.e_2.k(placeholderColor);
                PorterDuff.Mode mode = t0.o_2.b(5);
                colorFilter = new PorterDuffColorFilter(classicColor, mode);
            }
            B_2 textBrush = new B_2(placeholderColor, 5, colorFilter);
            ImageKt.a(image, null, borderShader, null, J0.d_2.a_2.a, 0.0F, textBrush, it, 25008, 40);
            androidx.compose.ui.c_2 textAlignModifier = y_2.a.a(androidx.compose.ui.c_2.a_2.a, 0.7F);
            androidx.compose.ui.c_2 messageModifier = textAlignModifier.k(fillMaxSizeModifier);
            float horizontalPadding = 15;
            // Passes 15 with 0.0F and 2; only this inner column is padded, not the icon or the
            // image.
            androidx.compose.ui.c_2 paddedModifier = PaddingKt.h(messageModifier, horizontalPadding, 0.0F, 2);
            androidx.compose.foundation.layout.h_2 vcolumnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.d,
                    m0.b_2.a_2.n, it, 54);
            int i2 = it.G();
            X_2 localMap2 = it.m();
            androidx.compose.ui.c_2 materialized2 = ComposedModifierKt.c(it, paddedModifier);
            if (it.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            it.A();
            if (it.f()) {
                it.E(skippableUpdate);
            } else {
                it.n();
            }
            z_2.p(setMeasurePolicy, it, vcolumnPolicy);
            z_2.p(materializeModifier, it, localMap2);

            if (it.f() || !Kf.i_2.a(it.u(), i2)) {
                ComposeNodeHelper.updateCompositeKeyHash(i2, it, i2, setCompositeKeyHash);

            }
            z_2.p(modifierCompose, it, materialized2);
            // Both text lines come from resource ids; message is used only as the button label.
            String str = d0_2.d(it, 2132018830);
            z0_2 key = TypographyKt.b;
            E_2 appTypography = (E_2) it.v(key);
            S0.q_2 secondaryStyle = appTypography.c;
            long textColor = this.color;

            TextKt.b(str, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, it, 0, 0, 65530);
            // The 3-unit padded element separates the two text lines.
            z_2.c(it, PaddingKt.f(androidx.compose.ui.c_2.a_2.a, 3));
            String str2 = d0_2.d(it, 2132019398);
            E_2 appTypography2 = (E_2) it.v(key);
            S0.q_2 secondaryStyle2 = appTypography2.j;
            // Compared with the first line, this call changes only the style (appTypography2.j),
            // adds d1.g_2(3) and passes flag value 65018 instead of 65530.
            TextKt.b(str2, null, textColor, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, secondaryStyle2, it, 0, 0, 65018);
            // Same pattern as the card: 20 with Float.NaN as the second bound, then a 1.0
            // fraction.
            androidx.compose.ui.c_2 fillWidthModifier = androidx.compose.foundation.layout.l_2.b(androidx.compose.foundation.layout.l_2.d(androidx.compose.ui.c_2.a_2.a,
                    20, Float.NaN), 1.0F);
            // it.M(1983224033) and it.F() bracket the cached action. Removing either one leaves
            // the groups unbalanced.
            it.M(1983224033);
            Jf.a_2<wf.g_2> actionCompose = this.onClick;
            boolean invalid = it.L(actionCompose);
            Object delegatingAction = it.u();
            // A new DelegatingAction is built only when it.L(onClick) returns true or the slot
            // holds the a_3.a marker. Otherwise the stored instance is reused, so actionButton
            // gets the same object across passes.
            if (invalid || delegatingAction == androidx.compose.runtime.a_2.a_3.a) {
                // Id 0 makes DelegatingAction call onClick.
                delegatingAction = new DelegatingAction(actionCompose, 0);
                it.o(delegatingAction);
            }
            Jf.a_2 delegatingAction2 = (Jf.a_2) delegatingAction;
            it.F();
            ActionButtons.actionButton(fillWidthModifier, this.message, this.buttonColor, false, delegatingAction2, it, 6, 8);
            // Closes the inner column, then the outer node.
            it.p();
            it.p();
        }
        return wf.g_2.a;
    }
}
