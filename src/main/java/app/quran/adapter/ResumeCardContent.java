package app.quran.adapter;

import a0.S_2;

import androidx.compose.foundation.layout.PaddingKt;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import app.prayer.ThemeColors;

/**
 * Outer content that wraps ProgressCardContent in a padded, bordered card using the theme's card
 * color.
 */
public final class ResumeCardContent implements Jf.p_2 {

	public final androidx.compose.ui.c_2 modifier;
	public final SurahAndParahViewModel viewModel;
	public final S_2 lastSeenState;
	public final String title;
	public final String subtitle;
	public final S_2 lastPlayedState;
	public final String playedSubtitle;
	public final String playedFooter;

	public ResumeCardContent(androidx.compose.ui.c_2 modifier, SurahAndParahViewModel viewModel, S_2 lastSeenState, String title, String subtitle, S_2 lastPlayedState, String playedSubtitle,
			String playedFooter) {
		this.modifier = modifier;
		this.viewModel = viewModel;
		this.lastSeenState = lastSeenState;
		this.title = title;
		this.subtitle = subtitle;
		this.lastPlayedState = lastPlayedState;
		this.playedSubtitle = playedSubtitle;
		this.playedFooter = playedFooter;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
		// This can skip only when the low two bits of changed equal 2 and composer.i() is true.
		if ((((Number) changedObj).intValue() & 3) == 2 && composer.i()) {
			composer.D();
		} else {
			float padding = 20;
			// The same 20 feeds both this padding and M.f_2.b below. Changing padding changes
			// both.
			androidx.compose.ui.c_2 resumeCardModifier = PaddingKt.f(this.modifier, padding);
			M.e_2 resumeCardShape = M.f_2.b(padding);
			X.f_2 resumeCardBorder = X.e_2.b(10, 62);
			X.d_2 resumeCardColors = X.e_2.a(ThemeColors.colors(composer).palette.cardColor(), composer, 0);
			String playedSubtitleText = this.playedSubtitle;
			String playedFooterText = playedFooter;
			androidx.compose.ui.c_2 contentModifier = this.modifier;
			SurahAndParahViewModel model = this.viewModel;
			S_2 seenState = lastSeenState;
			String seenTitle = this.title;
			String seenSubtitle = this.subtitle;
			S_2 playedState = this.lastPlayedState;
			// The outer card gets the padded modifier, while the inner content receives the raw
			// modifier. Padding applied here is therefore not repeated inside.
			androidx.compose.material3.c_2.b(resumeCardModifier, resumeCardShape, resumeCardColors, resumeCardBorder, i0.a_2.c(813665016, new ProgressCardContent(contentModifier, model, seenState, seenTitle, seenSubtitle, playedState, playedSubtitleText, playedFooterText), composer),
					composer, 24576);
		}
		return wf.g_2.a;
	}
}
