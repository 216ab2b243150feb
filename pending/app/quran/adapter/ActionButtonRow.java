/*
 * Builds a vertical column whose first child is a horizontal header row of title and subtitle, and
 * whose second child is a fixed-width clickable card with an ImageTextCard as its content. invoke
 * receives the Composer and a changed-flags integer, and either skips the whole group or emits
 * layout nodes in a strict order. The column node is opened first and closed only after the card,
 * so the header row and the card both become its children. The header row node is closed before
 * the card is emitted.
 */
package app.quran.adapter;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ComposeJava;
import androidx.compose.material3.CardKt;

/**
 * Takes the two-argument composable lambda shape (Composer, changed flags), the same shape
 * ResumeCardContent uses.
 */
public final class ActionButtonRow implements Function2 {

	/**
	 * Applied to the outer column. It is also the starting point of the card's modifier, where
	 * width 170, padding and clickable are added on top.
	 */
	public final Modifier modifier;
	/**
	 * Attached only to the card, through clickable; the header texts do not react to clicks.
	 */
	public final Function0<Unit> onClick;
	public final String title;
	public final String subtitle;
	/**
	 * Passed on to ImageTextCard, which loads it with painterResource as its image.
	 */
	public final int textRes;
	/**
	 * label, detail and footnote are passed to ImageTextCard by position. There they become its
	 * title (used only as the image's content description), its subtitle and its description.
	 */
	public final String label;
	public final String detail;
	public final String footnote;

	public ActionButtonRow(
			Modifier modifier,
			Function0<Unit> onClick, String title, String subtitle,
			int textRes, String label, String detail, String footnote) {
		this.modifier = modifier;
		this.onClick = onClick;
		this.title = title;
		this.subtitle = subtitle;
		this.textRes = textRes;
		this.label = label;
		this.detail = detail;
		this.footnote = footnote;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		Composer composer = (Composer) composerObj;
		// This can skip only when the low two bits of changed equal 2 and composer.getSkipping() is true.
		if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The policy, compound key hash, composition locals and materialized modifier are all
			// gathered before the node is opened, then written into it right after it is created
			// or reused.
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
					Alignment.Companion.getStart(), composer, 0);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = modifier;
			// materializeModifier resolves any composed modifiers in the caller's modifier against
			// this composer before the modifier is stored on the node.
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
			// A null from composer.getApplier() ends in a NullPointerException from throw null after
			// w_2.e().
			if (composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// This is the node protocol: startReusableNode, then createNode when inserting or
			// useNode when recomposing. It must be balanced by the final endNode after the card.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			// Each ComposeJava.set pairs one gathered value with the matching ComposeUiNode setter
			// for the node just opened.
			ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
			Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeJava.set(composer, columnLocals, setLocals);
			Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// On first insertion the key hash is always written. On recomposition it is written
			// only when it differs from composer.rememberedValue().
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeJava.set(composer, columnKeyHash, setKeyHash);
			}
			Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeJava.set(composer, columnMaterialized, setModifier);
			// Header row: title followed by the smaller subtitle
			MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
					Alignment.Companion.getTop(), composer, 0);
			int headerKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
			// The header row and both header texts start from the empty modifier, not from
			// this.modifier.
			Modifier.Companion empty = Modifier.Companion;
			Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
			if (composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// The header row node is opened inside the still-open column, so it becomes the
			// column's first child.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
			ComposeJava.set(composer, headerLocals, setLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
				ComposeJava.set(composer, headerKeyHash, setKeyHash);
			}
			ComposeJava.set(composer, headerMaterialized, setModifier);
			// The title gets 10 as the first padding argument and 0 for the rest. Its color comes
			// from the theme's current text color.
			Modifier titleModifier = ComposeJava.padding(empty, 10, 0.0F, 0.0F, 0.0F);
			long titleColor = ExtensionKtKt.currentColors(composer, 0).getTextColor();
			ComposeJava.M3Text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
			// The subtitle is emitted inside its own replace group under a fixed key. The group is
			// opened and closed before the header node ends.
			composer.startReplaceGroup(-189948160);
			// The subtitle gets 5 as the first padding argument and is centered vertically by
			// VerticalAlignElement, while the title keeps the row's top alignment.
			Modifier subtitleModifier = ComposeJava.padding(empty, 5, 0.0F, 0.0F, 0.0F)
					.then(new VerticalAlignElement(Alignment.Companion.getCenterVertically()));
			long subtitleColor = PrimaryColor.muted;
			// The font size comes from DimensionUtils.scaledSp with 6 as its first argument.
			long fontSize = dimens.DimensionUtils.scaledSp(6, composer, 6);
			ComposeJava.M3Text(subtitle, subtitleModifier, subtitleColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
			composer.endReplaceGroup();
			// Closes the header row, so the card emitted next is the column's second child and not
			// part of the header.
			composer.endNode();
			// The card modifier chain is width 170, then padding 8, 5, 8, 0 in argument order,
			// then clickable with onClick. Corners are rounded by 8 and elevation is 5.
			Modifier cardModifier = ComposeJava.width(rowModifier, 170);
			float small = 5;
			float medium = 8;
			// The card content is a ComposableLambda remembered under a fixed key, wrapping a new
			// ImageTextCard built from textRes, label, detail and footnote.
			CardKt.Card(ComposeJava.clickable(ComposeJava.padding(cardModifier, medium, small, medium, 0.0F), onClick),
					ComposeJava.RoundedCornerShape(medium), ComposeJava.m3CardColors(ColorKt.Color(4283143779L), composer, 6), ComposeJava.m3CardElevation(small, composer, 0), null, (kotlin.jvm.functions.Function3)
					ComposableLambdaKt.rememberComposableLambda(-6586408, true, new ImageTextCard(this.textRes, this.label, detail, footnote), composer, 54), composer, 196608, 16);
			// Closes the column opened at the start. Without it, the node nesting stays
			// unbalanced.
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
