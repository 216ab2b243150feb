/*
 * Draws the content of the profile deletion card each time the composer invokes it. The card is a
 * padded, full-width column holding a bold title and a message, then a nested centred column with
 * a label, a text input, an IconActionButton and an ActionColumn, ending with a spacer. Two
 * remembered MutableState values are shared by the DeleteConfirmationContent input and the
 * ValidateDeleteRunnable click handler: a text state created with an empty string and a boolean
 * created as FALSE. Both click handlers wrap the onAction callback from the constructor. They are
 * rebuilt only when composer2.changed(onAction) reports a new callback or nothing is stored yet.
 * Each layout node is opened, configured and closed in a fixed order, and the two closing endNode
 * calls must match the two opened columns.
 */
package com.quatalin.profiledeletion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.text.selection.TextSelectionColors;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import app.prayer.ui.ActionRunner;
import app.dashboard.lambdas.DeleteConfirmationContent;
import app.dashboard.lambdas.ValidateDeleteRunnable;

import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

/**
 * Composable content of the profile deletion card.
 *
 * Lays out in a column:
 * - A title and a message
 * - A label followed by a text field
 * - Two action buttons
 *
 * The text of the field and a boolean flag are kept in remembered state; button clicks
 * are forwarded to the event callback given to the constructor.
 */
public final class ProfileDeletionInfoContent implements Function2 {
    /**
     * Receives every event this card emits. Both click handlers capture it, and passing a
     * different instance makes both remembered handlers be rebuilt on the next pass.
     */
    public final Function1<ProfileDeletionEvent, Unit> onAction;

    public ProfileDeletionInfoContent(Function1 onAction) {
        this.onAction = onAction;
    }

