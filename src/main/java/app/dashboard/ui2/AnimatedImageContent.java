package app.dashboard.ui2;

import app.settings.ComposeNodeHelper;

import F.y_2;
import F.z_2;

import a0.X_2;
import a0.y0_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import canvas.B_2;
import canvas.D_2;
import canvas.M_2;
import canvas.h0_2;
import t0.h0_2$a;

/**
 * Draws a box, a tinted image and two stacked bars in a BoxWithConstraints scope. The box and both
 * bars are colored with M_2.d at the current alpha value.
 */
public final class AnimatedImageContent implements Jf.q_2 {
    public final long tintColor;
    public final y0_2<Float> alpha;

    public AnimatedImageContent(long tintColor, InfiniteTransition.a_2 alpha) {
        this.tintColor = tintColor;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F.d_2 $this$BoxWithConstraints = (F.d_2) obj;
        androidx.compose.runtime.a_2 it = (androidx.compose.runtime.a_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Kf.i_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Mask 17 (binary 10001) tests bits 0 and 4. The body is bypassed only when bit 4 is set,
        // bit 0 is clear and it.i() is true.
        if ((intValue & 17) == 16 && it.i()) {
            it.D();
        } else {
            FillElement fillMaxSizeModifier = androidx.compose.foundation.layout.l_2.c;
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                    m0.b_2.a_2.k, it, 48);
            // The hash and local map are read before it.A() opens the node, because the setters
            // below apply them to that node.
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
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier;
            setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, it, materialized);
            float paddingHorizontal = Y0.n_2.b(it, 70);
            androidx.compose.ui.c_2.a_2 companion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 tintModifier = androidx.compose.foundation.layout.l_2.g(companion, paddingHorizontal);
            androidx.compose.ui.c_2 tintModifier2 = PaddingKt.f(tintModifier, Y0.n_2.b(it, 15));
            androidx.compose.ui.c_2 tintModifier3 = y_2.a.a(tintModifier2, 0.3F);
            // alpha is read here and again for each bar, so every read applies the current value
            // to M_2.d.
            long borderColor = M_2.b(M_2.d, ((Number) this.alpha.getValue()).floatValue());
            h0_2$a imageShader = h0_2.a;
            androidx.compose.ui.c_2 imageModifier = D0.c_2.b(androidx.compose.foundation.a_2.b(tintModifier3, borderColor, imageShader), M.f_2.b(10));
            BoxKt.a(imageModifier, it, 0);
            FillElement secondaryShader = androidx.compose.foundation.layout.l_2.b;
            int i = 2131232955;
            Painter image2 = P0.b_2.a(i, it, 0);

            ColorFilter colorFilter;
            long placeholderColor = tintColor;
            // All three places use mode value 5: both branches and the B_2 constructor. If one
            // changes without the others, the filter no longer matches the mode stored in B_2.
            // Below API 29 the filter is an android.graphics.PorterDuffColorFilter built from the
            // int color Z2.e_2.k returns.
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = D_2.a.a(placeholderColor, 5);
            } else {
                int classicColor = Z2.e_2.k(placeholderColor);
                PorterDuff.Mode mode = t0.o_2.b(5);
                colorFilter = new PorterDuffColorFilter(classicColor, mode);
            }
            B_2 textBrush = new B_2(placeholderColor, 5, colorFilter);
            // The image is emitted after the box in the same outer node, so it follows the box in
            // child order.
            ImageKt.a(image2, null, secondaryShader, null, J0.d_2.a_2.a, 0.0F, textBrush, it, 25008, 40);
            // The 0.7 here complements the 0.3 given to the box above.
            androidx.compose.ui.c_2 surfaceShader = y_2.a.a(companion, 0.7F);
            // Used both as the column padding and as the height of the first bar
            float spacing = 20;
            androidx.compose.ui.c_2 surfaceModifier = PaddingKt.f(surfaceShader, spacing).k(fillMaxSizeModifier);
            androidx.compose.foundation.layout.h_2 vcolumnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.n, it, 54);
            // This column node opens inside the outer node. The two p() calls at the end close it
            // first, then the outer one.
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
            z_2.p(materializeModifier, it, localMap2);

            if (it.f() || !Kf.i_2.a(it.u(), i2)) {
                ComposeNodeHelper.updateCompositeKeyHash(i2, it, i2, setCompositeKeyHash);

            }
            z_2.p(setModifier, it, materialized2);
            androidx.compose.ui.c_2 lineModifier1 = androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.b(companion, 1.0F), spacing);
            androidx.compose.ui.c_2 brush = androidx.compose.foundation.a_2.b(lineModifier1, M_2.b(M_2.d, ((Number) this.alpha.getValue()).floatValue()), imageShader);
            BoxKt.a(brush, it, 0);
            // The 3-unit padded element separates the first bar (height spacing, 20) from the
            // second bar (15).
            z_2.c(it, PaddingKt.f(companion, 3));
            androidx.compose.ui.c_2 lineModifier2 = androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.b(companion, 1.0F), 15);
            androidx.compose.ui.c_2 brush2 = androidx.compose.foundation.a_2.b(lineModifier2, M_2.b(M_2.d, ((Number) this.alpha.getValue()).floatValue()), imageShader);

            BoxKt.a(brush2, it, 0);
            // Each it.p() closes one it.A(): the inner column first, then the outer node.
            it.p();
            it.p();
        }
        return wf.g_2.a;
    }
}
