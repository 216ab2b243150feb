/*
 * Builds the lansalor form as a Compose node tree: a vertically scrolling, padded outer column
 * holding a header row with a label and a rounded card, a field column, two horizontal lazy lists
 * each followed by a caption, and a row of two buttons. Each layout node follows one sequence:
 * read key hash, locals and modifier, start a reusable node, create or reuse it, set policy,
 * locals, hash and modifier, emit children, end the node. isSelected and isDisabled pick the
 * header text. viewModel, lansalor, onReset and onSelect feed the remembered list builders and
 * click actions, which are rebuilt only when an input they capture changes.
 */
package app.lansalor.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.core.models.LansalorModel;

import androidx.compose.ui.text.font.FontFamily;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.foundation.shape.CornerSize;

/**
 * Composable content block for the lansalor form: a header row with a label and a bordered
 * clear button, the form fields, two lists with their captions and a row of two action
 * buttons.
 */
public final class LansalorCounterContent2 implements Function2 {

    /**
     * Passed into ClearButtonContent, FormFieldsContent, both list builders and both click
     * actions; each remember block here compares it by instance.
     */
    public final LansalorViewModel viewModel;

    /**
     * Captured by the first list builder and by the save action, so a new instance rebuilds both.
     */
    public final LansalorModel lansalor;

    /**
     * Together with isDisabled, picks the header text: the first resource only when selected and
     * not disabled.
     */
    public final boolean isSelected;

    /**
     * A true value here sends the header to the second resource, even when isSelected is true.
     */
    public final boolean isDisabled;

    /**
     * Reaches both ClearButtonContent and ClearFieldsAction2; the remember block compares it with
     * changed, by equality, not by instance.
     */
    public final Function0<Unit> onReset;

    /**
     * Only the save action captures it, and a change rebuilds that action.
     */
    public final Function1<LansalorModel, Unit> onSelect;

    /**
     * Stores the six arguments as given; no argument is checked or copied.
     */
    public LansalorCounterContent2(
            LansalorViewModel viewModel,
            LansalorModel lansalor,
            boolean isSelected,
            boolean isDisabled,
            Function0<Unit> onReset,
            Function1<? super LansalorModel, Unit> onSelect) {
        this.viewModel = viewModel;
        this.lansalor = lansalor;
        this.isSelected = isSelected;
        this.isDisabled = isDisabled;
        this.onReset = onReset;
        // The cast is unchecked but holds, because any function accepting a supertype of
        // LansalorModel also accepts a LansalorModel.
        this.onSelect = (Function1<LansalorModel, Unit>) onSelect;
    }

