/*
 * Draws the body of a card: a horizontal row holding an image, then a column with two text lines.
 * invoke receives the card's ColumnScope, the Composer and changed flags. Unless the group can be
 * skipped, it opens the row node, emits the image, opens the column node inside the row, emits the
 * subtitle and description, then closes the column and the row in that order. Both text lines take
 * body2 from the Typography in the composition and are also given an explicit color, size and
 * weight.
 */
package app.quran.adapter;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.ComposeJava;

/**
 * Used as the card content in ActionButtonRow, which passes its textRes, label, detail and
 * footnote here by position.
 */
public final class ImageTextCard implements Function3 {

	/**
	 * Resolved with painterResource on every non-skipped composition.
	 */
	public final int imageRes;
	/**
	 * Never drawn as text; it is passed to Image as the content description.
	 */
	public final String title;
	/**
	 * Shown as the first text line at 10 sp.
	 */
	public final String subtitle;
	/**
	 * Shown as the second text line at 12 sp.
	 */
	public final String description;

	public ImageTextCard(
			int imageRes, String title, String subtitle, String description) {
		this.imageRes = imageRes;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		ColumnScope scope = (ColumnScope) scopeObj;
		Composer composer = (Composer) composerObj;
		int changed = ((Number) changedObj).intValue();
		// A null scope throws here, before any node work starts.
		Intrinsics.checkNotNullParameter(scope, "$this$Card");
		// The skip path is taken only when bit 4 of changed is set, bit 0 is clear, and
		// composer.getSkipping() is true. With 16 it can skip, but 17 or 0 always recompose.
		if ((changed & 17) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// These two values are reused for the row padding, the image padding and the text
			// padding below.
			float large = 10;
			float small = 5;
			Modifier.Companion empty = Modifier.Companion;
			// The row padding alternates 5 and 10 across the four arguments.
			Modifier rowModifier = ComposeJava.padding(empty, small, large, small, large);
			// Row: image first, then a column with the two text lines
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
					Alignment.Companion.getTop(), composer, 0);
			int rowKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
			// When composer.getApplier() is null, w_2.e() runs and then throw null raises a
			// NullPointerException. Nothing below runs.
			if (composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// The row node opened here is closed by the second of the two final endNode calls,
			// after the column.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
			Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeJava.set(composer, rowLocals, setLocals);
			Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// On insertion the key hash is always written. Otherwise it is written only when
			// composer.rememberedValue() no longer matches it.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
				ComposeJava.set(composer, rowKeyHash, setKeyHash);
			}
			Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeJava.set(composer, rowMaterialized, setModifier);
			Painter painter = PainterResources_androidKt.painterResource(imageRes, composer, 0);
			// The image padding is 10, 0, 20, 0 in argument order, which leaves a gap of 20 before
			// the text column.
			Modifier imageModifier = ComposeJava.padding(empty, large, 0.0F, 20, 0.0F);
			// title goes in as the content description, so it labels the image for accessibility
			// instead of appearing on screen.
			androidx.compose.foundation.ImageKt.Image(painter, title, imageModifier, null, null, 0.0F, null, composer, 384, 120);
			// The text column aligns its children to the end. It becomes the row's second child
			// because the row node is still open.
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
					Alignment.Companion.getEnd(), composer, 48);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			// The column gets only the empty modifier. Its spacing comes from the text modifiers
			// below.
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
			if (composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// The column node opened here is closed by the first of the two final endNode calls.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
			ComposeJava.set(composer, columnLocals, setLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeJava.set(composer, columnKeyHash, setKeyHash);
			}
			ComposeJava.set(composer, columnMaterialized, setModifier);
			// Both text modifiers start from padding 0, 0, 10, 0 in argument order and then pass
			// through the same two wrapping calls.
			Modifier subtitleModifier = androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.i_2.a(ComposeJava.padding(empty,
					0.0F, 0.0F, large, 0.0F)));
			// Both lines share PrimaryColor.color; only size and weight differ between them.
			long textColor = PrimaryColor.color;
			long subtitleSize = TextUnitKt.getSp(10);
			FontWeight subtitleWeight = FontWeight.E;
			ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
			// The style is read through composer.consume, so it follows whatever Typography the
			// composition provides at this point.
			TextStyle subtitleStyle = ((Typography) composer.consume(localTypography)).getBody2();
			ComposeJava.M3Text(subtitle, subtitleModifier, textColor, subtitleSize, null, subtitleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 200112, 3120, 55248);
			Modifier descriptionModifier = androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.i_2.a(ComposeJava.padding(empty,
					0.0F, 0.0F, large, 0.0F)));
			long descriptionSize = TextUnitKt.getSp(12);
			// The description uses a different FontWeight from the subtitle, together with its
			// larger 12 sp size.
			FontWeight descriptionWeight = FontWeight.q;
			TextStyle descriptionStyle = ((Typography) composer.consume(localTypography)).getBody2();
			ComposeJava.M3Text(description, descriptionModifier, textColor, descriptionSize, null, descriptionWeight, null, 0L, null, null, 0L, 2, false, 0, 0, null, descriptionStyle, composer, 200112, 48, 63440);
			// The first endNode closes the column and the second closes the row. Dropping or
			// reordering either one leaves the nesting unbalanced.
			composer.endNode();
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
