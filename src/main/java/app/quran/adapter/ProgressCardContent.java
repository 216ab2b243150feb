package app.quran.adapter;

import a0.S_2;
import a0.X_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.ComposeNodeHelper;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

/**
 * Elevated card body that stacks the last-read and last-played entries, then the resume footer.
 */
public final class ProgressCardContent implements Jf.q_2 {

    public final androidx.compose.ui.c_2 modifier;
    public final SurahAndParahViewModel viewModel;
    public final S_2 lastSeenState;
    public final String title;
    public final String subtitle;
    public final S_2 lastPlayedState;
    public final String playedSubtitle;
    public final String playedFooter;

    public ProgressCardContent(androidx.compose.ui.c_2 modifier, SurahAndParahViewModel viewModel, S_2 lastSeenState, String title, String subtitle, S_2 lastPlayedState, String playedSubtitle, String playedFooter) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.lastSeenState = lastSeenState;
        this.title = title;
        this.subtitle = subtitle;
        this.lastPlayedState = lastPlayedState;
        this.playedSubtitle = playedSubtitle;
        this.playedFooter = playedFooter;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        F.e_2 scope = (F.e_2) scopeObj;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Kf.i_2.f(scope, "$this$ElevatedCard");
        // This skips only when bit 4 of changed is set, bit 0 is clear, and composer.i() is true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            float top = 10;
            // Only the top gets 10 of padding. The 13 passed last leaves the other three sides at
            // their defaults.
            androidx.compose.ui.c_2 contentModifier = PaddingKt.j(this.modifier, 0.0F, top, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.k contentPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                    m0.b_2.a_2.j, composer, 0);
            int contentKeyHash = composer.G();
            X_2 contentLocals = composer.m();
            androidx.compose.ui.c_2 contentMaterialized = ComposedModifierKt.c(composer, contentModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null from composer.j() leads to w_2.e() and then a NullPointerException from throw
            // null.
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
            F.z_2.p(ComposeUiNode.Companion.f, composer, contentPolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composer, contentLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            if (composer.f() || !Kf.i_2.a(composer.u(), contentKeyHash)) {
                ComposeNodeHelper.updateNode(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composer, contentMaterialized);
            // Each entry is only shown once its saved state exists
            S_2 seenState = lastSeenState;
            androidx.compose.ui.c_2 entryModifier;
            SurahAndParahViewModel model;
            // Each entry's visibility follows whether its state is non-null. title and subtitle
            // here fill LastSeenVisibility's subtitle and footer slots, since its heading comes
            // from a string resource.
            androidx.compose.animation.a_2.c((LastSeenModel) seenState.getValue() != null, null, null, null, null,
                    i0.a_2.c(652167484, new LastSeenVisibility(seenState, entryModifier = modifier, model = viewModel, title, subtitle), composer), composer, 1572870);
            S_2 playedState = this.lastPlayedState;
            // This reuses entryModifier and model from the call above, so both entries share the
            // same modifier and viewModel.
            androidx.compose.animation.a_2.c((LastPlayAudioModel) playedState.getValue() != null, null, null, null, null,
                    i0.a_2.c(-2122968539, new LastPlayedAudioVisibility(playedState, entryModifier, model, playedSubtitle, playedFooter), composer), composer, 1572870);
            // This p() matches the single A() above. ResumeSectionFooter comes after it with a
            // null modifier; moving it before this call changes its place in the node order.
            composer.p();
            SurahParahComposablesKt.ResumeSectionFooter(null, model.footerState, composer, 0);
        }
        return wf.g_2.a;
    }
}
