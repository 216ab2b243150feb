/*
 * Draws the profile deletion screen each time the composer invokes it. An outer column with a
 * background colour and contentPadding wraps a vertically scrollable inner column. The inner
 * column holds a TopAppBar and a bordered Card whose body is ProfileDeletionInfoContent. Once both
 * columns are closed, uiState decides what follows them: LoadingState adds a full-size box with a
 * centred progress indicator, DialogState adds a full-size box with a ConfirmationDialog, and any
 * other state adds nothing. The one onAction callback feeds the back action, the card body and
 * both dialog handlers, and each handler is remembered and rebuilt only when its checked inputs
 * change.
 */
package com.quatalin.profiledeletion;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import app.dashboard.lambdas.ConfirmDeleteRunnable;
import app.dashboard.lambdas.DeleteProfileRunnable;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import app.player.ActionOrFactory;


import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

/**
 * The root content composable for the profile deletion flow.
 *
 * Shows a top bar and the information card, a progress indicator while the state is
 * loading, and a confirmation dialog when the state carries one.
 */
public final class ProfileDeletionScreenContent implements Function2 {
    /**
     * Applied after the background, so the background colour also covers the padded area while
     * children are inset by it.
     */
    public final PaddingValues contentPadding;
    /**
     * Read only through instanceof checks for LoadingState and DialogState.
     */
    public final ProfileDeletionUiState uiState;
    /**
     * Event sink passed on to the back action, the card content and both dialog handlers.
     */
    public final Function1<ProfileDeletionEvent, Unit> onAction;

