package app.quran.adapter;

import a0.X_2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.ComposeNodeHelper;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

/**
 * Column with a title/subtitle header row, then a clickable card that shows an ImageTextCard.
 */
public final class ActionButtonRow implements Jf.p_2 {

	public final androidx.compose.ui.c_2 modifier;
	public final Jf.a_2<wf.g_2> onClick;
	public final String title;
	public final String subtitle;
	public final int textRes;
	public final String label;
	public final String detail;
	public final String footnote;

	public ActionButtonRow(
			androidx.compose.ui.c_2 modifier,
			Jf.a_2<wf.g_2> onClick, String title, String subtitle,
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
		androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
		// This can skip only when the low two bits of changed equal 2 and composer.i() is true.
		if ((((Number) changedObj).intValue() & 3) == 2 && composer.i()) {
			composer.D();
		} else {
			androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
					m0.b_2.a_2.m, composer, 0);
			int columnKeyHash = composer.G();
			X_2 columnLocals = composer.m();
			androidx.compose.ui.c_2 rowModifier = modifier;
			// The caller's modifier is applied here to the outer column and again below as the
			// base of the card modifier. It affects both.
			androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, rowModifier);
			ComposeUiNode.l.getClass();
			Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
			// A null from composer.j() ends in a NullPointerException from throw null after
			// w_2.e().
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
			F.z_2.p(setMeasurePolicy, composer, columnPolicy);
			Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocals = ComposeUiNode.Companion.e;
			F.z_2.p(setLocals, composer, columnLocals);
			Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
			if (composer.f() || !Kf.i_2.a(composer.u(), columnKeyHash)) {
				ComposeNodeHelper.updateNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}
			Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
			F.z_2.p(setModifier, composer, columnMaterialized);
			// Header row: title followed by the smaller subtitle
			androidx.compose.foundation.layout.k headerPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
					m0.b_2.a_2.j, composer, 0);
			int headerKeyHash = composer.G();
			X_2 headerLocals = composer.m();
			androidx.compose.ui.c_2.a_2 empty = androidx.compose.ui.c_2.a_2.a;
			androidx.compose.ui.c_2 headerMaterialized = ComposedModifierKt.c(composer, empty);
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
			F.z_2.p(setMeasurePolicy, composer, headerPolicy);
			F.z_2.p(setLocals, composer, headerLocals);
			if (composer.f() || !Kf.i_2.a(composer.u(), headerKeyHash)) {
				ComposeNodeHelper.updateNode(headerKeyHash, composer, headerKeyHash, setKeyHash);
			}
			F.z_2.p(setModifier, composer, headerMaterialized);
			androidx.compose.ui.c_2 titleModifier = PaddingKt.j(empty, 10, 0.0F, 0.0F, 0.0F, 14);
			long titleColor = ThemeColors.colors(composer).textColor;
			TextKt.a(title, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
			// This M call is paired with the F() after the subtitle text. Add or remove both
			// together.
			composer.M(-189948160);
			androidx.compose.ui.c_2 subtitleModifier = PaddingKt.j(empty, 5, 0.0F, 0.0F, 0.0F, 14)
					.k(new VerticalAlignElement(m0.b_2.a_2.k));
			long subtitleColor = PrimaryColor.muted;
			long fontSize = Y0.n_2.c(6, composer, 6);
			TextKt.a(subtitle, subtitleModifier, subtitleColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131056);
			composer.F();
			composer.p();
			androidx.compose.ui.c_2 cardModifier = androidx.compose.foundation.layout.l_2.j(rowModifier, 170);
			float small = 5;
			float medium = 8;
			// The card wraps the clickable padded modifier, so a tap anywhere on it calls onClick.
			// textRes becomes ImageTextCard's imageRes, label its undrawn title, and detail and
			// footnote its two text lines.
			androidx.compose.material3.c_2.a(ClickableKt.c(PaddingKt.j(cardModifier, medium, small, medium, 0.0F, 8), false, null, onClick, 7),
					M.f_2.b(medium), X.e_2.a(Z2.e_2.c(4283143779L), composer, 6), X.e_2.b(small, 62),
					i0.a_2.c(-6586408, new ImageTextCard(this.textRes, this.label, detail, footnote), composer), composer, 196608, 16);
			// This closes the count of A() calls: the header row's p() came earlier, and this one
			// matches the outer column.
			composer.p();
		}
		return wf.g_2.a;
	}
}
