package app.dashboard.ui;

import alignment.AlignmentSet;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.a_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.ComposeNodeHelper;
import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;
import app.text.TextStyle2;
import app.theme.ThemeAccess;
import app.dimension.DimensionUtils;
import app.types.ComposerChecks;

import canvas.Shapes;

import composition.LocalMap;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layoutkit.LayoutHelpers;
import layoutkit.RowReceiverImpl;

/**
 * A column with the upper-cased label and a spacer, then a row with value, " /", total, a flexible
 * filler and the selection indicator.
 */
public final class ResultRow implements Function2 {
	public final boolean selected;
	public final long tint;
	public final String label;
	public final String value;
	public final String total;
	public final long amount;

	/**
	 * Argument order differs from field order, so callers must match this signature.
	 */
	public ResultRow(long amount, String label, boolean selected, long tint, String value, String total) {
		this.amount = amount;
		this.label = label;
		this.selected = selected;
		this.tint = tint;
		this.value = value;
		this.total = total;
	}

	public Object invoke(Object composer, Object obj2) {
		a_2 composer2 = (a_2) composer;
		if ((((Number) obj2).intValue() & 3) != 2 || !composer2.i()) {
			
			androidx.compose.foundation.layout.h_2 measurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, AlignmentSet.Defaults.columnDefault, composer2, 48);
			int i = composer2.G();
			LocalMap locals = composer2.m();
			androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
			androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(composer2, emptyModifier);
			Function0 function0 = ComposeUiNode.Companion.b;
			if (composer2.j() != null) {
				composer2.A();
				if (composer2.f()) {
					composer2.E(function0);
				} else {
					composer2.n();
				}
				Function2 setPolicy = ComposeUiNode.Companion.f;
				LayoutHelpers.update(setPolicy, composer2, measurePolicy);
				Function2 setLocals = ComposeUiNode.Companion.e;
				LayoutHelpers.update(setLocals, composer2, locals);
				Function2 setHash = ComposeUiNode.Companion.i;
				if (composer2.f() || !Intrinsics.areEqual(composer2.u(), i)) {
					ComposeNodeHelper.updateKeyHash(i, composer2, i, setHash);
				}
				Function2 setModifier = ComposeUiNode.Companion.c;
				LayoutHelpers.update(setModifier, composer2, materialized);
				// amount and Shapes.rectangle enter the label's modifier chain, with padding of 3
				// scaled applied last.
				androidx.compose.ui.c_2 composerized = PaddingKt.f(androidx.compose.foundation.layout.l_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.l_2.b(emptyModifier, 1.0f), amount, Shapes.rectangle)), DimensionUtils.scaled(composer2, 3));
				// Locale.ROOT keeps the upper-casing independent of the device locale.
				String upperCase = label.toUpperCase(Locale.ROOT);
				long color_;
				if (selected) {
					color_ = PrimaryColor.selectedText;
				} else {
					color_ = PrimaryColor.unselectedText;
				}
				TextKt.b(upperCase, composerized, color_, 0, null, null, 0, null, 0, 0, false, 0, 0, ThemeAccess.typography(composer2).small, composer2, 0, 0, 65528);

				// Spacer below label
				LayoutHelpers.addSpacer(composer2, PaddingKt.f(emptyModifier, 5));

				// The row node reuses the outer node's setters in the same order: policy, locals,
				// hash, then modifier.
				androidx.compose.foundation.layout.k row = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a, AlignmentSet.Defaults.rowDefault, composer2, 48);
				int rowKeyHash = composer2.G();
				LocalMap rowLocals = composer2.m();
				androidx.compose.ui.c_2 m1 = ComposedModifierKt.c(composer2, PaddingKt.g(androidx.compose.foundation.layout.l_2.c, 16, 8));
				// Unlike the outer node, the applier check here comes before any setup.
				if (composer2.j() == null) {
					ComposerChecks.invalidApplier();
					throw null;
				}
				composer2.A();
				if (composer2.f()) {
					composer2.E(function0);
				} else {
					composer2.n();
				}
				LayoutHelpers.update(setPolicy, composer2, row);
				LayoutHelpers.update(setLocals, composer2, rowLocals);
				if (composer2.f() || !Intrinsics.areEqual(composer2.u(), rowKeyHash)) {
					ComposeNodeHelper.updateKeyHash(rowKeyHash, composer2, rowKeyHash, setHash);
				}
				LayoutHelpers.update(setModifier, composer2, m1);
				// This group wraps only the colour choice; ThemeColors.current is read only when
				// selected.
				composer2.M(-532525551);
				long scoreColor;
				// Current value and total
				if (selected) {
					scoreColor = ThemeColors.current(composer2).primary;
				} else {
					scoreColor = tint;
				}
				composer2.F();
				TextStyle2 headingTextStyle = ThemeAccess.typography(composer2).heading;
				// All three texts share scoreColor. Value 7 with total 10 reads "7 /10".
				TextKt.b(this.value, null, scoreColor, 0, null, null, 0, null, 0, 0, false, 0, 0, headingTextStyle, composer2, 0, 0, 65530);
				TextStyle2 smallTextStyle = ThemeAccess.typography(composer2).small;
				TextKt.b(" /", null, scoreColor, 0, null, null, 0, null, 0, 0, false, 0, 0, smallTextStyle, composer2, 6, 0, 65530);
				TextStyle2 smallTextStyle2 = ThemeAccess.typography(composer2).small;
				TextKt.b(this.total, null, scoreColor, 0, null, null, 0, null, 0, 0, false, 0, 0, smallTextStyle2, composer2, 0, 0, 65530);

				// Flexible space, then the selection indicator
				androidx.compose.ui.c_2 filler = RowReceiverImpl.INSTANCE.weight(emptyModifier, 1.0f);
				LayoutHelpers.addSpacer(composer2, filler);
				androidx.compose.ui.c_2 modifier = RowReceiverImpl.INSTANCE.weight(emptyModifier, 0.5f);
				long color = selected ? PrimaryColor.selectedIndicator : tint;
				SubscriptionComposablesKt.selectionIndicator(selected, modifier, null, color, composer2, 0);
				
				// Ends the row first, then the column.
				composer2.p();
				composer2.p();
				return Unit.INSTANCE;
			}
			ComposerChecks.invalidApplier();
			throw null;
		}
		composer2.D();
		return Unit.INSTANCE;
	}
}
