/*
 * Compose content for the Surah and Parah screen that shows the feedback sheet. On each pass it
 * reads the view model's loading flag as state and builds feedback URL parameters for the QURAN
 * feature with the current dark-mode setting. It then hands both, with a remembered click action,
 * to FeedbackSheet.showFeedbackSheet.
 */
package com.quatalin.quran.surahAndParah;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.player.ActionRunner;
import app.quran.adapter.FeedbackSheet;

import com.quatalin.core.common.enums.FeedbackFeatureType;
import com.quatalin.core.models.FeedbackUrlParams;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SurahAndParahContent implements Function2 {
    public final SurahAndParahActivity activity;

    public SurahAndParahContent(SurahAndParahActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two bits of the int are 2 (for example 6 & 3 = 2) and composer.getSkipping() is true,
        // only composer.skipToGroupEnd() runs and no sheet is emitted.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurahAndParahActivity surahAndParahActivity = this.activity;
            // collectAsState subscribes to loadingState, so any change in it reruns this lambda
            // with the new value.
            boolean load = (Boolean) androidx.compose.runtime.SnapshotStateKt.collectAsState(surahAndParahActivity.getViewModel().loadingState, null, composer, 0, 1).getValue();
            SurahAndParahViewModel viewModel = surahAndParahActivity.getViewModel();
            // Rebuilt on every pass, so a dark-mode switch is picked up on the next recomposition.
            FeedbackUrlParams p = viewModel.feedbackUrlBuilder.buildFeedbackUrl(FeedbackFeatureType.QURAN, viewModel.userData.isDarkModeActive());
            composer.startReplaceGroup(-837471551);
            boolean changed = composer.changedInstance(surahAndParahActivity);
            Object rememberedValue = composer.rememberedValue();
            // The ActionRunner is created on the first pass or when a different activity instance
            // is seen, and reused otherwise, so the sheet gets the same click object each time.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionRunner(surahAndParahActivity, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            FeedbackSheet.showFeedbackSheet(load, p, onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
