/*
 * Builds the body of the namaz dialog as a column holding three rows, emitting layout nodes
 * directly through the Composer. The header row shows the instructions text between a spacer and a
 * close icon that calls onDismiss. The second row holds two equal Surface buttons wired to
 * onPrevious and onNext. The third row holds one Surface wired to onShare beside an equal empty
 * spacer. Every node follows the same order: measure policy, key hash and locals, applier check,
 * start node, create or reuse, set properties, emit children, end node.
 */
package com.quatalin.ibadaat.namaz;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;

import dimens.DimensionUtils;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material.MaterialTheme;


import app.namaz.ui.ComposeIconLambdas;
import app.namaz.ui.ThunkRunner;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.compose.ui.text.TextStyle;


import com.quatalin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Created by NamazDialogSurface, which passes the four callbacks in constructor order: dismiss,
 * previous, next, share.
 */
public final class NamazDialogContent implements Function2 {
    /**
     * Invoked through a remembered ThunkRunner when the close icon is clicked.
     */
    public final Function0<Unit> onDismiss;
    /**
     * Passed to the first Surface of the second row, whose content is the play icon lambda.
     */
    public final Function0<Unit> onPrevious;
    /**
     * Passed to the second Surface of that row, shown with the share icon lambda.
     */
    public final Function0<Unit> onNext;
    /**
     * Passed to the only Surface of the last row, shown with the copy icon lambda.
     */
    public final Function0<Unit> onShare;

