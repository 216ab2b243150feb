/*
 * Renders a message panel as a three-argument composable lambda. The row holds a weighted vector
 * icon, a full-height drawable tinted with color, and a weighted column aligned to the bottom.
 * That column holds two text lines from fixed string resources and an action button. Both the
 * outer row and the inner column are built by the same steps: open with startReusableNode, create
 * or reuse the node, apply policy, locals, hash and modifier, then close with endNode. The click
 * callback is wrapped in a DelegatingAction with id 0 and kept in the Composer's slot. The button
 * therefore receives the same object on each pass while onClick stays the same.
 */
package app.dashboard.ui2;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material.Typography;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import app.compose.ComposeJava;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;

/**
 * Raw Function3. invoke casts its arguments to a BoxWithConstraintsScope, a Composer and a Number.
 */
public final class IconMessageContent implements Function3 {
    /**
     * Vector resource id, loaded through vectorResource for the icon.
     */
    public final int iconId;
    /**
     * Used twice: as the drawable's SRC_IN tint, and as the color of both text lines.
     */
    public final long color;
    public final String message;
    /**
     * Passed through unchanged to ActionButton.
     */
    public final long buttonColor;
    /**
     * Checked with changed() to decide whether the remembered wrapper must be rebuilt.
     */
    public final Function0<Unit> onClick;

