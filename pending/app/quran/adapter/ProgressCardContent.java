/*
 * Fills the card built by ResumeCardContent. It emits a padded row holding the last-seen entry and
 * the last-played entry, then ResumeSectionFooter. invoke receives the card's ColumnScope and,
 * unless skipped, opens the row node. It passes each entry to androidx.compose.animation.a_2.c
 * together with a flag saying whether that entry's state is non-null. The entries are remembered
 * lambdas wrapping LastSeenVisibility and LastPlayedAudioVisibility. The row is closed before the
 * footer, so the footer is the card's next child and not part of the row.
 */
package app.quran.adapter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Created by ResumeCardContent, which passes its eight fields in unchanged.
 */
public final class ProgressCardContent implements Function3 {

    public final Modifier modifier;
    public final SurahAndParahViewModel viewModel;
    /**
     * Read here to compute the visibility flag, and read again inside LastSeenVisibility to get
     * the model.
     */
    public final MutableState lastSeenState;
    public final String title;
    public final String subtitle;
    /**
     * Read here to compute the visibility flag, and read again inside LastPlayedAudioVisibility to
     * get the model.
     */
    public final MutableState lastPlayedState;
    public final String playedSubtitle;
    public final String playedFooter;

    public ProgressCardContent(Modifier modifier, SurahAndParahViewModel viewModel, MutableState lastSeenState, String title, String subtitle, MutableState lastPlayedState, String playedSubtitle, String playedFooter) {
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
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A null scope throws before any node is touched.
        Intrinsics.checkNotNullParameter(scope, "$this$ElevatedCard");
        // This skips only when bit 4 of changed is set, bit 0 is clear, and composer.getSkipping() is true.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float top = 10;
            // The row uses the caller's modifier with 10 as the second padding argument. Each
            // entry gets the unpadded modifier.
            Modifier contentModifier = ComposeJava.padding(this.modifier, 0.0F, top, 0.0F, 0.0F);
            MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null from composer.getApplier() leads to w_2.e() and then a NullPointerException from throw
            // null.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The row node opened here is closed by the endNode just before the footer.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when it differs from the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeJava.set(composer, contentKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, contentMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Each entry is only shown once its saved state exists
            MutableState seenState = lastSeenState;
            Modifier entryModifier;
            SurahAndParahViewModel model;
            // entryModifier and model are assigned inside this argument list, so the second entry
            // and the footer reuse them. The flag is true exactly when a LastSeenModel is present,
            // and the inner lambda checks the same state for null again.
            androidx.compose.animation.a_2.c((LastSeenModel) seenState.getValue() != null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(652167484, true, new LastSeenVisibility(seenState, entryModifier = modifier, model = viewModel, title, subtitle), composer, 54), composer, 1572870);
            MutableState playedState = this.lastPlayedState;
            // Same call shape as the first entry, with a separate lambda key and with
            // playedSubtitle and playedFooter as the texts.
            androidx.compose.animation.a_2.c((LastPlayAudioModel) playedState.getValue() != null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2122968539, true, new LastPlayedAudioVisibility(playedState, entryModifier, model, playedSubtitle, playedFooter), composer, 54), composer, 1572870);
            // Closes the row before the footer, which keeps the footer outside it.
            composer.endNode();
            // The footer takes null as its first argument and reads viewModel.visibleChapters
            // directly.
            ResumeSectionFooterKt.ResumeSectionFooter(null, model.visibleChapters, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
