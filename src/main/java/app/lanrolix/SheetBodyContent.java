package app.lanrolix;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.telnolia.callbacks.SurahNotesActions;
import com.quatalin.referralLink.ReferralCardClickAction;
import kotlinx.coroutines.CoroutineScope;

public final class SheetBodyContent implements Jf.p_2 {
    public final ReferralViewModel viewModel;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public SheetBodyContent(ModalBottomSheetState sheetState, CoroutineScope coroutineScope, ReferralViewModel viewModel) {
        this.viewModel = viewModel;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        int flags = ((Number) bitmask).intValue();
        // Composes unless (flags & 3) == 2 and the composer is skipping; in that case the whole
        // group is skipped.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // Column node that hosts the referral content
            androidx.compose.foundation.layout.h_2 columnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, composer, 0);
            int currentCompositeKeyHash = composer.G();
            a0.X_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialize = ComposedModifierKt.c(composer, companion);
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // throw null raises NullPointerException if Mg.w_2.e() returns.
            if (composer.getApplier() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            // A new node is created only on first insertion; later passes reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F.z_2.p(ComposeUiNode.Companion.f, composer, columnMeasurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composer, currentCompositionLocalMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written on insertion or when it differs from the remembered value.
            if (composer.getInserting() || !Kf.i_2.a(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                B6.f0_2.a(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composer, materialize);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.l_2.b(companion, 1.0f);
            composer.M(-1891498863);
            // | is used instead of || so every x call runs on every pass.
            boolean changed = composer.x(scope) | composer.x(sheetState);
            ReferralViewModel referralViewModel = viewModel;
            boolean anyChanged = changed | composer.x(referralViewModel);
            Object cardAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt when the scope, sheet state or view model changes, or when nothing is stored
            // yet.
            if (anyChanged || cardAction == empty) {
                cardAction = new ReferralCardClickAction(sheetState, scope, referralViewModel);
                composer.updateRememberedValue(cardAction);
            }
            Jf.a_2 onCardAction = (Jf.a_2) cardAction;
            composer.F();
            composer.M(-1891490488);
            boolean viewModelChanged = composer.x(referralViewModel);
            Object closeAction = composer.rememberedValue();
            // The close action depends only on the view model and reuses the empty sentinel read
            // above.
            if (viewModelChanged || closeAction == empty) {
                closeAction = new SurahNotesActions(referralViewModel, 3);
                composer.updateRememberedValue(closeAction);
            }
            composer.F();
            ReferralComposables.ReferralContent(fillMaxWidth, referralViewModel, onCardAction, (Jf.a_2) closeAction, composer, 6);
            // Closes the column node opened after A().
            composer.endNode();
            return wf.g_2.a;
        }
        composer.skipToGroupEnd();
        return wf.g_2.a;
    }
}
