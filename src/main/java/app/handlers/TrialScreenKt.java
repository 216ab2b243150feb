/*
 * Holds two composables for the trial screen. TrialScreen reads the view model's loading flow and
 * the Android context and hands them, with the model, to TrialScreenContent inside a Material3
 * Scaffold. IconWithText draws an accent check icon beside medium-weight text. Both open a restart
 * group, skip their body when their inputs are unchanged and the composer allows skipping, and
 * register an adapter so Compose can re-run them with the same arguments.
 */
package app.handlers;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TrialScreenKt {
    public static final void IconWithText(Modifier modifier, String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartGroup = composer.startRestartGroup(-491609010);
        // Or-ing 6 marks the modifier slot as static, and the text slot gets 32 when the text
        // changed or 16 when it did not. With changed=0, unchanged text gives 22 and 22 & 0x13 =
        // 18, so the body may be skipped; changed text gives 38 & 0x13 = 2, so the body composes.
        int flags = changed | 6 | (restartGroup.changed(text) ? 32 : 16);
        Modifier usedModifier;
        if ((flags & 0x13) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            float verticalPadding = dimens.DimensionUtils.scaledDp(restartGroup, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row starts from Modifier.Companion with 4 scaledDp of vertical padding and lays
            // out its children from the start, aligned to the top.
            Modifier rowModifier = ComposeJava.padding(modifierCompanion, 0.0F, verticalPadding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), restartGroup, 0);
            int keyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap locals = restartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            ComposeJava.set(restartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(restartGroup, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), keyHash)) {
                ComposeJava.set(restartGroup, keyHash, setCompositeKeyHash);
            }
            ComposeJava.set(restartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            // The check-circle icon is tinted with the accent colour and has no content
            // description.
            ComposeJava.M3Icon(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, Modifier.Companion, PrimaryColor.accent, restartGroup, 3120, 0);
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, dimens.DimensionUtils.scaledDp(restartGroup, 8)), restartGroup, 0);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // The text's change bits are shifted into the first parameter slot of M3Text: for
            // flags 38, 38 >> 3 = 4 and 4 & 0xe = 4, which marks the text as changed.
            ComposeJava.M3Text(text, null, ExtensionKtKt.currentColors(restartGroup, 0).getTextColor(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup,
                    flags >> 3 & 0xe | 0x30000, 0, 131034);
            restartGroup.endNode();
            // After a full composition the restart lambda receives Modifier.Companion; after a
            // skip it receives the caller's modifier.
            usedModifier = modifierCompanion;
        }
        // endRestartGroup returns a scope only when Compose may need to re-run this function; the
        // adapter then re-invokes it with the modifier, the text and the original changed value.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableArgsAdapter(usedModifier, text, changed, 0));
        }
    }

    public static final void TrialScreen(TrialViewModel viewModel, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(1490246575);
        // Yields 2 when the view model instance is unchanged and 4 when it changed. With
        // changed=0, 2 & 3 = 2 allows a skip, while 4 & 3 = 0 forces the body to run.
        if ((((restartGroup.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // When the caller forces recomposition through bit 0 and the defaults are still valid,
            // the defaults group is skipped; this function has no default parameters to recompute.
            restartGroup.startDefaults();
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
            }
            restartGroup.endDefaults();
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // collectAsState turns the loading StateFlow into Compose state that starts from the
            // flow's current value, so each emission recomposes the readers in TrialScreenContent.
            MutableState loading = (MutableState) SnapshotStateKt.collectAsState(viewModel.loading, null, restartGroup, 0, 1);
            // rememberComposableLambda keeps one lambda across recompositions under key 765095616
            // and swaps in the new TrialScreenContent each time, so the Scaffold content sees the
            // latest model, state and context.
            ComposeJava.M3Scaffold(null, null, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(765095616, true, new TrialScreenContent(viewModel, loading, context), restartGroup, 54), restartGroup, 805306368, 511);
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableAdapter(viewModel, changed, 0));
        }
    }
}