    /**
     * The parameters come in a different order from the fields. message is last, after onClick, so
     * a caller that passes them in field order will not compile unless the types happen to line
     * up.
     */
    public IconMessageContent(int iconId, long color, long buttonColor, Function0 onClick, String message) {
        this.iconId = iconId;
        this.color = color;
        this.message = message;
        this.buttonColor = buttonColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer it = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The scope is checked for null here and is not used after this.
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Mask 17 (binary 10001): the body is bypassed only when bit 4 is set, bit 0 is clear and
        // it.getSkipping() is true.
        if ((intValue & 17) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // Used as the row's modifier, then appended after the 0.7 weight of the text column.
            Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), it, 48);
            int hash = it.getCompoundKeyHash();
            CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(it, fillMaxSizeModifier);
            ComposeUiNode.Companion.getClass();
            // Node factory used for both the row and the column when they are first inserted.
            Function0<ComposeUiNode> skippableUpdate = ComposeUiNode.Companion.getConstructor();
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            it.startReusableNode();
            if (it.getInserting()) {
                it.createNode(skippableUpdate);
            } else {
                it.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy;
            setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(it, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> materializeModifier;
            materializeModifier = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(it, localMap, materializeModifier);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash;
            setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on insertion or when it differs from the stored value.
            if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), hash)) {
                ComposeJava.set(it, hash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> modifierCompose;
            modifierCompose = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(it, materialized, modifierCompose);
            // Gives the icon a 0.3 share of the row's width, with fill, against 0.7 for the text
            // column.
            Modifier iconAlignModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.3F, true);
            ComposeJava.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.iconId, it, 0), null, iconAlignModifier, ComposeJava.unspecified(), it, 3120, 0);
            Modifier borderShader = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            int i = 2131232955;
            // The same drawable id as the other row-based content lambdas in this package.
            Painter image = PainterResources_androidKt.painterResource(i, it, 0);

            ColorFilter colorFilter;
            long placeholderColor = this.color;
            // SRC_IN on both paths: the drawable keeps its alpha shape and is filled entirely with
            // color.
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = new BlendModeColorFilter(ComposeJava.toArgb(placeholderColor), BlendMode.SRC_IN);
            } else {
                int classicColor = ComposeJava.toArgb(placeholderColor);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                colorFilter = new PorterDuffColorFilter(classicColor, mode);
            }
            androidx.compose.ui.graphics.ColorFilter textBrush = AndroidColorFilter_androidKt.asComposeColorFilter(colorFilter);
            androidx.compose.foundation.ImageKt.Image(image, null, borderShader, null, ContentScale.Companion.getCrop(), 0.0F, textBrush, it, 25008, 40);
            Modifier textAlignModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.7F, true);
            // Weight first, then fillMaxSize, then the padding below. The padding therefore sits
            // inside the weighted slot.
            Modifier messageModifier = textAlignModifier.then(fillMaxSizeModifier);
            float horizontalPadding = 15;
            // The padding values are 15 and 0.
            Modifier paddedModifier = ComposeJava.padding(messageModifier, horizontalPadding, 0.0F);
            // Children are pushed to the bottom of the column and centered horizontally, so the
            // button ends up lowest.
            MeasurePolicy vcolumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(),
                    Alignment.Companion.getCenterHorizontally(), it, 54);
            int i2 = it.getCompoundKeyHash();
            CompositionLocalMap localMap2 = it.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(it, paddedModifier);
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opened inside the still-open row, which makes the column the row's child.
            it.startReusableNode();
            if (it.getInserting()) {
                it.createNode(skippableUpdate);
            } else {
                it.useNode();
            }
            ComposeJava.set(it, vcolumnPolicy, setMeasurePolicy);
            ComposeJava.set(it, localMap2, materializeModifier);

            if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), i2)) {
                ComposeJava.set(it, i2, setCompositeKeyHash);

            }
            ComposeJava.set(it, materialized2, modifierCompose);
            // The text comes from a fixed string resource. It does not come from message or any
            // other field.
            String str = StringResources_androidKt.stringResource(2132018830, it, 0);
            // The same key is consumed again for the second line, so both lines read the
            // typography that is current at this point.
            ProvidableCompositionLocal key = TypographyKt.getLocalTypography();
            Typography appTypography = (Typography) it.consume(key);
            TextStyle secondaryStyle = appTypography.getH3();
            long textColor = this.color;

            // First line: H3 style, drawn in color.
            ComposeJava.Text(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, it, 0, 0, 65530);
            // Spacer whose padding of 3 separates the two lines.
            SpacerKt.Spacer(ComposeJava.padding(Modifier.Companion, 3), it, 0);
            // Second fixed string resource, shown below the first.
            String str2 = StringResources_androidKt.stringResource(2132019398, it, 0);
            Typography appTypography2 = (Typography) it.consume(key);
            TextStyle secondaryStyle2 = appTypography2.getBody2();
            // Compared with the first line, this call changes only the style (appTypography2.getBody2()),
            // adds TextAlign(3) and passes flag value 65018 instead of 65530.
            ComposeJava.Text(str2, null, textColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, secondaryStyle2, it, 0, 0, 65018);
            // Button area: at least 20 high with no maximum, and the full column width.
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(ComposeJava.heightIn(Modifier.Companion,
                    20, Float.NaN), 1.0F);
            // it.startReplaceGroup(1983224033) and it.endReplaceGroup() bracket the cached action. Removing either one leaves
            // the groups unbalanced.
            it.startReplaceGroup(1983224033);
            Function0<Unit> actionCompose = this.onClick;
            boolean invalid = it.changed(actionCompose);
            Object delegatingAction = it.rememberedValue();
            // A new DelegatingAction is built only when it.changed(onClick) returns true or the slot
            // holds the a_3.a marker. Otherwise the stored instance is reused, so actionButton
            // gets the same object across passes.
            if (invalid || delegatingAction == Composer.Companion.getEmpty()) {
                delegatingAction = new DelegatingAction(actionCompose, 0);
                it.updateRememberedValue(delegatingAction);
            }
            // The cast holds because only the block above writes to this slot.
            Function0 delegatingAction2 = (Function0) delegatingAction;
            it.endReplaceGroup();
            // Receives the remembered wrapper rather than onClick itself. message and buttonColor
            // are passed unchanged.
            SubscriptionScreen.ActionButton(fillWidthModifier, this.message, this.buttonColor, false, delegatingAction2, it, 6, 8);
            // The first endNode closes the column and the second closes the row, in the reverse of
            // the order they were opened.
            it.endNode();
            it.endNode();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
