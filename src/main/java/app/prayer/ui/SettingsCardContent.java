/*
 * Content lambda for a card laid out as a column. It holds a search field wired to onSelect, then
 * an 18 scaled dp gap, a full-width divider and another 18 dp gap, then a centred clickable row.
 * The row has an icon, a 13 dp gap and a bold 16 sp title in the primary colour, and clicking it
 * invokes onClick. Both layout nodes are emitted by hand in the same order: start a reusable node,
 * create or reuse it, set the measure policy, composition locals, key hash and modifier, emit the
 * children, then end the node.
 */
package app.prayer.ui;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import dimens.DimensionUtils;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.quatalin.prayer.PrayerLocationScreenKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;

public final class SettingsCardContent implements Function3 {

    /**
     * Passed to SearchField as it is; this class never calls it.
     */
    public final Function1 onSelect;
    /**
     * Invoked through a remembered IndexedAction when the bottom row is clicked.
     */
    public final Function0 onClick;

    public SettingsCardContent(Function0 onClick, Function1 onSelect) {
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ColumnScope Card = (ColumnScope) o;
        Composer composer = (Composer) o2;
        int i = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The layout is skipped only when (i & 17) equals 16 and composer.getSkipping() is true.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier.Companion is the empty modifier that each chain below starts from.
            Modifier.Companion modifier = Modifier.Companion;
            // The column's height wraps its content and is centred vertically.
            Modifier fillWidth = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            float start = DimensionUtils.scaledDp(composer, 13);
            float end = DimensionUtils.scaledDp(composer, 13);
            // Padding of 13, 14, 13 and 12 scaled dp, in which the two 13 values are the ones
            // named start and end.
            Modifier smartSpacer = ComposeJava.padding(fillWidth, start, DimensionUtils.scaledDp(composer, 14), end, DimensionUtils.scaledDp(composer, 12));
            // Column children stack from the top and align to the start edge.
            MeasurePolicy MyColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            // Read before the node starts and applied to it by the setters below.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, smartSpacer);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the following throw null is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.getInserting() chooses between creating the node from constructor and the composer.useNode()
            // path. Exactly one of them runs before the setters.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 set = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, MyColumn, set);
            Function2 set2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, set2);
            Function2 set3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered value differs
            // from it, which saves a repeated write on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                ComposeJava.set(composer, compositeKey, set3);
            }
            Function2 set4 = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, set4);
            PrayerLocationScreenKt.SearchField(onSelect, composer, 0);
            // 18 scaled dp gap between the search field and the divider.
            Modifier smartSpacer2 = ComposeJava.height(modifier, DimensionUtils.scaledDp(composer, 18));
            SpacerKt.Spacer(smartSpacer2, composer, 0);
            // The divider spans the full width, is 1 scaled dp thick and uses the theme's neutral
            // colour.
            ComposeJava.M3HorizontalDivider(SizeKt.fillMaxWidth(modifier, 1.0f), DimensionUtils.scaledDp(composer, 1), ExtensionKtKt.currentColors(composer, 0).getNeutralColor(), composer, 6);
            Modifier smartSpacer3 = ComposeJava.height(modifier, DimensionUtils.scaledDp(composer, 18));
            SpacerKt.Spacer(smartSpacer3, composer, 0);
            // The clickable row wraps its content width and is centred horizontally in the column.
            Modifier then = SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false);
            // Remembers the click wrapper so it is only recreated when the callback changes
            composer.startReplaceGroup(-1326211003);
            Function0 action = onClick;
            boolean changed = composer.changed(action);
            Object remembered = composer.rememberedValue();
            // A new IndexedAction is stored when onClick changed or nothing has been remembered
            // yet; otherwise the stored wrapper is reused, so the clickable modifier gets the same
            // function object on recomposition.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedAction(0, action);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            composer.endReplaceGroup();
            Modifier nodeFactory = ComposeJava.clickable(then, clickAction);
            // Row children start at the start edge and are centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKey2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, nodeFactory);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The same create-or-reuse choice as for the column; both nodes share the constructor
            // and setters obtained above.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, set);
            ComposeJava.set(composer, localMap2, set2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey2))) {
                ComposeJava.set(composer, compositeKey2, set3);
            }
            ComposeJava.set(composer, materialized2, set4);
            // The image has a null content description, so accessibility services get no label for
            // the icon.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232112, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
            // 13 scaled dp gap between the icon and the title.
            Modifier smartSpacer4 = ComposeJava.width(modifier, DimensionUtils.scaledDp(composer, 13));
            SpacerKt.Spacer(smartSpacer4, composer, 0);
            String title = StringResources_androidKt.stringResource(2132018486, composer, 0);
            // The title style uses the primary colour, 16 sp and font weight 700 (bold).
            TextStyle textStyle = ComposeJava.TextStyle(PrimaryColor.value, TextUnitKt.getSp(16), new FontWeight(700), null, 0L, 0, 0L, 16777208);
            ComposeJava.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65534);
            // There is one composer.endNode() per composer.startReusableNode() above, closing the row first and then the
            // column; removing either unbalances the nesting.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