    /**
     * Called with the composer and the changed bits, and emits the whole tree in one pass. There
     * are four startReusableNode calls, each closed by a matching endNode.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        Number number = (Number) arg2;

        int i = number.intValue();
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping; for example changed 2 with skipping on goes to skipToGroupEnd.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Outer column
            Modifier outerModifier, outerModifier1;
            outerModifier1 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Scroll state is remembered from position 0. Padding comes after the scroll modifier
            // in the chain, so the 15 scaled dp sit inside the scrolling content.
            outerModifier = ScrollKt.verticalScroll(outerModifier1,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            outerModifier = ComposeJava.padding(outerModifier, dimens.DimensionUtils.scaledDp(composer, 15));
            Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
            // Children of the outer column are spaced 5 scaled dp apart.
            Arrangement.HorizontalOrVertical spacing1 =
                    ComposeJava.spacedBy(dimens.DimensionUtils.scaledDp(composer, 5));
            Alignment.Horizontal centerVertically = Alignment.Companion.getStart();
            // Column policy from that spacing and start alignment; centerVertically is reused for
            // the field column.
            MeasurePolicy policy =
                    ColumnKt.columnMeasurePolicy(spacing1, centerVertically, composer, 0);
            // The hash and composition map are read before composer.startReusableNode() starts the node, because
            // both are written into it below.
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            // Fetched once and reused to create all four layout nodes in this method.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

            // If the call before the throw returns, the throw raises a NullPointerException, so no
            // node is started while composer.getApplier() is null.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the node already at
            // this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // These four setters are fetched once and reused for every layout node below, always
            // in the order policy, locals, hash, modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> measure = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, policy, measure);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, currentComposition, setMap);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when composer.getInserting() is true or when the stored value differs
            // from hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeJava.set(composer, hash, setHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, combinedModifier, setModifier);

            // Header row
            Modifier blockModifier1 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The header row fills the width; padding gets 0 for its first side and 7, 5 and 10
            // scaled dp for the other three.
            Modifier blockModifier = ComposeJava.padding(
                    blockModifier1,
                    0.0f,
                    dimens.DimensionUtils.scaledDp(composer, 7),
                    dimens.DimensionUtils.scaledDp(composer, 5),
                    dimens.DimensionUtils.scaledDp(composer, 10));
            Arrangement.HorizontalOrVertical rowHorizontal = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical align = Alignment.Companion.getCenterVertically();
            // SpaceBetween with vertical centering puts the label and the card at opposite ends;
            // align is reused by the first list and the buttons row.
            MeasurePolicy rowPolicy =
                    RowKt.rowMeasurePolicy(rowHorizontal, align, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowComposition = composer.getCurrentCompositionLocalMap();
            Modifier rowCombinedModifier = ComposedModifierKt.materializeModifier(composer, blockModifier);

            // Same node sequence as the outer column, now for the header row.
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
            ComposeJava.set(composer, rowPolicy, measure);
            ComposeJava.set(composer, rowComposition, setMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeJava.set(composer, rowHash, setHash);
            }
            ComposeJava.set(composer, rowCombinedModifier, setModifier);

            // Text label
            int textRes;
            // Example: isSelected true with isDisabled false picks the first resource; isSelected
            // true with isDisabled true, or isSelected false, picks the second.
            if (isSelected && !isDisabled) {
                // Each branch calls composer.M with its own key, and both share the single
                // composer.endReplaceGroup() after the string lookup.
                composer.startReplaceGroup(1357003504);
                textRes = 2132017801;
            } else {
                composer.startReplaceGroup(1357005096);
                textRes = 2132017674;
            }
            // The lookup happens inside the replace group, so each branch keeps its own slots.
            String text = StringResources_androidKt.stringResource(textRes, composer, 0);
            composer.endReplaceGroup();
            // Header text style: the theme's h6 at 18 scaled sp with bold weight.
            TextStyle textStyle = ComposeJava.copy(
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6(),
                    0L,
                    dimens.DimensionUtils.scaledSp(18, composer, 6),
                    FontWeight.Companion.getBold(),
                    null, 16777209);
            FontFamily font = null;
            // The color comes from the app's current color set, not from the style.
            long textColor = ExtensionKtKt.currentColors(composer, 0).getTextColor();

            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true makes the label take all the width the card leaves; the
            // first padding side is 15 scaled dp.
            Modifier textModifier = scope.weight(Modifier.Companion, 1.0f, true);
            textModifier = ComposeJava.padding(
                    textModifier,
                    dimens.DimensionUtils.scaledDp(composer, 15),
                    0.0f, 0.0f, 0.0f);

            ComposeJava.Text(text, textModifier, textColor,
                    0L, null, null, font, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 64952);

            // Bordered rounded surface holding the clear button content
            Modifier spacerModifier = ComposeJava.size(Modifier.Companion,
                    dimens.DimensionUtils.scaledDp(composer, 20));
            // Card modifier: a 20 scaled dp square, then shadow with 1 scaled dp, a shape with
            // four 20 scaled dp corners, and black.
            float border = dimens.DimensionUtils.scaledDp(composer, 1);
            float roundness = dimens.DimensionUtils.scaledDp(composer, 20);
            CornerSize rounded = ComposeJava.CornerSize(roundness);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            spacerModifier = ComposeJava.shadow(
                    spacerModifier, border, new RoundedCornerShape(rounded, rounded, rounded, rounded), ComposeJava.black());
            float roundness2 = dimens.DimensionUtils.scaledDp(composer, 20);
            CornerSize rounded2 = ComposeJava.CornerSize(roundness2);
            // The card gets its own shape with 20 scaled dp corners. Its content lambda is
            // remembered under its key and handed a fresh ClearButtonContent carrying onReset and
            // viewModel on each pass.
            ComposeJava.Card(
                    spacerModifier, new RoundedCornerShape(rounded2, rounded2, rounded2, rounded2), 0L, 0L, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(274219994, true, new ClearButtonContent(onReset, viewModel), composer, 54),
                    composer, 1572864, 60);
            // Closes the header row before anything else is emitted, so the field column below
            // becomes its sibling inside the outer column.
            composer.endNode(); // end header row

            // Text selection colors for the form fields
            long primary = PrimaryColor.accent;
            long secondary = PrimaryColor.selectionBackground;
            // primary is also used for the first button's border and the second button's colors.
            androidx.compose.foundation.text.selection.TextSelectionColors colors = ComposeJava.TextSelectionColors(primary, secondary);

            // Form fields column
            Modifier fieldModifier1 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // blockModifier is reused: the field column gets full width and 5 scaled dp padding.
            blockModifier = ComposeJava.padding(
                    fieldModifier1,
                    dimens.DimensionUtils.scaledDp(composer, 5));
            // Same 5 scaled dp spacing and start alignment as the outer column.
            MeasurePolicy fieldPolicy = ColumnKt.columnMeasurePolicy(
                    ComposeJava.spacedBy(dimens.DimensionUtils.scaledDp(composer, 5)), centerVertically, composer, 0);
            int fieldHash = composer.getCompoundKeyHash();
            CompositionLocalMap fieldComposition = composer.getCurrentCompositionLocalMap();
            Modifier fieldCombinedModifier = ComposedModifierKt.materializeModifier(composer, blockModifier);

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

            ComposeJava.set(composer, fieldPolicy, measure);
            ComposeJava.set(composer, fieldComposition, setMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fieldHash)) {
                ComposeJava.set(composer, fieldHash, setHash);
            }
            ComposeJava.set(composer, fieldCombinedModifier, setModifier);

            // Provide the text selection colors to the form fields content
            CompositionLocalKt.CompositionLocalProvider(
                    TextSelectionColorsKt.getLocalTextSelectionColors().provides(colors),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2002018677, true,
                            new FormFieldsContent(viewModel), composer, 54),
                    composer,
                    56);

            // Closes the field column. The provider's FormFieldsContent was emitted inside it and
            // sees the selection colors; the lists below do not.
            composer.endNode(); // end field column

            // First lazy list
            Modifier lazyModifier1 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Arrangement.HorizontalOrVertical alignEnd = Arrangement.INSTANCE.getCenter();

            // The replace group keeps the remembered builder in a fixed slot, apart from the
            // groups around it.
            composer.startReplaceGroup(1915992781);
            boolean changed1 = composer.changedInstance(viewModel);
            // The non-short-circuit | means the composer.x call runs for lansalor even when
            // viewModel already changed. This keeps the number of composer calls the same on every
            // pass.
            changed1 = changed1 | composer.changedInstance(lansalor);
            Object listLambda = composer.rememberedValue();
            // getEmpty marks a slot never written, so the first pass always creates the builder.
            Object emptySlot = Composer.Companion.getEmpty();

            // Example: on the first pass the slot is empty and the builder is created. A later
            // pass with the same viewModel and lansalor instances reuses it. A new lansalor
            // instance rebuilds it.
            if (changed1 || listLambda == emptySlot) {
                // Selector 0 is the first constructor argument. The builder captures viewModel and
                // lansalor as they are at this pass.
                listLambda = new AlarmScheduleOrRowItems(0, viewModel, lansalor);
                composer.updateRememberedValue(listLambda);
            }
            Function1 lazyListBlock = (Function1) listLambda;
            composer.endReplaceGroup();
            // Horizontal list with full width, center arrangement and the header row's vertical
            // align, filled by the remembered builder.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(
                    lazyModifier1, null, null, false, alignEnd, align, null, false, null, (kotlin.jvm.functions.Function1) lazyListBlock,
                    composer, 221190, 462);

            // First caption
            String headerText = StringResources_androidKt.stringResource(2132017501, composer, 0);
            FontFamily headerFont = null;
            // Captions use the same current text color as the header label.
            long headerColor = ExtensionKtKt.currentColors(composer, 0).getTextColor();

            Modifier headerModifier = ComposeJava.padding(
                    Modifier.Companion, dimens.DimensionUtils.scaledDp(composer, 5), 0.0f, 0.0f, 0.0f);
            // First caption style: body1 at 14 scaled sp, semibold.
            TextStyle headerStyle = ComposeJava.copy(
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(),
                    0L,
                    dimens.DimensionUtils.scaledSp(14, composer, 6),
                    FontWeight.Companion.getSemiBold(),
                    null, 16777209);
            ComposeJava.Text(
                    headerText, headerModifier, headerColor, 0L, null,
                    null, headerFont, 0L, null, ComposeJava.textAlign(3), 0L, 0,
                    false, 0, 0, null, headerStyle, composer, 0, 0, 64952);

            // Second lazy list, placed with a horizontal alignment element
            HorizontalAlignElement alignEndModifier =
                    new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally());

            // Its own replace group and key keep this remember slot apart from the first list's.
            composer.startReplaceGroup(1916089774);
            // Only viewModel is checked here, because this builder does not capture lansalor.
            boolean multiChanged = composer.changedInstance(viewModel);
            Object multiLambda = composer.rememberedValue();
            // The same empty sentinel as the first list decides whether this is the first pass.
            if (multiChanged || multiLambda == emptySlot) {
                multiLambda = new MultiActionLambda(viewModel, 0);
                composer.updateRememberedValue(multiLambda);
            }
            Function1 multiListBlock = (Function1) multiLambda;
            composer.endReplaceGroup();
            // This list passes only the alignment element and its builder; the other arguments are
            // null or false.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(
                    alignEndModifier, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) multiListBlock,
                    composer, 0, 510);

            // Second caption
            String header2Text = StringResources_androidKt.stringResource(2132019238, composer, 0);
            long header2Color = ExtensionKtKt.currentColors(composer, 0).getTextColor();

            Modifier header2Modifier = ComposeJava.padding(
                    Modifier.Companion, dimens.DimensionUtils.scaledDp(composer, 5), 0.0f, 0.0f, 0.0f);
            // Second caption: body1 at 10 scaled sp with weight W600.
            TextStyle header2Style = ComposeJava.copy(
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(),
                    0L,
                    dimens.DimensionUtils.scaledSp(10, composer, 6),
                    FontWeight.Companion.getW600(),
                    null, 16777209);
            // Unlike the label and the first caption, this Text passes no text alignment.
            ComposeJava.Text(
                    header2Text, header2Modifier, header2Color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, header2Style,
                    composer, 0, 0, 65528);

            // Action buttons row
            Modifier actionModifier1 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The buttons row fills the width with 20 scaled dp padding.
            blockModifier = ComposeJava.padding(
                    actionModifier1,
                    dimens.DimensionUtils.scaledDp(composer, 20));
            // The two buttons sit 15 scaled dp apart and share the header row's vertical
            // centering.
            MeasurePolicy actionPolicy = RowKt.rowMeasurePolicy(
                    ComposeJava.spacedBy(dimens.DimensionUtils.scaledDp(composer, 15)), align, composer, 48);
            int actionHash = composer.getCompoundKeyHash();
            CompositionLocalMap actionComposition = composer.getCurrentCompositionLocalMap();
            Modifier actionCombinedModifier = ComposedModifierKt.materializeModifier(composer, blockModifier);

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

            ComposeJava.set(composer, actionPolicy, measure);
            ComposeJava.set(composer, actionComposition, setMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionHash)) {
                ComposeJava.set(composer, actionHash, setHash);
            }
            ComposeJava.set(composer, actionCombinedModifier, setModifier);

            // First button, with a border
            PaddingValues buttonDefaults = ButtonDefaults.INSTANCE.getContentPadding();
            // First button colors take the current background and text colors from the app's color
            // set.
            ButtonColors
                    buttonColors1 = ComposeJava.buttonColors(
                    ExtensionKtKt.currentColors(composer, 0).getBackgroundColor(),
                    ExtensionKtKt.currentColors(composer, 0).getTextColor(),
                    0L, 0L,
                    composer,
                    0, 12);

            RoundedCornerShape buttonShape = ComposeJava.RoundedCornerShape(
                    dimens.DimensionUtils.scaledDp(composer, 8));

            Modifier btnModifier1 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Both buttons have weight 1, so they split the width left after the 15 dp gap
            // equally; for 300 dp of content width each gets 142.5 dp.
            btnModifier1 = scope.weight(btnModifier1, 1.0f, true);
            // Border of 1 scaled dp in primary color, with the same 8 scaled dp rounding as the
            // button shape, then a fixed height of 32 scaled dp.
            btnModifier1 = ComposeJava.border(
                    btnModifier1,
                    dimens.DimensionUtils.scaledDp(composer, 1),
                    primary,
                    ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 8)));
            btnModifier1 = ComposeJava.height(
                    btnModifier1, dimens.DimensionUtils.scaledDp(composer, 32));

            composer.startReplaceGroup(1357382946);
            // onReset is compared by equality and viewModel by instance; the single | evaluates
            // both on every pass.
            boolean btnChanged = composer.changed(onReset) | composer.changedInstance(viewModel);
            Object btnLambda = composer.rememberedValue();
            if (btnChanged || btnLambda == emptySlot) {
                // The click action captures onReset and viewModel and is rebuilt when either
                // changes.
                btnLambda = new ClearFieldsAction2(onReset, viewModel);
                composer.updateRememberedValue(btnLambda);
            }
            Function0 btnOnClick = (Function0) btnLambda;
            composer.endReplaceGroup();

            // The label is the shared static firstButtonLabelLambda, so it needs no remember here.
            ButtonKt.Button(
                    btnOnClick, btnModifier1, false, null, null,
                    buttonShape, null, buttonColors1, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.firstButtonLabelLambda,
                    composer, 805306368, 348);

            // Second button
            ButtonColors
                    buttonColors2 = ComposeJava.buttonColors(
                    primary,
                    ComposeJava.white(),
                    0L, 0L,
                    composer,
                    54, 12);

            // Second button: primary and white colors, no border; its height is set before its
            // weight, the reverse of the first button.
            Modifier btn2Modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            btn2Modifier = ComposeJava.height(btn2Modifier, dimens.DimensionUtils.scaledDp(composer, 32));
            btn2Modifier = scope.weight(btn2Modifier, 1.0f, true);

            RoundedCornerShape btn2Shape = ComposeJava.RoundedCornerShape(
                    dimens.DimensionUtils.scaledDp(composer, 8));

            composer.startReplaceGroup(1357419674);
            // Each check is stored before the test, so all three slot comparisons run every pass
            // even when the first already differs.
            boolean btn2Changed1 =
                    composer.changedInstance(viewModel);
            boolean btn2Changed2 =
                    composer.changed(onSelect);
            boolean btn2Changed3 =
                    composer.changedInstance(lansalor);
            Object btn2Lambda = composer.rememberedValue();

            if (btn2Changed1 || btn2Changed2 || btn2Changed3 ||
                    btn2Lambda == emptySlot) {
                // The action captures viewModel, onSelect and lansalor. A change in any one of the
                // three replaces it.
                btn2Lambda = new SaveLansalorAction(
                        viewModel, onSelect, lansalor);
                composer.updateRememberedValue(btn2Lambda);
            }
            Function0 btn2OnClick = (Function0) btn2Lambda;
            composer.endReplaceGroup();

            // Its label is secondButtonLabelLambda.
            ButtonKt.Button(
                    btn2OnClick, btn2Modifier, false, null, null,
                    btn2Shape, null, buttonColors2, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.secondButtonLabelLambda,
                    composer, 805306368, 348);

            // Closes the buttons row before the outer column is closed.
            composer.endNode(); // end buttons row

            // Closes the outer column opened first, balancing the four startReusableNode calls.
            composer.endNode(); // end outer column
        } else {
            // Taken only when the changed bits allow skipping and composer.getSkipping() holds.
            composer.skipToGroupEnd();
        }
        // Returns Unit on both branches, since Function2 must return a value.
        return Unit.INSTANCE;
    }
}
