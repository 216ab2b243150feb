package app.player;

import android.view.View;

import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.TranslationSelectionFragment2;

/**
 * Case 0 forwards to the listener's onSettings. Any other case is the tafseer dialog's pause button.
 */
public final class QuranClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;

    public QuranClickListener(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((MediaControlsController) this.owner).controls.onSettings();
                return;
            default:
                TranslationSelectionFragment2 translationSelectionFragment2 = (TranslationSelectionFragment2) this.owner;
                QuranViewModel viewModel = translationSelectionFragment2.getViewModel();
                // The pause button does what dismissing does: playing flag off, play button back,
                // playback stopped.
                viewModel.isTranslationAudioPlaying().set(Boolean.FALSE);
                viewModel.getShowPlayButton().set(true);
                translationSelectionFragment2.stopPlayback();
                return;
        }
    }
}
