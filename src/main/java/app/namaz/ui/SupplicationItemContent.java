/*
 * Draws one supplication row by emitting Compose layout nodes directly through the Composer. The
 * outer row holds a narrow left column with a status icon above a two-digit index, a thin divider,
 * and a box filled with the dua's color. The box layers a background image under an inner row,
 * which holds a text column with a formatted heading and the title, followed by a remotely loaded
 * image. Everything drawn comes from the six constructor fields. When highlighted is set, a
 * translucent card is emitted after the row.
 */
package app.namaz.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.graphics.Color;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import com.quatalin.core.models.NamazDuaModel;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

/**
 * A composable body taking the Composer and the changed-flags integer; its fields are fixed at
 * construction and read on every full recomposition.
 */
public final class SupplicationItemContent implements Function2 {
    /**
     * Used on the outer row and reused as the base of the index text, inner row, text column,
     * image and highlight card modifiers, so padding set on it repeats at each of those levels.
     */
    public final Modifier modifier;
    /**
     * When true, a card in black at 30% alpha with empty content follows the row.
     */
    public final boolean highlighted;
    public final NamazDuaWrapper item;
    /**
     * Checked wins over item.isPin: a checked pinned row shows the check icon, not the pin.
     */
    public final boolean checked;
    /**
     * Compared only with LayoutDirection.Rtl to choose between two heading templates; any other
     * direction uses the second one.
     */
    public final LayoutDirection layoutDirection;
    /**
     * Inserted into the heading template and drawn in the bold span.
     */
    public final String emphasizedText;