    /**
     * Runs one composition pass. composer must be a Composer and changed must be a Number, and
     * Unit.INSTANCE is returned whether the pass is skipped or drawn.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The skip branch is taken only when the low two bits equal 2 and composer2.getSkipping() also
        // holds. Any other value redraws the whole card.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Bare modifier reused as the start of each child modifier, so no child inherits the
            // outer column's width or padding.
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The outer column fills the full width and is then passed through ComposeJava.padding
            // with 24.
            Modifier padding =ComposeJava.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f),24);
            Arrangement.Vertical horizontalArrangement = Arrangement.INSTANCE.getTop();

            MeasurePolicy columnMeasurePolicy =
                    ColumnKt.columnMeasurePolicy(horizontalArrangement, Alignment.Companion.getStart(), composer2, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // startReusableNode so they belong to the current position. They are written into the
            // node right after it is created or reused.
            int compositeKeyHash = composer2.getCompoundKeyHash();

            CompositionLocalMap localMap =composer2.getCurrentCompositionLocalMap();

            Modifier modifier =ComposedModifierKt.materializeModifier(composer2, padding);

            ComposeUiNode.Companion.getClass();
            // The same factory is used again for the nested column, so both columns are built as
            // ComposeUiNode layout nodes.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();

            // Without an applier no node can be emitted. invalidApplier is called, and the throw
            // null after it raises a NullPointerException should that call return, so the method
            // never goes on.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // Node setup runs in a fixed order: composer2.startReusableNode(), then nodeFactory or composer2.useNode()
            // depending on composer2.getInserting(), then measure policy, locals, key hash and modifier. The
            // nested column below repeats this order and must stay in step with it.
            composer2.startReusableNode();

            // On the first composition a new node is built with nodeFactory; on later passes
            // useNode moves onto the node already in place.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            // The four setters fetched here are reused as they are for the nested column further
            // down.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer2, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer2, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer2.getInserting() holds or when the stored value
            // differs from compositeKeyHash. An unchanged hash therefore costs no write.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeJava.set(composer2, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer2, modifier, setModifier);
            String title = StringResources_androidKt.stringResource(2132019494, composer2, 0) ;
            TextStyle heading = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1();
            // Title style is body1 copied with the font size from DimensionUtils.scaledSp(12,
            // composer2, 6) and bold weight. The message and the label use the same size call, so
            // all three scale together.
            TextStyle titleStyle = ComposeJava.copy(heading ,
                    0,
                    dimens.DimensionUtils.scaledSp(12, composer2, 6),
                    FontWeight.Companion.getBold(),
                    null,
                    16777209
            );

            // Title and message share the alignment ComposeJava.textAlign(5) and the trailing
            // 65022, while the label further down uses textAlign(3) and 65020.
            ComposeJava.Text(title, null, 0, 0, null,null ,
                    null , 0, null,
                    ComposeJava.textAlign(5),
                    0,
                    0 ,
                    false,
                    0,
                    0, null,
                    titleStyle ,
                    composer2,
                    0,
                    0,
                    65022 );
            // The gap is made by padding an empty Spacer by scaledDp(composer2, 12) rather than by
            // giving it a size.
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, dimens.DimensionUtils.scaledDp(composer2, 12)), composer2, 0);

            String message = StringResources_androidKt.stringResource(2132019007, composer2, 0);
            TextStyle bodyText = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody2();
            // The message keeps body2's weight, since null is passed where the title passes bold.
            TextStyle messageStyle = ComposeJava.copy(bodyText,
                    0,
                    dimens.DimensionUtils.scaledSp(12, composer2, 6),
                    null,
                    null,
                    16777213);
            ComposeJava.Text(message, null, 0, 0, null,null ,
                    null , 0, null,
                    ComposeJava.textAlign(5),
                    0,
                    0 ,
                    false,
                    0,
                    0, null,
                    messageStyle ,
                    composer2,
                    0,
                    0,
                    65022 );
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, dimens.DimensionUtils.scaledDp(composer2, 8)), composer2, 0);
            // This nested column holds the label, the text field and the buttons. It uses flag 48
            // and Alignment.Companion.getCenterHorizontally() instead of the outer column's 0 and Alignment.Companion.getStart().
            columnMeasurePolicy =ColumnKt.columnMeasurePolicy(horizontalArrangement , Alignment.Companion.getCenterHorizontally()   , composer2 , 48);
            compositeKeyHash = composer2.getCompoundKeyHash();
            localMap =composer2.getCurrentCompositionLocalMap();
            // The nested column gets only emptyModifier, so its width comes from its content
            // within the outer column's padding.
            modifier =ComposedModifierKt.materializeModifier(composer2, emptyModifier);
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
            ComposeJava.set(composer2, columnMeasurePolicy, setMeasurePolicy);
            ComposeJava.set(composer2, localMap, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeJava.set(composer2, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer2, modifier, setModifier);
            String inputLabel =StringResources_androidKt.stringResource(2132018960, composer2, 0);
            TextStyle labelBase = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody2();
            TextStyle labelStyle =ComposeJava.copy(labelBase, 0
                    , dimens.DimensionUtils.scaledSp(12, composer2, 6),
                      FontWeight.Companion.getBold()
                    ,null, 16777209);
            // The label spans the full width, is padded through ComposeJava.padding with 64 and 8,
            // and is bold like the title.
            ComposeJava.Text(inputLabel,
                    ComposeJava.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 64,8 ),
                    0, 0, null,
                    null ,null,
                    0, null,
                    ComposeJava.textAlign(3), 0,
                    0  , false,
                    0,  0, null, labelStyle,
                    composer2, 0,0, 65020);
            // This group holds the text state. rememberedValue returns Composer.Companion.getEmpty
            // only when nothing is stored, so the state is created once. Each recomposition then
            // gets the same MutableState back, which keeps what was typed.
            composer2.startReplaceGroup(-859894110);
                Object value = composer2.rememberedValue();
                // Under structural equality, a write that equals() the current value does not
                // invalidate readers. The same policy object is used for the boolean state below.
                SnapshotMutationPolicy StructuralEquality = SnapshotStateKt.structuralEqualityPolicy();;
                Object emptyValue = Composer.Companion.getEmpty();
                if (value == emptyValue) {
                    value = SnapshotStateKt.mutableStateOf("", StructuralEquality);
                    composer2.updateRememberedValue(value);
                }
                MutableState mutableState =((MutableState)value);
            composer2.endReplaceGroup();
            // The second group holds the boolean state created as FALSE; like the text state, it
            // is made once and then reused.
            composer2.startReplaceGroup(-859891579);
                Object it = composer2.rememberedValue();
                if (it == emptyValue) {
                    it = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEquality);
                        composer2.updateRememberedValue(it);
                    }
                MutableState showConfirmDialog = (MutableState) it;
                composer2.endReplaceGroup();
            // Selection colours for text inside the input come from PrimaryColor and are provided
            // only to the input content below.
            TextSelectionColors textSelectionColors = ComposeJava.TextSelectionColors(PrimaryColor.selectionHandle, PrimaryColor.selectionBackground);
            // A new DeleteConfirmationContent is built on every pass. rememberComposableLambda
            // keeps one lambda under key 1863897251 and gives it this latest block, so the
            // provider receives a stable function.
            DeleteConfirmationContent inputContent = new DeleteConfirmationContent(mutableState, showConfirmDialog);
            Object composableLambdaInstance = ComposableLambdaKt.rememberComposableLambda(1863897251, true, inputContent, composer2, 54);

            // Only the input content runs under the provided LocalTextSelectionColors; the buttons
            // that follow see the surrounding value.
            CompositionLocalKt.CompositionLocalProvider(TextSelectionColorsKt.getLocalTextSelectionColors().provides(textSelectionColors), (Function2) composableLambdaInstance, composer2, 56);
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier,dimens.DimensionUtils.scaledDp(composer2, 8)), composer2, 0);
            Modifier buttonsModifier= ComposeJava.padding( emptyModifier,
                     dimens.DimensionUtils.scaledDp(composer2, 32),
                     dimens.DimensionUtils.scaledDp(composer2, 1)
                    );
            String buttonLabel = StringResources_androidKt.stringResource(2132018135, composer2, 0);
            long buttonBackground = PrimaryColor.buttonBackground;
            long buttonContent = PrimaryColor.buttonContent;
            // The ActionRunner for the IconActionButton is stored in this group. For example, if
            // onAction is the same on two passes, composer2.changed returns false and the stored
            // runner is reused. A new onAction builds a fresh ActionRunner(onAction, 1).
            composer2.startReplaceGroup(-859768721);

            Function1<ProfileDeletionEvent, Unit> onAction = this.onAction;
            boolean onActionChanged = composer2.changed(onAction);
            Object it2 = composer2.rememberedValue();
            if (onActionChanged || it2 == emptyValue) {
                it2 = new ActionRunner(onAction, 1);
                composer2.updateRememberedValue(it2);
            }
            Function0 onButtonClick = (Function0) it2;
            composer2.endReplaceGroup();
            ProfileDeletionScreensKt.IconActionButton(buttonsModifier, buttonLabel, buttonBackground, buttonContent, onButtonClick, composer2, 3456);
            Modifier actionColumnModifier = ComposeJava.padding(emptyModifier,  24, 0);
            String actionColumnLabel = StringResources_androidKt.stringResource(2132018988, composer2, 0);
            long actionColumnColor = ExtensionKtKt.currentColors(composer2, 0).getSurfaceColor();
            long actionColumnAccent = ExtensionKtKt.currentColors(composer2, 0).getAccentColor();
            // ValidateDeleteRunnable also captures both states, but only onAction is checked. The
            // two MutableState objects come from remembered slots and stay the same instances, so
            // a handler built earlier still reads their current values.
            composer2.startReplaceGroup(-859741596);

            boolean onActionChanged2 = composer2.changed(onAction);
            Object it3 = composer2.rememberedValue();
            if (onActionChanged2 || it3 == emptyValue) {
                it3 = new ValidateDeleteRunnable( onAction , mutableState, showConfirmDialog);
                composer2.updateRememberedValue(it3);
            }
            Function0 onActionColumnClick = (Function0) it3;
            composer2.endReplaceGroup();
            ProfileDeletionScreensKt.ActionColumn(actionColumnModifier, actionColumnLabel, actionColumnColor, actionColumnAccent, onActionColumnClick, composer2, 0);
            // A last spacer of scaledDp 8 sits at the bottom of the nested column, below the
            // ActionColumn.
            SpacerKt.Spacer(ComposeJava.padding( emptyModifier ,dimens.DimensionUtils.scaledDp(composer2, 8)), composer2, 0);
            // There is one composer2.endNode() per composer2.startReusableNode() above: first the nested column, then
            // the outer one. Removing either leaves the nesting unbalanced.
            composer2.endNode();
            composer2.endNode();
        }
        return Unit.INSTANCE;
    }
}
