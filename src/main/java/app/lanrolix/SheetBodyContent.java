/*
 * Main body of the modal bottom sheet layout: a column node whose single child is ReferralContent,
 * filling the width. It builds two callbacks, each cached in its own replace group. The first is a
 * ReferralCardClickAction over the sheet state, scope and view model, and the second is a
 * SurahNotesActions over the view model. Each callback is rebuilt only when one of the instances
 * it captures changes, so ReferralContent receives the same objects across recompositions.
 */
package app.lanrolix;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.telnolia.callbacks.SurahNotesActions;
import com.quatalin.referralLink.ReferralCardClickAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;

public final class SheetBodyContent implements Function2 {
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
        // The body is skipped only when the low two bits are exactly 2 and the composer is
        // skipping.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // Column node that hosts the referral content
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The column itself gets a bare modifier; full width is applied to ReferralContent
            // instead.
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // throw null raises NullPointerException if ComposablesKt.invalidApplier() returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Paired with the endNode just before the return; the column is the only node this
            // lambda emits.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeJava.set(composer, currentCompositeKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // Each remembered callback has its own group with a distinct key, so the two slots
            // never mix when one branch rebuilds.
            composer.startReplaceGroup(-1891498863);
            // The non-short-circuit | evaluates all three changedInstance checks on every pass, so
            // each is recorded. Any single differing instance makes anyChanged true.
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(sheetState);
            ReferralViewModel referralViewModel = viewModel;
            boolean anyChanged = changed | composer.changedInstance(referralViewModel);
            Object cardAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition rememberedValue returns the Empty sentinel, so the action is
            // always built and stored once.
            if (anyChanged || cardAction == empty) {
                cardAction = new ReferralCardClickAction(sheetState, scope, referralViewModel);
                composer.updateRememberedValue(cardAction);
            }
            Function0 onCardAction = (Function0) cardAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1891490488);
            // The close action depends only on the view model; changes to the scope or sheet state
            // do not rebuild it.
            boolean viewModelChanged = composer.changedInstance(referralViewModel);
            Object closeAction = composer.rememberedValue();
            if (viewModelChanged || closeAction == empty) {
                closeAction = new SurahNotesActions(referralViewModel, 3);
                composer.updateRememberedValue(closeAction);
            }
            composer.endReplaceGroup();
            ReferralComposables.ReferralContent(fillMaxWidth, referralViewModel, onCardAction, (Function0) closeAction, composer, 6);
            // Closes the column node opened above.
            composer.endNode();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
