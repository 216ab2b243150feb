package app.lanrolix;

import Mg.d0_2;

import a0.X_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$c;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import app.settings.ComposeNodeHelper;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import canvas.n0_2;

/**
 * Button content: a centred row with a play-arrow icon of 20, a spacer of 3, and a bold label,
 * padded by 6 on one axis.
 */
public final class EmptyStateContentLambda implements Jf.p_2 {
    public static final EmptyStateContentLambda instance = new EmptyStateContentLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a_2 currentComposer = (androidx.compose.runtime.a_2) composer;
        // Same skip rule as the other content lambdas: 2 in the low bits and i() true.
        if ((((Number) changed).intValue() & 3) != 2 || !currentComposer.i()) {
            c_2$c centerArrangement = androidx.compose.foundation.layout.c_2.e;
            androidx.compose.ui.c_2 paddedModifier = PaddingKt.h(androidx.compose.foundation.layout.l_2.c, Y0.n_2.b(currentComposer, 6), 0.0f, 2);
            androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j_2.a(centerArrangement, m0.b_2.a_2.k, currentComposer, 54);
            int compositeKeyHash = currentComposer.G();
            X_2 localMap = currentComposer.m();
            androidx.compose.ui.c_2 materializedModifier = ComposedModifierKt.c(currentComposer, paddedModifier);
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // If j() returns null this branch always throws, so nothing below runs without it.
            if (currentComposer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            currentComposer.A();
            if (currentComposer.f()) {
                currentComposer.E(nodeFactory);
            } else {
                currentComposer.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, currentComposer, rowMeasurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, currentComposer, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written on the f() path or when the stored value no longer matches.
            if (currentComposer.f() || !Kf.i_2.a(currentComposer.u(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, currentComposer, compositeKeyHash, setCompositeKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, currentComposer, materializedModifier);
            // Cached play-arrow vector, built on first use
            z0.c_2 playArrow = T.g_2.a;
            if (playArrow == null) {
                // The path nodes trace a triangle: from (8,5) down 14 to (8,19), by (11,-7) to
                // (19,12), then closed.
                z0.c_2.a_2 builder = new z0.c_2.a_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyListOf = z0.j_2.a;
                n0_2 fill = new n0_2(canvas.M_2.b);
                // 32 is only the starting capacity. Four nodes are added.
                ArrayList pathNodes = new ArrayList(32);
                pathNodes.add(new z0.e_2.f_2(8.0f, 5.0f));
                pathNodes.add(new z0.e_2.r_2(14.0f));
                pathNodes.add(new z0.e_2.m_2(11.0f, -7.0f));
                pathNodes.add(z0.e_2.b_2.c);
                z0.c_2.a_2.a(builder, pathNodes, fill);
                playArrow = builder.b();
                // Stored in the static field, so later compositions skip building the path.
                T.g_2.a = playArrow;
            }
            // The icon's content description comes from a string resource, and it is tinted with
            // onPrimaryIcon to contrast with the button colour.
            IconKt.b(playArrow, d0_2.d(currentComposer, 2132017624), androidx.compose.foundation.layout.l_2.g(androidx.compose.ui.c_2.a_2.a, Y0.n_2.b(currentComposer, 20)), PrimaryColor.onPrimaryIcon, currentComposer, 3072, 0);
            F.z_2.c(currentComposer, androidx.compose.foundation.layout.l_2.j(androidx.compose.ui.c_2.a_2.a, Y0.n_2.b(currentComposer, 3)));
            String label = d0_2.d(currentComposer, 2132019806);
            S0.q_2 bodyStyle = ((S.E_2) currentComposer.v(TypographyKt.b)).j;
            // The body style copied with weight D, the same bold weight used for the list title
            // and winner names.
            S0.q_2 boldStyle = S0.q_2.a(bodyStyle, 0L, 0L, X0.q_2.D, null, 0L, 0L, null, null, 16777211);
            TextKt.b(label, null, PrimaryColor.onPrimaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, boldStyle, currentComposer, 384, 0, 65530);
            currentComposer.p();
        } else {
            currentComposer.D();
        }
        return wf.g_2.a;
    }
}
