/*
 * Composable lambda that draws an outer Box holding a Column with title, message and detail text,
 * plus an optional check-circle icon. The icon sits at the Box's top-end corner. Each layout node
 * follows the same order: start a reusable node, create it or reuse it, set the measure policy,
 * composition locals, key hash and modifier, emit the children, then end the node. The icon vector
 * is built on the first checked composition and kept in a static field that all instances share.
 */
package app.dashboard.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import dimens.DimensionUtils;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.Typography;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;


import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class CheckedMessage implements Function2 {
	// The check icon is built once per process and kept here.
	private static ImageVector cached;
	public final boolean checked;
	public final String title;
	public final String message;
	public final String detail;

	public CheckedMessage(boolean checked, String title, String message, String detail) {
		this.checked = checked;
		this.title = title;
		this.message = message;
		this.detail = detail;
	}

	public Object invoke(Object composer, Object i) {
		Composer composer3 = (Composer) composer;
		if ((((Number) i).intValue() & 3) != 2 || !composer3.getSkipping()) {
			// Outer box
			MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			// The key hash and locals are read before the node starts, so they belong to this
			// position in the composition.
			int keyHash = composer3.getCompoundKeyHash();
			CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
			Modifier.Companion emptyModifier = Modifier.Companion;
			Modifier materialized = ComposedModifierKt.materializeModifier(composer3, emptyModifier);
			// The same node constructor serves both the Box and the inner Column.
			Function0 function0 = ComposeUiNode.Companion.getConstructor();
			// With no applier, no node can be emitted: invalidApplier throws, and the throw null
			// after it is never reached.
			if (composer3.getApplier() != null) {
				composer3.startReusableNode();
				// Inserting means first composition at this slot, so a new node is created.
				// Otherwise the existing node is reused and only its properties are updated.
				if (composer3.getInserting()) {
					composer3.createNode(function0);
				} else {
					composer3.useNode();
				}
				Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
				ComposeJava.set(composer3, boxMeasurePolicy, setPolicy);
				Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
				ComposeJava.set(composer3, locals, setLocals);
				Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				// The key hash is written only when inserting or when the remembered value differs
				// from it, which avoids updating the node again with the same value.
				if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
					ComposeJava.set(composer3, keyHash, setHash);
				}
				Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
				ComposeJava.set(composer3, materialized, setModifier);
				// The Column fills the Box and has 10 of padding; arrangement is top and alignment
				// is start.
				Modifier modifier2 = ComposeJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 10);
				MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 48);
				int i4 = composer3.getCompoundKeyHash();
				CompositionLocalMap innerLocals = composer3.getCurrentCompositionLocalMap();
				Modifier modifier2Finisher = ComposedModifierKt.materializeModifier(composer3, modifier2);
				if (composer3.getApplier() != null) {
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(function0);
					} else {
						composer3.useNode();
					}
					Function2 setInnerPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
					ComposeJava.set(composer3, column, setInnerPolicy);
					Function2 setInnerLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					ComposeJava.set(composer3, innerLocals, setInnerLocals);
					Function2 setInnerHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i4)) {
						ComposeJava.set(composer3, i4, setInnerHash);
					}
					Function2 setInnerModifier = ComposeUiNode.Companion.getSetModifier();
					ComposeJava.set(composer3, modifier2Finisher, setInnerModifier);
					ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
					TextStyle defaultTextStyle = ((Typography) composer3.consume(typographyKey)).getH6();
					// The title uses h6 and the detail also uses h6, while the message between
					// them uses body1.
					ComposeJava.Text(title, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, defaultTextStyle, composer3, 0, 0, 65534);
					
					// A spacer with padding 5 separates the title from the message; no spacer
					// separates the message from the detail.
					SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 5), composer3, 0);
					TextStyle smallerTextStyle = ((Typography) composer3.consume(typographyKey)).getBody1();
					ComposeJava.Text(message, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, smallerTextStyle, composer3, 0, 0, 65534);
					
					TextStyle largeTextStyle = ((Typography) composer3.consume(typographyKey)).getH6();
					ComposeJava.Text(detail, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, largeTextStyle, composer3, 0, 0, 65534);
				
					// Closes the Column, so the icon is emitted as the Box's second child and can
					// overlap the Column's top-end area.
					composer3.endNode();
					// The replace group keeps the slot structure consistent when checked changes
					// between compositions.
					composer3.startReplaceGroup(-49591230);
					if (checked) {
						// Icon is built once and cached
						ImageVector icon = cached;
						if (icon == null) {
							// Builds a 24 by 24 vector filled with a solid black brush; the Icon
							// call tints it.
							ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f);
							List pathNodes = VectorKt.getEmptyPath();
							Brush brush = ComposeJava.SolidColor(ComposeJava.black());
							PathBuilder pathBuilder = new PathBuilder();
							// The first subpath traces a circle of radius 10 centred on (12, 12).
							// After close, the second subpath traces the tick mark inside it.
							pathBuilder.moveTo(12.0f, 2.0f);
							pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
							pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
							pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
							pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
							pathBuilder.close();
							pathBuilder.moveTo(9.29f, 16.29f);
							pathBuilder.lineTo(5.7f, 12.7f);
							pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
							pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
							pathBuilder.lineTo(10.0f, 14.17f);
							pathBuilder.lineToRelative(6.88f, -6.88f);
							pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
							pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
							pathBuilder.lineToRelative(-7.59f, 7.59f);
							pathBuilder.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
							pathBuilder.close();
							ComposeJava.addPath(builder, pathBuilder.getNodes(), brush);
							cached = icon = builder.build();
						}
						// The icon is 20 scaled dp in size with 5 scaled dp of padding, both taken
						// from DimensionUtils for the current composer.
						Modifier private_modifier = ComposeJava.padding(ComposeJava.size(emptyModifier, DimensionUtils.scaledDp(composer3, 20)), DimensionUtils.scaledDp(composer3, 5));
						Alignment paddingRight = Alignment.Companion.getTopEnd();
						// BoxScope align puts the icon at the top-end corner of the outer Box, not
						// inside the Column.
						Modifier alignmentSwitch = BoxScopeInstance.INSTANCE.align(private_modifier, paddingRight);
						long iconTint = PrimaryColor.checkMark;
						ComposeJava.Icon(icon, null, alignmentSwitch, iconTint, composer3, 3120, 0);
					}
					composer3.endReplaceGroup();
					// Closes the outer Box; this runs whether or not the icon was emitted.
					composer3.endNode();
					return Unit.INSTANCE;
				}
				ComposablesKt.invalidApplier();
				throw null;
			}
			ComposablesKt.invalidApplier();
			throw null;
		}
		composer3.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