    public NamazDialogContent(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
        this.onDismiss = function0;
        this.onPrevious = function02;
        this.onNext = function03;
        this.onShare = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // The center arrangement is shared by the column and the header row: it centers the
            // column's children vertically and the header's children horizontally.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The compound key hash identifies this position in the composition; it is stored on
            // the node further down.
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against this composer
            // before the modifier is set on the node.
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            // One factory serves the column and all three rows, since each is a plain
            // ComposeUiNode.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A null applier means this is not running inside a UI composition. invalidApplier
            // throws, so the throw null is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Every block opened with composer.startReusableNode() here is closed by exactly one later
            // composer.endNode(). The final two p() calls close the last row and then the outer block,
            // so adding a row means adding both ends.
            composer.startReusableNode();
            // When inserting, a new node is created; otherwise the node left at this slot by the
            // previous composition is reused and only its changed properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for every node below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, outerLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Stores the key hash only when inserting or when it changed
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeJava.set(composer, outerHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, outerModifier, setModifier);

            // Header row: instructions text and close icon
            Modifier headerRowModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0F), DimensionUtils.scaledDp(composer, 8));
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // The header row lays out its children with the center arrangement and vertical
            // centering.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement, vertical, composer, 6);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeJava.set(composer, headerHash, setKeyHash);
            }
            ComposeJava.set(composer, headerModifier, setModifier);
            // This leading spacer uses the same size and padding as the close icon, so the text
            // sits between two equal slots and stays centered.
            SpacerKt.Spacer(ComposeJava.size(ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4), DimensionUtils.scaledDp(composer, 12)), DimensionUtils.scaledDp(composer, 16)), composer, 0);
            // The text takes 85 percent of the row's width, leaving the rest for the spacer and
            // the icon.
            Modifier textModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 0.85F), DimensionUtils.scaledDp(composer, 8));
            String string = StringResources_androidKt.stringResource(R.string.namaz_dialog_mode_instructions, composer, 0);
            // Starts from the Material theme's body1 style, with the font size set to 18 scaled
            // sp.
            TextStyle textStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), 0L, DimensionUtils.scaledSp(18, composer, 6), null, null, 16777213);
            ComposeJava.Text(string, textModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65020);
            Modifier closeModifier = ComposeJava.size(ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4), DimensionUtils.scaledDp(composer, 12)), DimensionUtils.scaledDp(composer, 16));
            // The replace group gives the remembered click handler a stable slot that is found
            // again on each recomposition.
            composer.startReplaceGroup(-1957096092);
            Function0<Unit> dismiss = onDismiss;
            // changed compares against the value stored last time, so a new onDismiss object
            // forces a fresh ThunkRunner.
            boolean changed = composer.changed(dismiss);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ThunkRunner(dismiss, 0);
                composer.updateRememberedValue(remembered);
            }
            // Between compositions the same handler object is kept, so clickable receives a stable
            // lambda.
            Function0 onCloseClick = (Function0) remembered;
            composer.endReplaceGroup();
            Modifier clickableClose = ComposeJava.clickable(closeModifier, onCloseClick);
            // The close icon carries the content description "dialog cross" and the accent tint,
            // with the click handler attached through its modifier.
            ComposeJava.M3Icon(PainterResources_androidKt.painterResource(2131232023, composer, 0), "dialog cross", clickableClose, ExtensionKtKt.currentColors(composer, 0).getAccentColor(), composer, 48, 0);
            // Closes the header row node.
            composer.endNode();

            // First button row
            Modifier buttonRowModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0F), DimensionUtils.scaledDp(composer, 16), DimensionUtils.scaledDp(composer, 4));
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, vertical, composer, 0);
            int buttonRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, buttonRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, buttonRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                ComposeJava.set(composer, buttonRowHash, setKeyHash);
            }
            ComposeJava.set(composer, buttonRowNodeModifier, setModifier);
            Modifier paddedModifier = ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4));
            RowScopeInstance weightScope = RowScopeInstance.INSTANCE;
            // Both buttons in this row get weight 0.5 with fill, so each takes half the width left
            // inside the row's padding. For example, a 300dp inner width gives each cell 150dp,
            // its 4dp padding included.
            Modifier firstButtonModifier = weightScope.weight(paddedModifier, 0.5F, true);
            long firstButtonColor = ExtensionKtKt.currentColors(composer, 0).getSurfaceColor();
            // Zero elevation keeps all three button surfaces flat.
            float elevation = 0;
            ComposableLambdaImpl firstContent = ComposeIconLambdas.playIconLambda;
            // First button: onPrevious as the click handler and the play icon lambda as content.
            ComposeJava.Surface(onPrevious, firstButtonModifier, null, firstButtonColor, elevation, (Function2) firstContent, composer, 0);
            Modifier secondButtonModifier = weightScope.weight(ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4)), 0.5F, true);
            long secondButtonColor = ExtensionKtKt.currentColors(composer, 0).getSurfaceColor();
            ComposableLambdaImpl secondContent = ComposeIconLambdas.shareIconLambda;
            // Second button: onNext with the share icon lambda.
            ComposeJava.Surface(onNext, secondButtonModifier, null, secondButtonColor, elevation, (Function2) secondContent, composer, 0);
            // Closes the first button row.
            composer.endNode();

            // Second button row
            Modifier lastRowModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0F), DimensionUtils.scaledDp(composer, 16));
            MeasurePolicy lastRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, vertical, composer, 0);
            int lastRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap lastRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier lastRowNodeModifier = ComposedModifierKt.materializeModifier(composer, lastRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, lastRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, lastRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), lastRowHash)) {
                ComposeJava.set(composer, lastRowHash, setKeyHash);
            }
            ComposeJava.set(composer, lastRowNodeModifier, setModifier);
            // Same weight and padding as the buttons above, so the onShare button lines up under
            // the first cell.
            Modifier thirdButtonModifier = weightScope.weight(ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4)), 0.5F, true);
            long thirdButtonColor = ExtensionKtKt.currentColors(composer, 0).getSurfaceColor();
            ComposableLambdaImpl thirdContent = ComposeIconLambdas.copyIconLambda;
            ComposeJava.Surface(onShare, thirdButtonModifier, null, thirdButtonColor, elevation, (Function2) thirdContent, composer, 0);
            // An empty weighted spacer takes the other half, keeping the single button half-width
            // instead of stretching it across the row.
            SpacerKt.Spacer(weightScope.weight(ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4)), 0.5F, true), composer, 0);
            // Closes the last row.
            composer.endNode();
            // Closes the outer column. Dropping either endNode would leave the composer's node
            // stack unbalanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
