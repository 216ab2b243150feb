package app.lanrolix;

import a0.X_2;
import a0.e0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.layout.LayoutNodeHelper;
import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

import com.quatalin.core.models.Winner;

import java.util.List;

/**
 * Composables for the winners section, a single winner row, and the surface that hosts
 * UmrahWinnersScreen.
 */
public final class WinnersComposables {
    /**
     * Draws a surface in the theme's e() colour whose content is UmrahWinnersScreen for this view
     * model.
     */
    public static final void EmptyState(ReferralViewModel viewModel, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 restartComposer = composer.h(-1136598772);
        // viewModel adds 4 when x() reports it changed, else 2. ORed with changed, a result of 2
        // in the low bits means nothing changed.
        if ((((restartComposer.x(viewModel) ? 4 : 2) | changed) & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            restartComposer.r0();
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.D();
            }
            restartComposer.X();
            androidx.compose.material.n_2.a(androidx.compose.foundation.layout.l_2.c, null, ThemeColors.current(restartComposer).colors.e(), 0L, null, 0.0F, i0.a_2.c(1159795792, new com.quatalin.referralLink.UmrahWinnersScreen(viewModel), restartComposer), restartComposer, 1572870, 58);
        }
        // When Y() gives a scope, a ReferralScreenContent with the same arguments is stored so
        // this function can be run again. A null scope stores nothing.
        e0_2 scope = restartComposer.Y();
        if (scope != null) {
            scope.d = new ReferralScreenContent(viewModel, changed);
        }
    }