    public SupplicationItemContent(NamazDuaWrapper item, Modifier modifier, LayoutDirection layoutDirection,
            String emphasizedText, boolean highlighted, boolean checked) {
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.item = item;
        this.checked = checked;
        this.layoutDirection = layoutDirection;
        this.emphasizedText = emphasizedText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the flag value 2 in the low two bits, together with composer.getSkipping(), takes the short
        // branch. Any other flag value rebuilds the whole row.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            // On this path no node is emitted and no field is read; the nodes from the last
            // composition stay as they were.
            composer.skipToGroupEnd();
        } else {
            // Shared by the outer row, the index column, the image and the highlight card.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier modifier = this.modifier;
            Modifier rowModifier = modifier.then(fillMaxWidth);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // The same start arrangement and top alignment are reused later for the inner row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement,
                    verticalAlignment, composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // This constructor and the four setter functions fetched below are reused for all five
            // nodes.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier returns instead of throwing, throw null still raises a
            // NullPointerException, so no node is started without composer.getApplier(). Every node below
            // repeats this guard.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a new node is created; otherwise the node already at this position
            // is reused and only its properties are updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged node skips this setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeJava.set(composer, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowMaterialized, setModifier);

            // Left column: status icon above the two-digit index
            Modifier indexColumnBase = ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 4)).then(fillMaxWidth);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 0.2 against the box's 0.8 splits the row's free width 20 to 80: with 320 px
            // free after the divider, the column gets 64 px and the box 256 px.
            Modifier indexColumnModifier = rowScope.weight(indexColumnBase, 0.2F, true);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy indexColumnPolicy = ColumnKt.columnMeasurePolicy(
                    verticalArrangement, horizontalAlignment, composer, 0);
            int indexColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap indexColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier indexColumnMaterialized = ComposedModifierKt.materializeModifier(composer, indexColumnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, indexColumnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, indexColumnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), indexColumnKeyHash)) {
                ComposeJava.set(composer, indexColumnKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, indexColumnMaterialized, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            NamazDuaWrapper item = this.item;
            // Exactly one of three groups runs. Their distinct keys make a switch between check,
            // pin and blank replace that slot's content instead of reusing the previous child.
            if (checked) {
                composer.startReplaceGroup(1970956827);
                // The check icon takes weight 0.3 of the column and a fixed size of 16 scaled dp.
                Modifier iconModifier = ComposeJava.size(ColumnScopeInstance.INSTANCE.weight(ComposeJava.padding(emptyModifier,
                        dimens.DimensionUtils.scaledDp(composer, 4)), 0.3F, true), dimens.DimensionUtils.scaledDp(composer, 16));
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232000, composer, 0), "check icon", iconModifier, null, null, 0.0F, null, composer, 48, 120);
                composer.endReplaceGroup();
            } else if (item.isPin) {
                composer.startReplaceGroup(1971414356);
                Modifier iconModifier = ColumnScopeInstance.INSTANCE.weight(ComposeJava.padding(emptyModifier, dimens.DimensionUtils.scaledDp(composer, 4)), 0.2F, true);
                ComposeJava.Icon(PainterResources_androidKt.painterResource(2131232162, composer, 0), "pin icon", iconModifier, ExtensionKtKt.currentColors(composer, 0).getAccentColor(),
                        composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                // The spacer takes the same 0.2 weight as the pin icon, so the index text gets the
                // same share of the column whether or not a pin is shown.
                composer.startReplaceGroup(-1460411664);
                SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(ComposeJava.padding(emptyModifier, dimens.DimensionUtils.scaledDp(composer, 4)), 0.2F, true), composer, 0);
                composer.endReplaceGroup();
            }
            // DecimalFormat("00") pads to at least two digits: index 7 gives "07", 12 gives "12"
            // and 123 stays "123".
            Format format = new DecimalFormat("00");
            // Weight 0.7 shares the column with the icon's 0.2 or 0.3.
            Modifier indexModifier = ColumnScopeInstance.INSTANCE.weight(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 4), dimens.DimensionUtils.scaledDp(composer, 12)),
                    0.7F, true);
            NamazDuaModel model = item.namazDuaItem;
            String indexText = format.format(Integer.valueOf(model.getIndex()));
            Intrinsics.checkNotNullExpressionValue(indexText, "format(...)");
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            // The H3 style is copied at 18 scaled sp in semi-bold.
            TextStyle indexStyle = ComposeJava.copy(((Typography) composer.consume(localTypography)).getH3(), 0L, dimens.DimensionUtils.scaledSp(18, composer, 6), FontWeight.Companion.getSemiBold(),
                    null, 16777209);
            // The same accent color is used for the index text and the divider.
            long accent = PrimaryColor.accent;
            ComposeJava.Text(indexText, indexModifier, accent, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, indexStyle,
                    composer, 384, 0, 65016);
            // The five node starts in this method each have exactly one composer.endNode(): this one,
            // one after the text column, and three at the end.
            composer.endNode();
            // The divider fills the row's height and sits between the index column and the box, as
            // a child of neither.
            ComposeJava.Divider(ComposeJava.width(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 1), accent, 0.0F, 0.0F, composer, 54, 12);

            // Card filled with the dua's own color
            Modifier boxModifier = ComposeJava.background(rowScope.weight(
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.8F, true), ColorKt.Color(Color.parseColor(model.getColor())), RectangleShapeKt.getRectangleShape());
            // The box is aligned top-start. Its first child is the background image and its second
            // is the inner row, so the row is drawn over the image.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeJava.set(composer, boxKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            // matchParentSize sizes the image to the box after its other children are measured, so
            // the background never enlarges the box.
            Modifier backgroundModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // FillBounds stretches the drawable to the box's size without keeping its aspect
            // ratio.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231244, composer, 0), null, backgroundModifier, null, ContentScale.Companion.getFillBounds(), 0.0F, null, composer,
                    24624, 104);
            Modifier contentRowModifier = ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 4));
            MeasurePolicy contentRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement,
                    verticalAlignment, composer, 0);
            int contentRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentRowMaterialized = ComposedModifierKt.materializeModifier(composer, contentRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, contentRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, contentRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentRowKeyHash)) {
                ComposeJava.set(composer, contentRowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, contentRowMaterialized, setModifier);
            // Weight 0.8 against the image's 0.4 gives the text column two thirds of the inner
            // row's free width: from 300 px, 200 px for the text and 100 px for the image.
            Modifier textColumnModifier = ComposeJava.padding(rowScope.weight(modifier, 0.8F, true), dimens.DimensionUtils.scaledDp(composer, 4));
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, composer, 0);
            int textColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, textColumnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, textColumnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                ComposeJava.set(composer, textColumnKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, textColumnMaterialized, setModifier);

            // The inserted text is drawn with its own font weight inside the formatted heading
            LayoutDirection direction = LayoutDirection.Rtl;
            String template = StringResources_androidKt.stringResource(this.layoutDirection == direction ? 2132017792 : 2132017791, composer, 0);
            Object[] args = new Object[1];
            String text = this.emphasizedText;
            args[0] = text;
            // String.format fills the template with emphasizedText as its only argument.
            String heading = String.format(template, args);
            // indexOf finds the first case-sensitive occurrence: in "Read ABC now" with text
            // "ABC", start is 5 and end is 8. If the template itself contains the text earlier,
            // that earlier occurrence is the one emphasized.
            int start = StringsKt.indexOf(heading, text, 0, false);
            int end = text.length() + start;
            // Only this span uses FontWeight.D; the rest of the heading takes FontWeight.B from
            // headingStyle.
            List list = CollectionsKt.listOf(new AnnotatedString.Range<>(ComposeJava.SpanStyle(FontWeight.Companion.getBold()), start, end));
            // The AnnotatedString carries only the single bold span and an empty paragraph-style
            // list.
            AnnotatedString annotatedHeading = new AnnotatedString(heading, list, CollectionsKt.emptyList());
            TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).getBody2();
            long headingSize = dimens.DimensionUtils.scaledSp(18, composer, 6);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // The heading and the title both copy body2 in normal weight; the heading uses 18
            // scaled sp and the title 16.
            TextStyle headingStyle = ComposeJava.copy(bodyStyle, 0L, headingSize, fontWeight, null, 16777209);
            long black = ComposeJava.black();
            ComposeJava.Text(annotatedHeading, black, headingStyle, composer, 0);
            // The title is drawn under the heading in the same text column, with no modifier of
            // its own.
            ComposeJava.Text(model.getTitle(), null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeJava.copy(((Typography) composer.consume(localTypography)).getBody2(), 0L, dimens.DimensionUtils.scaledSp(16, composer, 6), fontWeight, null, 16777209),
                    composer, 384, 0, 65530);
            // Closes the text column, so the image that follows is its sibling in the inner row.
            composer.endNode();
            Modifier imageModifier = rowScope.weight(modifier.then(fillMaxWidth), 0.4F, true);
            // The painter loads a PNG asynchronously from an address built from the dua id; the
            // image has no content description.
            androidx.compose.foundation.ImageKt.Image(ComposeJava.rememberAsyncImagePainter("https://media.example/app/supplication_images/" + model.getId() + ".png", composer, 0), null,
                    imageModifier, null, null, 0.0F, null, composer, 48, 120);
            // These three calls close, in order, the inner row, the box and the outer row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // The card is emitted after the outer row has closed, so it is a sibling of the row in
            // the caller's layout, not its child.
            if (highlighted) {
                ComposeJava.Card(modifier.then(fillMaxWidth), null, ComposeJava.copy(black, 0.3F), 0L, null, 0, (kotlin.jvm.functions.Function2) EmptyComposeLambdas.emptyLambda,
                        composer, 1769856, 26);
            }
        }
        // Both paths return Unit.INSTANCE; the result of this method is the nodes it emitted into
        // the composer.
        return Unit.INSTANCE;
    }
}
