/*
 * Observes play events for a translation-selection fragment, unwrapping each OneTimeValue and
 * either attaching the fragment's player to its player view or marking translation audio as
 * stopped.
 */
package app.quran.ui;

import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.PlayEvents;
import com.quatalin.quran.TranslationSelectionFragment2;

public final class PlayEventObserver implements Observer {
    /**
     * Fragment whose binding and view model are updated, held for the observer's lifetime.
     */
    public final TranslationSelectionFragment2 fragment;

    public PlayEventObserver(TranslationSelectionFragment2 translationSelectionFragment2) {
        this.fragment = translationSelectionFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a non-null OneTimeValue; a null result from
        // getContentIfUnhandled leaves the fragment untouched.
        PlayEvents playEvents = (PlayEvents) ((OneTimeValue) obj).getContentIfUnhandled();
        if (playEvents != null) {
            TranslationSelectionFragment2 translationSelectionFragment2 = this.fragment;
            // Dispatches on ordinal: 0 attaches the fragment's player to playerView, 1 clears
            // isTranslationAudioPlaying, others do nothing. Reordering PlayEvents changes which branch runs.
            int iOrdinal = playEvents.ordinal();
            if (iOrdinal == 0) {
                translationSelectionFragment2.getBinding().playerView.setPlayer(translationSelectionFragment2.player);
            } else {
                if (iOrdinal != 1) {
                    return;
                }
                translationSelectionFragment2.getViewModel().isTranslationAudioPlaying().set(false);
            }
        }
    }
}
