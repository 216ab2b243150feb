package app.dashboard.ui;

import alignment.AlignmentSet;
import alignment.Placement;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.a_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.ComposeNodeHelper;
import app.types.ComposerChecks;
import app.prayer.PrimaryColor;
import app.dimension.DimensionUtils;
import app.text.TextStyle2;
import app.theme.AppTypography;

import canvas.ColorValue;
import canvas.SolidBrush;

import composition.LocalMap;
import composition.ProvidableLocal;

import icons.CheckCircleIcon;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layoutkit.LayoutHelpers;

import measure.LayoutMeasurer;

import vector.PathMaker;
import vector.VectorIcon;
import vector.Vectors;

/**
 * Draws a padded column with title, message and detail, plus a check icon when checked.
 */
public final class CheckedMessage implements Function2 {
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
		a_2 composer3 = (a_2) composer;
		// When the low two bits of the flags are 2 and i() returns true, the body is skipped and
		// only D() runs.
		if ((((Number) i).intValue() & 3) != 2 || !composer3.i()) {
			// Outer box
			LayoutMeasurer boxMeasurePolicy = BoxKt.e(AlignmentSet.Defaults.boxDefault, false);
			// Read before the node is set up, then compared with u() to decide whether setHash
			// runs.
			int keyHash = composer3.G();
			LocalMap locals = composer3.m();
			androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
			androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(composer3, emptyModifier);
			Function0 function0 = ComposeUiNode.Companion.b;
			// A null j() ends in invalidApplier() followed by throw null, here and for the inner
			// node.
			if (composer3.j() != null) {
				composer3.A();
				// f() chooses between E(function0) and n(). The same choice is repeated for the
				// inner node.
				if (composer3.f()) {
					composer3.E(function0);
				} else {
					composer3.n();
				}
				// Setters run as policy, locals, key hash, then modifier. The inner node repeats
				// this sequence.
				Function2 setPolicy = ComposeUiNode.Companion.f;
				LayoutHelpers.update(setPolicy, composer3, boxMeasurePolicy);
				Function2 setLocals = ComposeUiNode.Companion.e;
				LayoutHelpers.update(setLocals, composer3, locals);
				Function2 setHash = ComposeUiNode.Companion.i;
				// The hash is written only when f() is true or the stored value differs from
				// keyHash.
				if (composer3.f() || !Intrinsics.areEqual(composer3.u(), keyHash)) {
					ComposeNodeHelper.updateKeyHash(keyHash, composer3, keyHash, setHash);
				}
				Function2 setModifier = ComposeUiNode.Companion.c;
				LayoutHelpers.update(setModifier, composer3, materialized);
				// Padding of 10 goes on the inner column, not the outer box.
				androidx.compose.ui.c_2 modifier2 = PaddingKt.f(androidx.compose.foundation.layout.l_2.c, 10);
				androidx.compose.foundation.layout.h_2 column = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, AlignmentSet.Defaults.columnDefault, composer3, 48);
				int i4 = composer3.G();
				LocalMap innerLocals = composer3.m();
				androidx.compose.ui.c_2 modifier2Finisher = ComposedModifierKt.c(composer3, modifier2);
				if (composer3.j() != null) {
					composer3.A();
					if (composer3.f()) {
						composer3.E(function0);
					} else {
						composer3.n();
					}
					Function2 setInnerPolicy = ComposeUiNode.Companion.f;
					LayoutHelpers.update(setInnerPolicy, composer3, column);
					Function2 setInnerLocals = ComposeUiNode.Companion.e;
					LayoutHelpers.update(setInnerLocals, composer3, innerLocals);
					Function2 setInnerHash = ComposeUiNode.Companion.i;
					if (composer3.f() || !Intrinsics.areEqual(composer3.u(), i4)) {
						ComposeNodeHelper.updateKeyHash(i4, composer3, i4, setInnerHash);
					}
					Function2 setInnerModifier = ComposeUiNode.Companion.c;
					LayoutHelpers.update(setInnerModifier, composer3, modifier2Finisher);
					ProvidableLocal typographyKey = TypographyKt.b;
					// The title style is used again for detail; message uses the body style.
					TextStyle2 defaultTextStyle = ((AppTypography) composer3.v(typographyKey)).title;
					TextKt.b(title, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, defaultTextStyle, composer3, 0, 0, 65534);
					
					// The spacer of 5 separates only title and message. Message and detail touch.
					LayoutHelpers.addSpacer(composer3, PaddingKt.f(emptyModifier, 5));
					TextStyle2 smallerTextStyle = ((AppTypography) composer3.v(typographyKey)).body;
					TextKt.b(message, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, smallerTextStyle, composer3, 0, 0, 65534);
					
					TextStyle2 largeTextStyle = ((AppTypography) composer3.v(typographyKey)).title;
					TextKt.b(detail, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, largeTextStyle, composer3, 0, 0, 65534);
				
					// Ends the column's node before the icon, so the icon is emitted in the outer
					// box.
					composer3.p();
					// Paired with F() below, and both run whether or not checked.
					composer3.M(-49591230);
					if (checked) {
						// Icon is built once and cached
						VectorIcon icon = CheckCircleIcon.cached;
						if (icon == null) {
							VectorIcon.Builder builder = new VectorIcon.Builder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
							EmptyList pathNodes = Vectors.emptyPath;
							SolidBrush brush = new SolidBrush(ColorValue.defaultColor);
							PathMaker pathBuilder = new PathMaker();
							// First subpath is a circle of radius 10 around (12, 12). The second
							// subpath, after close(), is the check mark.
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
							VectorIcon.Builder.addPath(builder, pathBuilder.nodes, brush);
							CheckCircleIcon.cached = icon = builder.build();
						}
						// Size 20 and padding 5, both passed through DimensionUtils.scaled.
						androidx.compose.ui.c_2 private_modifier = PaddingKt.f(androidx.compose.foundation.layout.l_2.g(emptyModifier, DimensionUtils.scaled(composer3, 20)), DimensionUtils.scaled(composer3, 5));
						Placement paddingRight = AlignmentSet.Defaults.iconDefault;
						androidx.compose.ui.c_2 alignmentSwitch = androidx.compose.foundation.layout.d_2.a.a(private_modifier, paddingRight);
						long iconTint = PrimaryColor.checkMark;
						IconKt.b(icon, null, alignmentSwitch, iconTint, composer3, 3120, 0);
					}
					composer3.F();
					composer3.p();
					return Unit.INSTANCE;
				}
				ComposerChecks.invalidApplier();
				throw null;
			}
			ComposerChecks.invalidApplier();
			throw null;
		}
		composer3.D();
		return Unit.INSTANCE;
	}
}