    public static final void WinnersSection(String title, List winners, Jf.l_2 onWatchVideoClick, androidx.compose.ui.c_2 modifier, androidx.compose.runtime.a_2 composer, int changed) {
        Kf.i_2.f(title, "title");
        Kf.i_2.f(winners, "winners");
        Kf.i_2.f(onWatchVideoClick, "onWatchVideoClick");
        androidx.compose.runtime.b_2 restartComposer = composer.h(-1180584111);
        androidx.compose.ui.c_2 restartModifier;
        // Bits per argument: title 4 or 2, winners 32 or 16, callback 256 or 128, and 3072 always.
        // All unchanged gives 2|16|128|3072 = 3218, and 3218 & 1171 = 1170. So the skip needs
        // every argument unchanged.
        if (((changed | (restartComposer.L(title) ? 4 : 2) | (restartComposer.x(winners) ? 32 : 16) | (restartComposer.x(onWatchVideoClick) ? 256 : 128) | 3072) & 1171) == 1170 && restartComposer.i()) {
            restartComposer.D();
            restartModifier = modifier;
        } else {
            // Corner radius 8 and elevation 4. The surface takes fill factor 1.0 on the bare
            // Modifier, and WinnersListContent is its content.
            M.e_2 cornerShape = M.f_2.b(Y0.n_2.b(restartComposer, 8));
            float elevation = Y0.n_2.b(restartComposer, 4);
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            S.e_2.a(androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0f), cornerShape, 0L, null, elevation, i0.a_2.c(-728010956, new WinnersListContent(title, winners, onWatchVideoClick), restartComposer), restartComposer, 1572864, 28);
            // On this path the restart lambda receives the bare Modifier, not the modifier
            // argument.
            restartModifier = modifierCompanion;
        }
        e0_2 scope = restartComposer.Y();
        if (scope != null) {
            scope.d = new ReferralCardContent(title, winners, onWatchVideoClick, restartModifier, changed);
        }
    }

    /**
     * One winner row: a rounded image of 50, a spacer of 10, a weighted column with name and city,
     * then the watch button.
     */
    public static final void WinnerCard(Winner winner, Jf.l_2<? super String, wf.g_2> onWatchVideoClick, androidx.compose.runtime.a_2 composer, int changed) {
        Kf.i_2.f(winner, "winner");
        Kf.i_2.f(onWatchVideoClick, "onWatchVideoClick");
        androidx.compose.runtime.b_2 restartComposer = composer.h(1434846190);
        // winner adds 4 or 2, the callback 32 or 16. The mask 19 keeps both bits and the low bit.
        // 18 means both are unchanged.
        int dirty = (restartComposer.x(winner) ? 4 : 2) | changed | (restartComposer.x(onWatchVideoClick) ? 32 : 16);
        if ((dirty & 19) != 18 || !restartComposer.i()) {
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 rowModifier = androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0f);
            androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a, m0.b_2.a_2.k, restartComposer, 48);
            int rowKeyHash = restartComposer.P;
            X_2 rowLocalMap = restartComposer.S();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(restartComposer, rowModifier);
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartComposer.A();
            if (restartComposer.O) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            F.z_2.p(setMeasurePolicy, restartComposer, rowMeasurePolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
            F.z_2.p(setLocalMap, restartComposer, rowLocalMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            if (restartComposer.O || !Kf.i_2.a(restartComposer.u(), rowKeyHash)) {
                LayoutNodeHelper.updateCompositeKeyHash(rowKeyHash, restartComposer, rowKeyHash, setKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            F.z_2.p(setModifier, restartComposer, rowMaterialized);
            String image = winner.getImage();
            String name = winner.getName();
            // The placeholder and the error image use the same drawable, so a failed load looks
            // like a pending one.
            Painter placeholderPainter = P0.b_2.a(2131232305, restartComposer, 0);
            Painter errorPainter = P0.b_2.a(2131232305, restartComposer, 0);
            coil.compose.c_2.a(image, name, D0.c_2.b(androidx.compose.foundation.layout.l_2.g(modifierCompanion, Y0.n_2.b(restartComposer, 50)), M.f_2.b(Y0.n_2.b(restartComposer, 10))), placeholderPainter, errorPainter, restartComposer, 0);
            F.z_2.c(restartComposer, androidx.compose.foundation.layout.l_2.j(modifierCompanion, Y0.n_2.b(restartComposer, 10)));
            if (!(1.0f > 0.0d)) {
                StringBuilder sb = new StringBuilder("invalid weight ");
                sb.append(1.0f);
                sb.append("; must be greater than zero");
                throw new IllegalArgumentException(sb.toString().toString());
            }
            // Weight 1 with fill true gives the text column all width the image and button leave,
            // which pushes the button to the end of the row.
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
            androidx.compose.foundation.layout.h_2 columnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, restartComposer, 0);
            int columnKeyHash = restartComposer.P;
            X_2 columnLocalMap = restartComposer.S();
            androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(restartComposer, weightElement);
            restartComposer.A();
            if (restartComposer.O) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.n();
            }
            F.z_2.p(setMeasurePolicy, restartComposer, columnMeasurePolicy);
            F.z_2.p(setLocalMap, restartComposer, columnLocalMap);
            if (restartComposer.O || !Kf.i_2.a(restartComposer.u(), columnKeyHash)) {
                LayoutNodeHelper.updateCompositeKeyHash(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, restartComposer, columnMaterialized);
            String name2 = winner.getName();
            S0.q_2 nameStyle = S0.q_2.a(S.u_2.a(restartComposer).g, 0L, 0L, X0.q_2.D, null, 0L, 0L, null, null, 16777211);
            TextKt.b(name2, null, ThemeColors.current(restartComposer).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, restartComposer, 0, 0, 65530);
            String city = winner.getCity();
            S0.q_2 cityStyle = S.u_2.a(restartComposer).j;
            TextKt.b(city, null, ThemeColors.current(restartComposer).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cityStyle, restartComposer, 0, 0, 65530);
            // Ends the name and city column, so the button that follows sits in the outer row.
            restartComposer.W(true);
            M.e_2 buttonShape = M.f_2.b(Y0.n_2.b(restartComposer, 20));
            float buttonElevation = Y0.n_2.b(restartComposer, 2);
            long buttonColor = PrimaryColor.primary;
            // Button sized with values 30 and 100, plus padding of 2 inside those bounds.
            androidx.compose.ui.c_2 buttonModifier = PaddingKt.f(androidx.compose.foundation.layout.l_2.j(androidx.compose.foundation.layout.l_2.c(modifierCompanion, Y0.n_2.b(restartComposer, 30)), Y0.n_2.b(restartComposer, 100)), Y0.n_2.b(restartComposer, 2));
            restartComposer.M(1178825325);
            // Bit 32 within mask 112 marks the callback as changed, taken from dirty instead of
            // asking the composer again.
            boolean callbackChanged = (dirty & 112) == 32;
            boolean invalid = restartComposer.x(winner) | callbackChanged;
            Object remembered = restartComposer.u();
            // The click action captures both winner and callback, so it is rebuilt when either
            // changes. A click never uses an older winner.
            if (invalid || remembered == androidx.compose.runtime.a_2.a_3.a) {
                remembered = new WinnerPlayClick(onWatchVideoClick, winner);
                restartComposer.o(remembered);
            }
            Jf.a_2 onClick = (Jf.a_2) remembered;
            restartComposer.W(false);
            // The button body is the shared play icon and label from EmptyStateLambdas.
            S.e_2.b(onClick, buttonModifier, buttonShape, buttonColor, buttonElevation, EmptyStateLambdas.emptyStateLambda, restartComposer, 805330944, 356);
            restartComposer.W(true);
        } else {
            restartComposer.D();
        }
        // Stores a WinnerCardContent with the same arguments when Y() yields a scope.
        e0_2 scope = restartComposer.Y();
        if (scope != null) {
            scope.d = new WinnerCardContent(winner, onWatchVideoClick, changed);
        }
    }
}
