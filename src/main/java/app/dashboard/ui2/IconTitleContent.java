package app.dashboard.ui2;

import app.settings.ComposeNodeHelper;

import F.y_2;
import F.z_2;

import S.E_2;

import a0.X_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.FillElement;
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
 * Puts an icon on the 0.3 share and a column holding the title on the 0.7 share. The placeholder
 * image and the title both use this.color.
 */
public final class IconTitleContent implements Jf.q_2 {
    public final int iconId;
    public final long color;
    public final String text;

    public IconTitleContent(int iconId, long color, String text) {
        this.iconId = iconId;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F.d_2 $this$BoxWithConstraints = (F.d_2) obj;
        androidx.compose.runtime.a_2 it = (androidx.compose.runtime.a_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Kf.i_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Same skip rule as above: bit 4 set, bit 0 clear, and it.i() true.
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
            // Mg.w_2.e() is expected not to return, so the code after this check relies on it.j()
            // being non-null.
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
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, it, measurePolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap;
            setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, it, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash;
            setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (it.f() || !Kf.i_2.a(it.u(), hash)) {
                ComposeNodeHelper.updateCompositeKeyHash(hash, it, hash, setCompositeKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier;
            setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, it, materialized);
            androidx.compose.ui.c_2.a_2 companion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 iconModifier = y_2.a.a(companion, 0.3F);
            // The icon tint is always M_2.i, whatever color holds; only the image and the text
            // follow color.
            IconKt.b(P0.d_2.b(it, this.iconId), null, iconModifier, M_2.i, it, 3120, 0);
            FillElement secondaryShader = androidx.compose.foundation.layout.l_2.b;
            int i = 2131232955;
            Painter image = P0.b_2.a(i, it, 0);
            ColorFilter colorFilter;
            long placeholderColor = this.color;
            // Mode value 5 must match in both branches and in B_2, or the filter disagrees with
            // the mode B_2 stores.
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = D_2.a.a(placeholderColor, 5);
            } else {
                int classicColor = Z2.e_2.k(placeholderColor);
                PorterDuff.Mode mode = t0.o_2.b(5);
                colorFilter = new PorterDuffColorFilter(classicColor, mode);
            }
            B_2 textBrush = new B_2(placeholderColor, 5, colorFilter);
            ImageKt.a(image, null, secondaryShader, null, J0.d_2.a_2.a, 0.0F, textBrush, it, 25008, 40);
            androidx.compose.ui.c_2 surfaceShader = y_2.a.a(companion, 0.7F);
            // Unlike AnimatedImageContent, no padding is added here, so the column fills its 0.7
            // share directly.
            androidx.compose.ui.c_2 surfaceModifier = surfaceShader.k(fillMaxSizeModifier);
            androidx.compose.foundation.layout.h_2 vcolumnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.e,
                    m0.b_2.a_2.n, it, 54);
            // The inner column reads its own hash and map, separate from hash and localMap above.
            int i2 = it.G();
            X_2 localMap2 = it.m();
            androidx.compose.ui.c_2 materialized2 = ComposedModifierKt.c(it, surfaceModifier);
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
            z_2.p(setLocalMap, it, localMap2);

            if (it.f() || !Kf.i_2.a(it.u(), i2)) {
                ComposeNodeHelper.updateCompositeKeyHash(i2, it, i2, setCompositeKeyHash);

            }
            z_2.p(setModifier, it, materialized2);
            E_2 appTypography = (E_2) it.v(TypographyKt.b);
            // The style is copied from appTypography.c with X0.q_2.C. The text color is not set in
            // the style; it is passed to TextKt.b as this.color.
            S0.q_2 secondaryStyle = S0.q_2.a(appTypography.c, 0L, 0L, X0.q_2.C, null, 0L, 0L, null, null, 16777211);
            String label = this.text;
            long textColor = this.color;

            TextKt.b(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, it, 0, 0, 65530);
            // Closes the inner column, then the outer node, matching the two it.A() calls.
            it.p();
            it.p();
        }
        return wf.g_2.a;
    }
}
