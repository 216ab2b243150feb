/*
 * Composable lambda that draws a Column. The Column holds an uppercased caption label on a
 * full-width background, a spacer, then a Row with value " /" total, a flexible spacer and a
 * selection indicator. selected picks the colours: the label colour, the accent colour or tint for
 * the score text, and selectedIndicator or tint for the indicator. Each node uses the same emit
 * order: start a reusable node, create or reuse it, set the policy, locals, key hash and modifier,
 * emit children, end the node.
 */
package app.dashboard.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.MaterialTheme;
import dimens.DimensionUtils;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class ResultRow implements Function2 {
	public final boolean selected;
	/**
	 * Colour for the score text and the indicator when the row is not selected.
	 */
	public final long tint;
	public final String label;
	public final String value;
	public final String total;
	/**
	 * Used only as the label's background colour.
	 */
	public final long amount;

	public ResultRow(long amount, String label, boolean selected, long tint, String value, String total) {
		this.amount = amount;
		this.label = label;
		this.selected = selected;
		this.tint = tint;
		this.value = value;
		this.total = total;
	}

	public Object invoke(Object composer, Object obj2) {
		Composer composer2 = (Composer) composer;
		if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
			
			// The outer Column stacks children at the top with start alignment.
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 48);
			int i = composer2.getCompoundKeyHash();
			CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
			Modifier.Companion emptyModifier = Modifier.Companion;
			Modifier materialized = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
			// One constructor serves both the Column and the nested Row.
			Function0 function0 = ComposeUiNode.Companion.getConstructor();
			if (composer2.getApplier() != null) {
				composer2.startReusableNode();
				if (composer2.getInserting()) {
					composer2.createNode(function0);
				} else {
					composer2.useNode();
				}
				Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
				ComposeJava.set(composer2, measurePolicy, setPolicy);
				Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
				ComposeJava.set(composer2, locals, setLocals);
				Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				// The key hash is written only when inserting or when it differs from the
				// remembered value.
				if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
					ComposeJava.set(composer2, i, setHash);
				}
				Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
				ComposeJava.set(composer2, materialized, setModifier);
				// The label modifier applies, in order: full width, a rectangular background of
				// amount, wrapContentSize, then 3 scaled dp of padding.
				Modifier composerized = ComposeJava.padding(ComposeJava.wrapContentSize(ComposeJava.background(SizeKt.fillMaxWidth(emptyModifier, 1.0f), amount, RectangleShapeKt.getRectangleShape())), DimensionUtils.scaledDp(composer2, 3));
				// Locale.ROOT keeps uppercasing the same on every device; under a Turkish locale
				// "i" would otherwise become a dotted capital.
				String upperCase = label.toUpperCase(Locale.ROOT);
				long color_;
				if (selected) {
					color_ = PrimaryColor.selectedText;
				} else {
					color_ = PrimaryColor.unselectedText;
				}
				ComposeJava.Text(upperCase, composerized, color_, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getCaption(), composer2, 0, 0, 65528);

				// Spacer below label
				SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 5), composer2, 0);

				MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 48);
				int rowKeyHash = composer2.getCompoundKeyHash();
				CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
				// The Row fills the available size with padding arguments 16 and 8.
				Modifier m1 = ComposedModifierKt.materializeModifier(composer2, ComposeJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 16, 8));
				// Same applier check as the Column's, written the other way round; without an
				// applier it throws before any Row node is emitted.
				if (composer2.getApplier() == null) {
					ComposablesKt.invalidApplier();
					throw null;
				}
				composer2.startReusableNode();
				if (composer2.getInserting()) {
					composer2.createNode(function0);
				} else {
					composer2.useNode();
				}
				// Reuses the setters fetched for the Column; they are the ComposeUiNode
				// companion's setters and apply to any node.
				ComposeJava.set(composer2, row, setPolicy);
				ComposeJava.set(composer2, rowLocals, setLocals);
				if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
					ComposeJava.set(composer2, rowKeyHash, setHash);
				}
				ComposeJava.set(composer2, m1, setModifier);
				// The accent colour is read from currentColors only when selected, and the replace
				// group keeps the slot layout stable when selected changes.
				composer2.startReplaceGroup(-532525551);
				long scoreColor;
				// Current value and total
				if (selected) {
					scoreColor = ExtensionKtKt.currentColors(composer2, 0).getAccentColor();
				} else {
					scoreColor = tint;
				}
				composer2.endReplaceGroup();
				TextStyle headingTextStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getH6();
				ComposeJava.Text(this.value, null, scoreColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, headingTextStyle, composer2, 0, 0, 65530);
				TextStyle smallTextStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getCaption();
				// The value and the total are joined by " /" with no space before the total, e.g.
				// value "7" and total "10" show as "7 /10".
				ComposeJava.Text(" /", null, scoreColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, smallTextStyle, composer2, 6, 0, 65530);
				TextStyle smallTextStyle2 = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getCaption();
				ComposeJava.Text(this.total, null, scoreColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, smallTextStyle2, composer2, 0, 0, 65530);

				// Flexible space, then the selection indicator
				Modifier filler = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true);
				SpacerKt.Spacer(filler, composer2, 0);
				// With fill true, weights 1 and 0.5 split the leftover Row width 2:1; e.g. 90 px
				// free gives 60 to the spacer and 30 to the indicator.
				Modifier modifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 0.5f, true);
				long color = selected ? PrimaryColor.selectedIndicator : tint;
				SubscriptionComposablesKt.selectionIndicator(selected, modifier, null, color, composer2, 0);
				
				// The first endNode closes the Row and the second closes the Column.
				composer2.endNode();
				composer2.endNode();
				return Unit.INSTANCE;
			}
			ComposablesKt.invalidApplier();
			throw null;
		}
		composer2.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
