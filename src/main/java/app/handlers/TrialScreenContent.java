/*
 * Builds the body of the trial screen's Scaffold as a Compose content lambda, which receives the
 * inner padding, the composer and the change flags through invoke. It emits a nested layout tree
 * by hand. A brand-coloured root column holds a themed box, and inside that box a scrollable
 * column carries the rounded header and the overlapping feature card, a button column sits at the
 * bottom, and a dimmed progress overlay appears while loading. The view model and context feed the
 * remembered click handlers, and the shared loading state disables the three buttons and toggles
 * the overlay. Each node opened with startReusableNode must be closed by a matching endNode in
 * nesting order.
 */
package app.handlers;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.freeTrial.ConsumeTrialAction;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;

/**
 * Scaffold content of the trial screen: header, feature card, action buttons and a loading overlay.
 */
public final class TrialScreenContent implements Function3 {
    /**
     * Passed into the remembered click handlers; changedInstance on it decides when those handlers
     * are rebuilt.
     */
    public final TrialViewModel viewModel;
    /**
     * Read during composition, so each read subscribes this content to loading changes; true
     * disables the buttons and shows the overlay.
     */
    public final State<Boolean> loading;
    /**
     * Used only to build the trial button's ConsumeTrialAction, together with the view model.
     */
    public final Context context;

