package app.quran.adapter;

import A9.W_2;

import a0.X_2;
import a0.z0_2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.ComposeNodeHelper;

import app.prayer.PrimaryColor;

/**
 * Card body for an image on the left and a column of subtitle and description on the right. The
 * title is never drawn as text; it only goes to ImageKt.a next to the painter.
 */
public final class ImageTextCard implements Jf.q_2 {

	public final int imageRes;
	public final String title;
	public final String subtitle;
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
		F.e_2 scope = (F.e_2) scopeObj;
		androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
		int changed = ((Number) changedObj).intValue();
		Kf.i_2.f(scope, "$this$Card");
		// The skip path is taken only when bit 4 of changed is set, bit 0 is clear, and
		// composer.i() is true. With 16 it can skip, but 17 or 0 always recompose.
		if ((changed & 17) == 16 && composer.i()) {
			composer.D();
		} else {
			float large = 10;
			float small = 5;
			androidx.compose.ui.c_2.a_2 empty = androidx.compose.ui.c_2.a_2.a;
			// Values alternate 5, 10, 5, 10. Change small or large and the row padding and the
			// image and text paddings below move together.
			androidx.compose.ui.c_2 rowModifier = PaddingKt.i(empty, small, large, small, large);
			// Row: image first, then a column with the two text lines
			androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
					m0.b_2.a_2.j, composer, 0);
			int rowKeyHash = composer.G();
			X_2 rowLocals = composer.m();
			androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
			ComposeUiNode.l.getClass();
			Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
			// When composer.j() is null, w_2.e() runs and then throw null raises a
			// NullPointerException. Nothing below runs.
			if (composer.j() == null) {
				Mg.w_2.e();
				throw null;
			}
			composer.A();
			if (composer.f()) {
				composer.E(nodeFactory);
			} else {
				composer.n();
			}
			Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
			F.z_2.p(setMeasurePolicy, composer, rowPolicy);
			Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocals = ComposeUiNode.Companion.e;
			F.z_2.p(setLocals, composer, rowLocals);
			Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
			// updateNode runs on the f() path or when the value read back differs from rowKeyHash.
			// Otherwise the existing value is kept.
			if (composer.f() || !Kf.i_2.a(composer.u(), rowKeyHash)) {
				ComposeNodeHelper.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
			}
			Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
			F.z_2.p(setModifier, composer, rowMaterialized);
			Painter painter = P0.b_2.a(imageRes, composer, 0);
			androidx.compose.ui.c_2 imageModifier = PaddingKt.j(empty, large, 0.0F, 20, 0.0F, 10);
			ImageKt.a(painter, title, imageModifier, null, null, 0.0F, null, composer, 384, 120);
			androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
					m0.b_2.a_2.o, composer, 48);
			int columnKeyHash = composer.G();
			X_2 columnLocals = composer.m();
			androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, empty);
			if (composer.j() == null) {
				Mg.w_2.e();
				throw null;
			}
			composer.A();
			if (composer.f()) {
				composer.E(nodeFactory);
			} else {
				composer.n();
			}
			F.z_2.p(setMeasurePolicy, composer, columnPolicy);
			F.z_2.p(setLocals, composer, columnLocals);
			if (composer.f() || !Kf.i_2.a(composer.u(), columnKeyHash)) {
				ComposeNodeHelper.updateNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}
			F.z_2.p(setModifier, composer, columnMaterialized);
			androidx.compose.ui.c_2 subtitleModifier = androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.i_2.a(PaddingKt.j(empty,
					0.0F, 0.0F, large, 0.0F, 11)));
			// Subtitle and description share this one color. Only size (10 vs 12) and weight
			// differ between them.
			long textColor = PrimaryColor.color;
			long subtitleSize = W_2.c(10);
			X0.q_2 subtitleWeight = X0.q_2.E;
			z0_2 localTypography = TypographyKt.b;
			S0.q_2 subtitleStyle = ((S.E_2) composer.v(localTypography)).j;
			TextKt.a(subtitle, subtitleModifier, textColor, subtitleSize, subtitleWeight, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 200112, 3120, 55248);
			androidx.compose.ui.c_2 descriptionModifier = androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.i_2.a(PaddingKt.j(empty,
					0.0F, 0.0F, large, 0.0F, 11)));
			long descriptionSize = W_2.c(12);
			X0.q_2 descriptionWeight = X0.q_2.q;
			S0.q_2 descriptionStyle = ((S.E_2) composer.v(localTypography)).j;
			TextKt.a(description, descriptionModifier, textColor, descriptionSize, descriptionWeight, 0L, null, 0L, 2, false, 0, 0, descriptionStyle, composer, 200112, 48, 63440);
			// There is one p() for each of the two A() blocks above, row then column. Keep the
			// counts equal if a layout is added or removed.
			composer.p();
			composer.p();
		}
		return wf.g_2.a;
	}
}
