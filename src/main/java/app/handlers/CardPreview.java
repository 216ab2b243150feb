/*
 * Composable body for a card. When not skipped, it emits a column layout node padded by the
 * DimensionUtils.scaledDp values for 16 and 24, and inside it a bold accent-coloured title, a
 * spacer and four IconWithText rows, each from a string resource. The node is begun, configured,
 * filled with children and ended by hand, so the calls must stay in that order. It is exposed
 * through ComposableSingletons.cardPreview.
 */
package app.handlers;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.ColumnScope;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import dimens.DimensionUtils;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class CardPreview implements Function3 {
    public static final CardPreview INSTANCE = new CardPreview();

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Masking with 17 keeps bits 0 and 4. Only the value 16, together with composer.getSkipping()
        // returning true, skips the body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float horizontalPadding = DimensionUtils.scaledDp(composer, 16);
            float verticalPadding = DimensionUtils.scaledDp(composer, 24);
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = ComposeJava.padding(companion, horizontalPadding, verticalPadding);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Key hash and composition locals are captured before the node starts so they can be
            // written into it below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() returns null the call throws, so no node is begun.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.getInserting() decides whether the node is created from the factory. Either way, the
            // properties below are set afterwards.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters run on both a newly created and a reused node.
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written for a new node, or for a reused one whose remembered value
            // differs from keyHash; otherwise the write is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeJava.set(composer, keyHash, keyHashSetter);
            }
            ComposeJava.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(2132017824, composer, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long fontSize = DimensionUtils.scaledSp(16, composer, 6);
            // The title colour comes from the current theme's accent colour and its size from
            // DimensionUtils.scaledSp with 16.
            ComposeJava.M3Text(title, null, ExtensionKtKt.currentColors(composer, 0).getAccentColor(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            SpacerKt.Spacer(ComposeJava.height(companion, DimensionUtils.scaledDp(composer, 12)), composer, 0);
            // The four rows pass null as their first argument and differ only in their string
            // resource.
            TrialScreenKt.IconWithText(null, StringResources_androidKt.stringResource(2132019678, composer, 0), composer, 0);
            TrialScreenKt.IconWithText(null, StringResources_androidKt.stringResource(2132017751, composer, 0), composer, 0);
            TrialScreenKt.IconWithText(null, StringResources_androidKt.stringResource(2132017201, composer, 0), composer, 0);
            TrialScreenKt.IconWithText(null, StringResources_androidKt.stringResource(2132019679, composer, 0), composer, 0);
            // Closes the node begun by startReusableNode; the title, spacer and rows above are
            // emitted inside it only because they sit between these two calls.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
