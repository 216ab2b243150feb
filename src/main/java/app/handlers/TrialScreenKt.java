package app.handlers;

import C6.s_2;

import F.z_2;

import X0.q_2;

import a0.S_2;
import a0.X_2;
import a0.e0_2;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

public final class TrialScreenKt {
    /**
     * Row of an accent icon, an 8-wide spacer and the text, with vertical padding 4.
     */
    public static final void IconWithText(androidx.compose.ui.c_2 modifier, String text, androidx.compose.runtime.a_2 composer, int changed) {
        Kf.i_2.f(text, "text");
        androidx.compose.runtime.b_2 restartGroup = composer.h(-491609010);
        // Bits 6 are always forced on, and text adds 32 or 16. Example: changed=0 with text
        // unchanged gives 22, and 22 & 0x13 = 18, which allows the skip.
        int flags = changed | 6 | (restartGroup.L(text) ? 32 : 16);
        androidx.compose.ui.c_2 usedModifier;
        if ((flags & 0x13) == 18 && restartGroup.i()) {
            restartGroup.D();
            usedModifier = modifier;
        } else {
            float verticalPadding = Y0.n_2.b(restartGroup, 4);
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 rowModifier = PaddingKt.h(modifierCompanion, 0.0F, verticalPadding, 1);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                    m0.b_2.a_2.j, restartGroup, 0);
            int keyHash = restartGroup.P;
            X_2 locals = restartGroup.S();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(restartGroup, rowModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartGroup.A();
            if (restartGroup.O) {
                restartGroup.E(nodeFactory);
            } else {
                restartGroup.n();
            }
            z_2.p(ComposeUiNode.Companion.f, restartGroup, rowPolicy);
            z_2.p(ComposeUiNode.Companion.e, restartGroup, locals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (restartGroup.O || !Kf.i_2.a(restartGroup.u(), keyHash)) {
                s_2.d(keyHash, restartGroup, keyHash, setCompositeKeyHash);
            }
            z_2.p(ComposeUiNode.Companion.c, restartGroup, materialized);
            IconKt.b(T.d_2.a(), null, PrimaryColor.accent, restartGroup, 3120);
            z_2.c(restartGroup, androidx.compose.foundation.layout.l_2.j(modifierCompanion, Y0.n_2.b(restartGroup, 8)));
            q_2 fontWeight = q_2.f;
            // Moves text's change bits into TextKt's first slot: 32>>3 = 4, & 0xe = 4, plus the
            // fixed 0x30000.
            TextKt.a(text, null, ThemeColors.current(restartGroup).textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, restartGroup,
                    flags >> 3 & 0xe | 0x30000, 0, 131034);
            restartGroup.W(true);
            // After a full run the restart gets the bare companion; the caller's modifier is kept
            // only on the skip path.
            usedModifier = modifierCompanion;
        }
        e0_2 scope = restartGroup.Y();
        if (scope != null) {
            // Stores an adapter holding the same arguments, so this function can be run again with
            // them.
            scope.d = new ComposableArgsAdapter(usedModifier, text, changed, 0);
        }
    }

    /**
     * Reads the context from a composition local, collects the model's loading flow as state, and
     * hands both to the scaffold content.
     */
    public static final void TrialScreen(TrialViewModel viewModel, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 restartGroup = composer.h(1490246575);
        // Skips when the model reports no change (bit 2) and bit 0 of changed is clear, provided
        // i() is also true.
        if ((((restartGroup.x(viewModel) ? 4 : 2) | changed) & 3) == 2 && restartGroup.i()) {
            restartGroup.D();
        } else {
            restartGroup.r0();
            // With bit 0 set and d0() false, D() is called before X().
            if ((changed & 1) != 0 && !restartGroup.d0()) {
                restartGroup.D();
            }
            restartGroup.X();
            Context context = (Context) restartGroup.v(AndroidCompositionLocals_androidKt.b);
            S_2 loading = androidx.compose.runtime.k.b(viewModel.loading, restartGroup);
            androidx.compose.material3.i_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                    i0.a_2.c(765095616, new TrialScreenContent(viewModel, loading, context), restartGroup), restartGroup, 805306368);
        }
        e0_2 scope = restartGroup.Y();
        if (scope != null) {
            scope.d = new ComposableAdapter(viewModel, changed, 0);
        }
    }
}
