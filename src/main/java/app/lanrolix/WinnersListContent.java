package app.lanrolix;

import a0.X_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.ui.PrayerLocationLambda;
import app.prayer.PrimaryColor;
import app.settings.ComposeNodeHelper;

import com.quatalin.core.models.Winner;

import java.util.List;

/**
 * Content of the winners section: a padded column with the title in bold, then one WinnerCard per
 * winner, each followed by a spacer of 10.
 */
public final class WinnersListContent implements Jf.p_2 {
    public final String title;

    public final List<Winner> winners;

    public final Jf.l_2<String, wf.g_2> onWatchVideoClick;

    public WinnersListContent(String title, List<Winner> winners, Jf.l_2<? super String, wf.g_2> onWatchVideoClick) {
        this.title = title;
        this.winners = winners;
        this.onWatchVideoClick = (Jf.l_2<String, wf.g_2>) onWatchVideoClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // A value of 2 in the low two bits marks the call as unchanged; drawing is replaced by D()
        // only when that holds and i() is also true.
        if ((changedFlags & 3) != 2 || !composer.i()) {
            // Padding of 15 on the column, so the title and cards are inset from the surrounding
            // surface.
            float padding = Y0.n_2.b(composer, 15);
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 paddedModifier = PaddingKt.f(modifierCompanion, padding);
            androidx.compose.foundation.layout.h_2 columnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.G();
            X_2 localMap = composer.m();
            androidx.compose.ui.c_2 materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // If j() returns null this branch always throws, so nothing below runs without it.
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, composer, columnMeasurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written on the f() path or when the stored value differs from
            // compositeKeyHash, so an unchanged hash causes no write.
            if (composer.f() || !Kf.i_2.a(composer.u(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composer, materializedModifier);
            String str = title;
            long titleColor = PrimaryColor.primary;
            S0.q_2 titleStyle = S0.q_2.a(((S.E_2) composer.v(TypographyKt.b)).f, 0L, 0L, X0.q_2.D, null, 0L, 0L, null, null, 16777211);
            TextKt.b(str, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, Y0.n_2.b(composer, 10)));
            // This M() is matched by the F() after the loop, and the one inside the loop by the
            // F() before WinnerCard; keep each pair together when editing.
            composer.M(513007468);
            // An empty winners list leaves only the title and its spacer.
            for (Winner winner : winners) {
                composer.M(-2116049011);
                Jf.l_2<String, wf.g_2> callback = onWatchVideoClick;
                boolean callbackChanged = composer.L(callback);
                Object remembered = composer.u();
                // The wrapper around the callback is rebuilt only when L() reports the callback
                // changed or nothing is stored yet. Otherwise every card reuses the same instance.
                if (callbackChanged || remembered == androidx.compose.runtime.a_2.a_3.a) {
                    remembered = new PrayerLocationLambda(callback, 1);
                    composer.o(remembered);
                }
                Jf.l_2 clickHandler = (Jf.l_2) remembered;
                composer.F();
                WinnersComposables.WinnerCard(winner, clickHandler, composer, 0);
                F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, Y0.n_2.b(composer, 10)));
            }
            composer.F();
            composer.p();
        } else {
            composer.D();
        }
        return wf.g_2.a;
    }
}
