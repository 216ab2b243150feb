/*
 * Composable body for a prompt with actions: a centered title and message, then a full-width pill
 * button and a clickable line of text. It emits two nested column nodes by hand, each in the same
 * order: read key hash, locals and materialized modifier, start a reusable node, create or reuse
 * it, apply measure policy, locals, key hash and modifier, emit children, then end the node. Each
 * click handler from the constructor is wrapped in a remembered CallbackAction that is rebuilt
 * only when that handler changes. Text colors come from the current theme.
 */
package app.lansalor.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import dimens.DimensionUtils;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.material.ButtonKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ActionRowComposable implements Function2 {

    /**
     * Called when the button is pressed, through a remembered wrapper.
     */
    public final Function0<Unit> onPrimaryClick;

    /**
     * Called when the bottom text is clicked, through its own remembered wrapper.
     */
    public final Function0<Unit> onSecondaryClick;

    public ActionRowComposable(Function0<Unit> function0, Function0<Unit> function02) {
        onPrimaryClick = function0;
        onSecondaryClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The low two bits of obj2 equal to 2 with a skipping composer mean nothing changed, so
        // the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the width and gets padding from a value scaled from 15.
            Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    DimensionUtils.scaledDp($composer, 15));
            Arrangement.Horizontal row = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeJava.spacedBy(DimensionUtils.scaledDp($composer, 10));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Children stack with a gap scaled from 10 and start alignment; each text adds its own
            // centering element on top of that.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, start, $composer, 0);
            // These three values are read before the node starts and are written into it by the
            // set calls below.
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node needs an applier; invalidApplier throws, so the throw null is never
            // reached.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition a node is made with the UI node constructor; on recomposition
            // the existing node is reused and the set calls update only what changed.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set($composer, compositionLocalMap, setCompositionLocals);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeJava.set($composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set($composer, materializedModifier, setModifier);
            // Title uses the h6 style, the theme text color, a text alignment from 3 and a top
            // padding scaled from 5. centerHorizontally is assigned inline in the call below and
            // reused by the next two texts.
            String title = StringResources_androidKt.stringResource(2132019106, $composer, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH6();
            FontFamily titleFont = null;
            long titleColor = ExtensionKtKt.currentColors($composer, 0).getTextColor();
            Alignment.Horizontal centerHorizontally;
            ComposeJava.Text(title,
                    ComposeJava.padding(new HorizontalAlignElement(centerHorizontally = Alignment.Companion.getCenterHorizontally()), 0.0F,
                            DimensionUtils.scaledDp($composer, 5), 0.0F, 0.0F),
                    titleColor, 0L, null, null, titleFont, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 64952);
            // The message uses body1 and a larger top gap, scaled from 20, below the title.
            String message = StringResources_androidKt.stringResource(2132017328, $composer, 0);
            TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody1();
            FontFamily messageFont = null;
            long messageColor = ExtensionKtKt.currentColors($composer, 0).getTextColor();
            ComposeJava.Text(message, ComposeJava.padding(new HorizontalAlignElement(centerHorizontally), 0.0F, DimensionUtils.scaledDp($composer, 20), 0.0F, 0.0F),
                    messageColor, 0L, null, null, messageFont, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, messageStyle, $composer, 0, 0, 64952);
            // Inner column holding the button and the secondary text action
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float topPadding = DimensionUtils.scaledDp($composer, 10);
            // The four padding values are a 40-based inset, topPadding, the same 40-based inset
            // and zero.
            Modifier actionsModifier = ComposeJava.padding(fullWidth, DimensionUtils.scaledDp($composer, 40), topPadding,
                    DimensionUtils.scaledDp($composer, 40), 0.0F);
            // Center arrangement groups the button and text in the middle of the column; the node
            // constructor and setters fetched for the outer column are reused here.
            MeasurePolicy actionsMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, $composer, 6);
            int actionsKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap actionsLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterializedModifier = ComposedModifierKt.materializeModifier($composer, actionsModifier);
            // Same node steps as the outer column, applied to the inner one.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeJava.set($composer, actionsMeasurePolicy, setMeasurePolicy);
            ComposeJava.set($composer, actionsLocalMap, setCompositionLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), actionsKeyHash)) {
                ComposeJava.set($composer, actionsKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set($composer, actionsMaterializedModifier, setModifier);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // Button background and content colors come from PrimaryColor, and the other two color
            // slots are left at 0L.
            ButtonColors buttonColors = ComposeJava.buttonColors(PrimaryColor.buttonBackground, PrimaryColor.buttonContent, 0L, 0L, $composer, 54, 12);
            // The button fills the width and gets a height scaled from 32; the circle shape rounds
            // its ends fully.
            Modifier buttonModifier = ComposeJava.height(SizeKt.fillMaxWidth(companion,
                    1.0F), DimensionUtils.scaledDp($composer, 32));
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // The fixed-key replace group gives this remember its own slot, so the lookup below
            // reads the stored button wrapper and nothing else.
            $composer.startReplaceGroup(1639988515);
            Function0<Unit> primaryClick = onPrimaryClick;
            boolean primaryChanged = $composer.changed(primaryClick);
            Object primaryCallback = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new wrapper is stored when the handler reference changed, or on first composition
            // while the slot still holds the empty marker. Otherwise the old wrapper is reused, so
            // Button sees the same onClick object across recompositions.
            if (primaryChanged || primaryCallback == empty) {
                // Kind 0 makes CallbackAction simply call the handler.
                primaryCallback = new CallbackAction(primaryClick, 0);
                $composer.updateRememberedValue(primaryCallback);
            }
            Function0 onButtonClick = (Function0) primaryCallback;
            $composer.endReplaceGroup();
            // The label comes from the shared thirdButtonLabelLambda, and the shape and colors are
            // the values built above.
            ButtonKt.Button(onButtonClick, buttonModifier, false, null, null, shape, null, buttonColors, null, (kotlin.jvm.functions.Function3) ComposableLambdas.thirdButtonLabelLambda, $composer, 805306368, 348);
            String secondaryText = StringResources_androidKt.stringResource(2132017468, $composer, 0);
            TextStyle secondaryStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody1();
            FontFamily secondaryFont = null;
            long secondaryColor = ExtensionKtKt.currentColors($composer, 0).getTextColor();
            // The bottom text is centered like the texts above it, with a top gap scaled from 15.
            Modifier secondaryModifier = ComposeJava.padding(new HorizontalAlignElement(centerHorizontally), 0.0F, DimensionUtils.scaledDp($composer, 15), 0.0F, 0.0F);
            // A second fixed-key group keeps the text's remembered wrapper apart from the
            // button's; the empty marker read earlier is reused for the check.
            $composer.startReplaceGroup(1640029478);
            Function0<Unit> secondaryClick = this.onSecondaryClick;
            boolean secondaryChanged = $composer.changed(secondaryClick);
            Object secondaryCallback = $composer.rememberedValue();
            if (secondaryChanged || secondaryCallback == empty) {
                secondaryCallback = new CallbackAction(secondaryClick, 0);
                $composer.updateRememberedValue(secondaryCallback);
            }
            Function0 onSecondaryTextClick = (Function0) secondaryCallback;
            $composer.endReplaceGroup();
            // clickable is chained after the padding, so the top gap lies outside the tap area.
            ComposeJava.Text(secondaryText, ComposeJava.clickable(secondaryModifier, onSecondaryTextClick), secondaryColor, 0L, null, null, secondaryFont, 0L, null,
                    ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, secondaryStyle, $composer, 0, 0, 64952);
            // The first endNode closes the inner column and the second closes the outer; they must
            // match the two startReusableNode calls in reverse order.
            $composer.endNode();
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
