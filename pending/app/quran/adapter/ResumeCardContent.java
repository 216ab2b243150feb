/*
 * Builds the outer resume card and hands it to androidx.compose.material3.c_2.b. The card gets
 * padding 20 around the caller's modifier, a rounded shape with the same 20, a value from
 * X.e_2.b(10, 62), and card colors from the theme palette. Its content is a remembered lambda
 * wrapping ProgressCardContent. invoke follows the two-argument composable shape: it skips the
 * whole group when the flags and composer allow, and otherwise rebuilds these inputs from its
 * fields.
 */
package app.quran.adapter;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.PaddingKt;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import app.prayer.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.ComposeJava;

/**
 * Holds no state of its own. Both MutableState fields are passed down and read only by the nested
 * lambdas.
 */
public final class ResumeCardContent implements Function2 {

	public final Modifier modifier;
	public final SurahAndParahViewModel viewModel;
	public final MutableState lastSeenState;
	public final String title;
	public final String subtitle;
	public final MutableState lastPlayedState;
	public final String playedSubtitle;
	public final String playedFooter;

	public ResumeCardContent(Modifier modifier, SurahAndParahViewModel viewModel, MutableState lastSeenState, String title, String subtitle, MutableState lastPlayedState, String playedSubtitle,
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
		Composer composer = (Composer) composerObj;
		// This can skip only when the low two bits of changed equal 2 and composer.getSkipping() is true.
		if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The value 20 is used both as padding and as the corner radius.
			float padding = 20;
			// The same 20 feeds both this padding and RoundedCornerShapeKt.b below. Changing padding changes
			// both.
			Modifier resumeCardModifier = ComposeJava.padding(this.modifier, padding);
			RoundedCornerShape resumeCardShape = ComposeJava.RoundedCornerShape(padding);
			X.f_2 resumeCardBorder = X.e_2.b(10, 62);
			// ThemeColors.colors takes the composer, so the card color is resolved from the
			// composition on each non-skipped call.
			X.d_2 resumeCardColors = ComposeJava.m3CardColors(ThemeColors.colors(composer).palette.cardColor(), composer, 0);
			String playedSubtitleText = this.playedSubtitle;
			String playedFooterText = playedFooter;
			// this.modifier is used twice: padded, for the card itself, and unpadded, for the
			// content row inside ProgressCardContent.
			Modifier contentModifier = this.modifier;
			SurahAndParahViewModel model = this.viewModel;
			MutableState seenState = lastSeenState;
			String seenTitle = this.title;
			String seenSubtitle = this.subtitle;
			MutableState playedState = this.lastPlayedState;
			// A new ProgressCardContent is built on each non-skipped call and handed to
			// rememberComposableLambda under a fixed key, so its captured values follow the
			// current fields.
			androidx.compose.material3.c_2.b(resumeCardModifier, resumeCardShape, resumeCardColors, resumeCardBorder, ComposableLambdaKt.rememberComposableLambda(813665016, true, new ProgressCardContent(contentModifier, model, seenState, seenTitle, seenSubtitle, playedState, playedSubtitleText, playedFooterText), composer, 54),
					composer, 24576);
		}
		return Unit.INSTANCE;
	}
}