    public ProfileDeletionScreenContent(PaddingValues contentPadding, ProfileDeletionUiState uiState, Function1 onAction) {
        this.contentPadding = contentPadding;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // When the composer allows skipping, the whole screen is skipped, including the card and
        // any overlay box.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();

        } else {
            // fillElement is the base of both the outer modifier and the inner scrollable one.
            // modifier2 starts from it, not from mainModifier, so the inner column does not repeat
            // the background or contentPadding.
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier mainModifier =PaddingKt.padding(
                    BackgroundKt.background(fillElement, ComposeJava.SolidColor(ExtensionKtKt.currentColors(composer2, 0).getBackgroundColor()), RectangleShapeKt.getRectangleShape(), 1.0f),
                    contentPadding);
            Arrangement.Vertical horizontellyCentered = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal verticallyCentered = Alignment.Companion.getCenterHorizontally()  ;
            // Both columns use the same top arrangement and centred horizontal alignment with flag
            // 48.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(horizontellyCentered, verticallyCentered, composer2,48);        int compositeKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, mainModifier);

            ComposeUiNode.Companion.getClass();
            // One node factory serves the two columns and the loading and dialog boxes.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer2, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer2, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only for composer2.getInserting() or a changed stored value, the same
            // rule as in every node setup of this class.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeJava.set(composer2, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer2, modifier, setModifier);
            // The inner column makes fillElement scrollable with a state from
            // rememberScrollState(0, ...), so the scroll position survives recomposition.
            // Scrolling is enabled and not reversed, and the column is painted with the surface
            // colour.
            Modifier modifier2 = ComposeJava.background(
                    ScrollKt.verticalScroll( fillElement, ScrollKt.rememberScrollState(0, composer2, 0, 1)
                    , true, null, false),
                    ExtensionKtKt.currentColors(composer2, 0).getSurfaceColor(),
                    RectangleShapeKt.getRectangleShape());

            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(horizontellyCentered, verticallyCentered, composer2,48);        int compositeKeyHash2 = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeJava.set(composer2, columnMeasurePolicy2, setMeasurePolicy);
            ComposeJava.set(composer2, localMap2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                ComposeJava.set(composer2, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeJava.set(composer2, modifier3, setModifier);
            String title = StringResources_androidKt.stringResource(2132017511, composer2, 0);
            // The back action is stored in this group. It is rebuilt only when
            // composer2.changed(onBackAction) is true or nothing is stored yet.
            composer2.startReplaceGroup(-1851627226);
            Function1<ProfileDeletionEvent, Unit> onBackAction = this.onAction;
            boolean changed1 = composer2.changed(onBackAction);
            Object value = composer2.rememberedValue();
            // Sentinel used by every remember check below.
            Object emptyValue = Composer.Companion.getEmpty();
            if (changed1 || value == emptyValue) {
                value = new ActionOrFactory( onBackAction , 1);
                composer2.updateRememberedValue(value);
            }
            Function0 backAction = (Function0) value;
            composer2.endReplaceGroup();
            ProfileDeletionScreensKt.TopAppBar(title, null, backAction, composer2, 0, 2);
            // The card fills the available size inside padding 24, with the surface colour,
            // RoundedCornerShape(8) and a 1-width border in the accent colour.
            Modifier infoCardModifier = ComposeJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),24 );
            long bgColor = ExtensionKtKt.currentColors(composer2, 0).getSurfaceColor();
            BorderStroke borderStroke = ComposeJava.BorderStroke(1, ExtensionKtKt.currentColors(composer2, 0).getAccentColor());


            // The card body gets the same callback that the back action wraps.
            // rememberComposableLambda with key 790857167 keeps one lambda for the Card while the
            // body instance changes each pass.
            ProfileDeletionInfoContent profileDeletionInfoContent = new ProfileDeletionInfoContent(onBackAction);
            Object composableLambdaInstance = ComposableLambdaKt.rememberComposableLambda(790857167, true, profileDeletionInfoContent, composer2, 54);
            ComposeJava.Card(infoCardModifier, RoundedCornerShapeKt.RoundedCornerShape(8), bgColor, 0L, borderStroke, 0.0f, (Function2) composableLambdaInstance, composer2, 1572864, 40);
            // Closes the inner scrollable column and then the outer column. The boxes emitted
            // below are therefore outside both columns and their scrolling.
            composer2.endNode();
            composer2.endNode();
            // The group is opened and closed whether or not the loading branch runs, so the
            // composer meets the same group at this position on every pass.
            composer2.startReplaceGroup(116624651);
            ProfileDeletionUiState state = this.uiState;
            if (state instanceof ProfileDeletionUiState.LoadingState) {
                // Stroke width handed to M3CircularProgressIndicator together with the accent
                // colour.
                float strokeWidth = 5;
                // Full-size box that centres its single child, the progress indicator.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash3 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeJava.set(composer2, boxMeasurePolicy, setMeasurePolicy);
                ComposeJava.set(composer2, localMap3, setLocalMap);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                    ComposeJava.set(composer2, compositeKeyHash3, setCompositeKeyHash);
                }
                ComposeJava.set(composer2, modifier4, setModifier);
                ComposeJava.M3CircularProgressIndicator(Modifier.Companion, ExtensionKtKt.currentColors(composer2, 0).getAccentColor(), strokeWidth, composer2, 384);
                // Closes the loading box, which is opened only for LoadingState.
                composer2.endNode();
            }
            composer2.endReplaceGroup();
            if (state instanceof ProfileDeletionUiState.DialogState) {
                MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash4 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier(composer2, SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeJava.set(composer2, boxMeasurePolicy2, setMeasurePolicy);
                ComposeJava.set(composer2, localMap4, setLocalMap);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                    ComposeJava.set(composer2, compositeKeyHash4, setCompositeKeyHash);
                }
                ComposeJava.set(composer2, modifier5, setModifier);
                ProfileDeletionUiState.DialogState dialogState = (ProfileDeletionUiState.DialogState) state;
                // dialogTitle and dialogMessage must hold decimal integer text naming a string
                // resource, and Integer.parseInt throws NumberFormatException for anything else.
                // For example, a dialogTitle of "17" looks up resource 17.
                int titleRes = Integer.parseInt(dialogState.dialogTitle);
                String title2 = StringResources_androidKt.stringResource(titleRes, composer2, 0);
                int messageRes = Integer.parseInt( dialogState.dialogMessage);
                String message = StringResources_androidKt.stringResource(messageRes, composer2, 0);
                // The event sent by both dialog buttons is chosen by text. If the resolved title
                // equals the string of resource 2132017836, the event is OnDialogDismissed;
                // otherwise it is OnScreenLoaded.
                String deletionString = StringResources_androidKt.stringResource(2132017836, composer2, 0);
                ProfileDeletionEvent event = Intrinsics.areEqual(title2, deletionString ) ? ProfileDeletionEvent.OnDialogDismissed.INSTANCE : ProfileDeletionEvent.OnScreenLoaded.INSTANCE;
                composer2.startReplaceGroup(411274285);
                // The non-short-circuit | makes composer2.changed run for both onBackAction and
                // event on every pass, so both stored comparison values stay current. A change in
                // either one rebuilds the handler.
                boolean changed2 = composer2.changed(onBackAction) | composer2.changed(event);
                Object it = composer2.rememberedValue();
                if (changed2 || it == emptyValue) {
                    // DeleteProfileRunnable becomes the dismiss handler and ConfirmDeleteRunnable
                    // below becomes the confirm handler; both carry the same event.
                    it = new DeleteProfileRunnable(onBackAction, event);
                    composer2.updateRememberedValue(it);
                }
                Function0 onDismiss = (Function0) it;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(411277677);
                boolean changed3 = composer2.changed(onBackAction) | composer2.changed(event);
                Object it2 = composer2.rememberedValue();
                if (changed3 || it2 == emptyValue) {
                    it2 = new ConfirmDeleteRunnable(onBackAction, event);
                    composer2.updateRememberedValue(it2);
                }
                Function0 onConfirm = (Function0) it2;
                composer2.endReplaceGroup();
                // The dialog is drawn inside the full-size centred box opened above and is closed
                // by the endNode that follows.
                ProfileDeletionScreensKt.ConfirmationDialog(onDismiss, onConfirm, title2, message, composer2, 0);
                composer2.endNode();
            }
        }
        return Unit.INSTANCE;
    }
}