    /**
     * The MutableState is stored under the read-only State type; nothing in this class writes to
     * it.
     */
    public TrialScreenContent(TrialViewModel viewModel, MutableState loading, Context context) {
        this.viewModel = viewModel;
        this.loading = loading;
        this.context = context;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Scaffold passes its inner padding, the composer and the change bitmask as untyped
        // arguments, so each is cast before use.
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null padding fails here, reported under the Scaffold parameter name innerPadding.
        Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
        // When bits 6 are clear, padding's change state is computed here (4 or 2). The body is
        // skipped only if bits 0x13 equal 18, e.g. changed=16 with padding unchanged gives
        // 16|2=18, and composer.getSkipping() is also true.
        if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // Nothing this lambda reads has changed, so the composer keeps the previously emitted
            // tree instead of rebuilding it.
            composer.skipToGroupEnd();
        } else {
            // fillModifier is reused for the root, the themed box, the scroll column and the
            // overlay, so all four fill the space available to them.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            long brandColor = PrimaryColor.brand;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // Background comes before padding, so the brand colour fills the whole area including
            // the part under the Scaffold bars, while the padding only insets the children.
            Modifier rootModifier = PaddingKt.padding(ComposeJava.background(fillModifier, brandColor, rectangleShape), paddingValues);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // All three columns in this tree use top vertical arrangement and start horizontal
            // alignment.
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();

            // Root column
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are captured before the node starts, so they describe this position in the tree.
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            // This one node factory serves all eight layout nodes below; createNode calls it only
            // while inserting.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no j() the block calls ComposablesKt.invalidApplier() and ends by throwing, so no node is emitted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a fresh node is created; on recomposition useNode
            // moves to the node already recorded, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each ComposeJava.set call pairs a value with the matching ComposeUiNode setter for
            // the node just started.
            ComposeJava.set(composer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rootLocals, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only when inserting or when the remembered value differs from
            // the current hash; a remembered 42 against a current 42 skips the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                ComposeJava.set(composer, rootHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rootMaterialized, setModifier);

            // Themed background box
            Modifier surfaceModifier = ComposeJava.background(fillModifier, ExtensionKtKt.currentColors(composer, 0).getBackgroundColor(), rectangleShape);
            Alignment topStart = Alignment.Companion.getTopStart();
            // A top-start box, so the scroll column, the bottom button column and the overlay are
            // stacked over one another as its children.
            MeasurePolicy surfacePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int surfaceHash = composer.getCompoundKeyHash();
            CompositionLocalMap surfaceLocals = composer.getCurrentCompositionLocalMap();
            Modifier surfaceMaterialized = ComposedModifierKt.materializeModifier(composer, surfaceModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, surfacePolicy, setMeasurePolicy);
            ComposeJava.set(composer, surfaceLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), surfaceHash)) {
                ComposeJava.set(composer, surfaceHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, surfaceMaterialized, setModifier);

            // Scrollable column
            Modifier scrollModifier = ScrollKt.verticalScroll(fillModifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int scrollHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, scrollPolicy, setMeasurePolicy);
            ComposeJava.set(composer, scrollLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scrollHash)) {
                ComposeJava.set(composer, scrollHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, scrollMaterialized, setModifier);

            // Header with rounded bottom corners
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The header shape is square at the top (0) and rounded at both bottom corners (10
            // scaledDp).
            float topStartRadius = dimens.DimensionUtils.scaledDp(composer, 0);
            float topEndRadius = dimens.DimensionUtils.scaledDp(composer, 0);
            float bottomEndRadius = dimens.DimensionUtils.scaledDp(composer, 10);
            float bottomStartRadius = dimens.DimensionUtils.scaledDp(composer, 10);
            RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
            CornerSize topStartCorner = ComposeJava.CornerSize(topStartRadius);
            CornerSize topEndCorner = ComposeJava.CornerSize(topEndRadius);
            CornerSize bottomEndCorner = ComposeJava.CornerSize(bottomEndRadius);
            CornerSize bottomStartCorner = ComposeJava.CornerSize(bottomStartRadius);
            // Order matters: the background is drawn first, then 16 scaledDp of padding on every
            // side, then 20 more at the bottom, so the content sits 16 in from the top and sides
            // and 36 above the coloured bottom edge.
            Modifier headerModifier = ComposeJava.padding(ComposeJava.padding(ComposeJava.background(fullWidth, brandColor,
                    new RoundedCornerShape(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner)), dimens.DimensionUtils.scaledDp(composer, 16)), 0.0F, 0.0F, 0.0F, dimens.DimensionUtils.scaledDp(composer, 20));
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeJava.set(composer, headerHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, headerMaterialized, setModifier);

            // Header image and title
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int titleHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            // The title column gets the bare Modifier.Companion, so it wraps its content at the
            // header's top start.
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, titlePolicy, setMeasurePolicy);
            ComposeJava.set(composer, titleLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                ComposeJava.set(composer, titleHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, titleMaterialized, setModifier);
            // The image has no content description and a 70 scaledDp square size; alignment,
            // scaling, alpha and colour filter keep their defaults.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232024, composer, 0), null, ComposeJava.size(modifierCompanion, dimens.DimensionUtils.scaledDp(composer, 70)),
                    null, null, 0.0F, null, composer, 48, 120);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dimens.DimensionUtils.scaledDp(composer, 12)), composer, 0);
            String title = StringResources_androidKt.stringResource(2132017391, composer, 0);
            // The title is 22 scaled sp, bold and white; titleColor is reused later for the
            // progress indicator.
            long titleSize = dimens.DimensionUtils.scaledSp(22, composer, 6);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = ComposeJava.white();
            ComposeJava.M3Text(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
            // Closes the title column while the header box stays open, so the button below becomes
            // a child of the header box.
            composer.endNode();

            // Header button at the top end
            State<Boolean> loadingState = this.loading;
            // Reading loading here subscribes this content, so a change in loading recomposes and
            // flips the enabled flag.
            boolean headerButtonEnabled = !loadingState.getValue().booleanValue();
            Alignment topEnd = Alignment.Companion.getTopEnd();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The button is placed at the header box's top end with a 36 scaledDp square size;
            // BoxScope alignment applies because its parent is the header box.
            Modifier headerButtonModifier = ComposeJava.size(boxScope.align(modifierCompanion, topEnd), dimens.DimensionUtils.scaledDp(composer, 36));
            // The replace group gives the remembered click handler its own slot. The handler is
            // rebuilt only when the view model instance changes or nothing was remembered yet (the
            // Composer empty marker).
            composer.startReplaceGroup(1132257106);
            TrialViewModel model = viewModel;
            boolean modelChanged = composer.changedInstance(model);
            Object headerButtonClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || headerButtonClick == empty) {
                headerButtonClick = new UnitActionHandler(model, 0);
                composer.updateRememberedValue(headerButtonClick);
            }
            Function0 onHeaderButton = (Function0) headerButtonClick;
            composer.endReplaceGroup();
            // The icon content is a shared singleton lambda, so no new lambda is created on each
            // composition.
            ComposableLambdaImpl headerButtonContent = ComposableSingletons.imagePreview;
            IconButtonKt.IconButton(onHeaderButton, headerButtonModifier, headerButtonEnabled, null, null, null, (Function2) headerButtonContent, composer, 1572864, 56);
            // Closes the header box; the nodes that follow are children of the scroll column
            // again.
            composer.endNode();

            // Bordered card overlapping the header
            Modifier cardBoxModifier = ComposeJava.offset(ComposeJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    dimens.DimensionUtils.scaledDp(composer, 26), 0.0F), 0.0F, dimens.DimensionUtils.scaledDp(composer, -16));
            // The enclosing modifier insets 26 scaledDp on each side and offsets -16 vertically,
            // so the card rides up over the header's bottom edge. Offset moves drawing without
            // changing the space the column reserves.
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardBoxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, cardPolicy, setMeasurePolicy);
            ComposeJava.set(composer, cardLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                ComposeJava.set(composer, cardHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, cardMaterialized, setModifier);
            // The card is clipped and bordered (1 scaledDp) with the same 12 scaledDp rounded
            // shape that is passed as its own shape, so the clip, outline and container corners
            // line up; the container uses the theme surface colour.
            CardKt.Card(ComposeJava.border(ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 12))), dimens.DimensionUtils.scaledDp(composer, 1), ColorKt.Color(4291946967L), ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 12))),
                    ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 12)), ComposeJava.m3CardColors(ExtensionKtKt.currentColors(composer, 0).getSurfaceColor(), composer, 0), null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.cardPreview, composer, 196608, 24);
            // Closes the card box; the note text and the spacer that follow belong to the scroll
            // column.
            composer.endNode();
            String note = StringResources_androidKt.stringResource(2132018807, composer, 0);
            long noteColor = ComposeJava.red();
            FontWeight noteWeight = FontWeight.Companion.getMedium();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The note is red and medium weight, centred horizontally in the column through
            // HorizontalAlignElement, with 5 scaledDp of vertical padding.
            ComposeJava.M3Text(note, ComposeJava.padding(new HorizontalAlignElement(centerHorizontally), 0.0F, dimens.DimensionUtils.scaledDp(composer, 5)), noteColor, 0L, null, noteWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 196992, 0, 131032);
            // An 80 scaledDp trailing spacer extends the scrollable content below the note.
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dimens.DimensionUtils.scaledDp(composer, 80)), composer, 0);
            // Closes the scroll column; the button column below is its sibling inside the themed
            // box.
            composer.endNode();

            // Action buttons at the bottom
            Modifier buttonsModifier = ComposeJava.padding(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()),
                    1.0F), dimens.DimensionUtils.scaledDp(composer, 16));
            // The button column spans the width, aligns to the bottom centre of the themed box and
            // is padded 16 scaledDp, so it sits over the lower part of the scroll content rather
            // than after it.
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int buttonsHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, buttonsPolicy, setMeasurePolicy);
            ComposeJava.set(composer, buttonsLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                ComposeJava.set(composer, buttonsHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, buttonsMaterialized, setModifier);
            // All three buttons are disabled while loading is true; a disabled button does not
            // invoke its onClick.
            boolean trialEnabled = !loadingState.getValue().booleanValue();
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            long accentColor = PrimaryColor.accent;
            // The other three colours keep the material3 defaults.
            ButtonColors trialColors = ComposeJava.m3ButtonColors(accentColor, composer, 0);
            // The trial and outlined buttons share a 10 scaledDp corner radius and a full-width,
            // 35 scaledDp high size.
            RoundedCornerShape trialShape = ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 10));
            Modifier trialModifier = ComposeJava.height(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), dimens.DimensionUtils.scaledDp(composer, 35));
            composer.startReplaceGroup(-1750437136);
            Context screenContext = context;
            // The non-short-circuit | makes both changedInstance calls run, so each one consumes
            // its slot; a change to either the context or the model rebuilds the handler.
            boolean trialChanged = composer.changedInstance(screenContext) | composer.changedInstance(model);
            Object trialClick = composer.rememberedValue();
            if (trialChanged || trialClick == empty) {
                trialClick = new ConsumeTrialAction(screenContext, model);
                composer.updateRememberedValue(trialClick);
            }
            Function0 onTrial = (Function0) trialClick;
            composer.endReplaceGroup();
            // A filled button in the accent colour that runs the remembered ConsumeTrialAction;
            // its label is a shared singleton lambda.
            ButtonKt.Button(onTrial, trialModifier, trialEnabled, trialShape, trialColors, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.buttonPreview, composer, 805306368, 480);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dimens.DimensionUtils.scaledDp(composer, 8)), composer, 0);
            // The outlined button gets a 2 scaledDp brand-coloured border and keeps the default
            // colours.
            BorderStroke outlineBorder = ComposeJava.BorderStroke(dimens.DimensionUtils.scaledDp(composer, 2), brandColor);
            RoundedCornerShape outlineShape = ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 10));
            boolean outlineEnabled = !loadingState.getValue().booleanValue();
            Modifier outlineModifier = ComposeJava.height(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), dimens.DimensionUtils.scaledDp(composer, 35));
            composer.startReplaceGroup(-1750413166);
            boolean outlineChanged = composer.changedInstance(model);
            Object outlineClick = composer.rememberedValue();
            if (outlineChanged || outlineClick == empty) {
                // Rebuilt only when the view model instance changes; ValueSupplier receives the
                // model and 0.
                outlineClick = new ValueSupplier(model, 0);
                composer.updateRememberedValue(outlineClick);
            }
            Function0 onOutline = (Function0) outlineClick;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onOutline, outlineModifier, outlineEnabled, outlineShape, null, null, outlineBorder, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.outlinedButtonPreview, composer, 805306368, 432);
            // Closes the button column; the overlay that follows is the last child of the themed
            // box and so draws over everything before it.
            composer.endNode();

            // Dimmed overlay with a progress indicator while loading
            composer.startReplaceGroup(1554923088);
            // The surrounding replace group keeps the slot layout consistent whether or not the
            // overlay is emitted on this pass.
            if (loadingState.getValue().booleanValue()) {
                // Black at 40% alpha over the full box dims everything beneath; the overlay is
                // aligned to the centre of the themed box.
                Modifier dimModifier = ComposeJava.background(fillModifier, ComposeJava.copy(ComposeJava.black(), 0.4F), rectangleShape);
                Alignment center = Alignment.Companion.getCenter();
                Modifier overlayModifier = boxScope.align(dimModifier, center);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int overlayHash = composer.getCompoundKeyHash();
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, overlayPolicy, setMeasurePolicy);
                ComposeJava.set(composer, overlayLocals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
                    ComposeJava.set(composer, overlayHash, setCompositeKeyHash);
                }
                ComposeJava.set(composer, overlayMaterialized, setModifier);
                // A 50 scaledDp spinner with a 3 scaledDp stroke is centred in the overlay, drawn
                // in the white held in titleColor.
                ComposeJava.M3CircularProgressIndicator(boxScope.align(ComposeJava.size(modifierCompanion, dimens.DimensionUtils.scaledDp(composer, 50)), center), titleColor,
                        dimens.DimensionUtils.scaledDp(composer, 3), composer, 48);
                composer.endNode();
            }
            // Runs in both branches, so the overlay group stays balanced when loading is false.
            composer.endReplaceGroup();
            // Closes the themed box.
            composer.endNode();
            // Closes the root column, matching the first startReusableNode.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
