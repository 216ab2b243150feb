/*
 * Routes LiveData emissions to one of three screens, chosen by the kind passed at construction: 0
 * feeds audio to a detail screen's player, 1 reacts to play events on the translation-reorder
 * screen, and any other value handles lesson-screen events. The owner fragment is cast to the type
 * matching kind on each emission. Constructing with a mismatched pair therefore fails with
 * ClassCastException at the first change, not at construction.
 */
package app.quran.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.PdfQuranEvents;
import com.quatalin.core.common.enums.PlayEvents;
import com.quatalin.quran.AyatDetailFragment;
import com.quatalin.quran.TranslationReorderFragment;
import com.quatalin.quran.pdfquran.PdfQuranLessonFragment;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.ExoPlayer;

public final class FragmentEventObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 and 1 takes the lesson branch.
     */
    public final int kind;
    public final Fragment owner;

    public FragmentEventObserver(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AyatDetailFragment ayatDetailFragment = (AyatDetailFragment) this.owner;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // A null wrapper, or no content returned from getContentIfUnhandled, leaves the
                // player untouched.
                if (oneTimeValue == null) {
                    break;
                } else {
                    ConcatenatingMediaSource mediaSource = (ConcatenatingMediaSource) oneTimeValue.getContentIfUnhandled();
                    if (mediaSource == null) {
                        break;
                    } else {
                        // The media source is set before prepare, and playback is requested last,
                        // so the player starts on the new source; with no player yet the source is
                        // dropped.
                        ExoPlayer exoPlayer = ayatDetailFragment.player;
                        if (exoPlayer != null) {
                            exoPlayer.setMediaSource(mediaSource);
                            exoPlayer.prepare();
                            exoPlayer.setPlayWhenReady(true);
                            return;
                        }
                        return;
                    }
                }
            case 1:
                TranslationReorderFragment translationReorderFragment = (TranslationReorderFragment) this.owner;
                PlayEvents playEvents = (PlayEvents) ((OneTimeValue) obj).getContentIfUnhandled();
                if (playEvents != null) {
                    // Same ordinal dispatch as PlayEventObserver: 0 attaches the player, 1 clears
                    // isTranslationAudioPlaying, others are ignored.
                    int iOrdinal = playEvents.ordinal();
                    if (iOrdinal == 0) {
                        translationReorderFragment.getBinding().playerControl.setPlayer(translationReorderFragment.player);
                        // Here break and the other branches' return end the method the same way,
                        // since nothing follows the switch.
                        break;
                    } else if (iOrdinal == 1) {
                        translationReorderFragment.getViewModel().isTranslationAudioPlaying().set(false);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                PdfQuranLessonFragment pdfQuranLessonFragment = (PdfQuranLessonFragment) this.owner;
                OneTimeValue oneTimeValue2 = (OneTimeValue) obj;
                if (oneTimeValue2 == null) {
                    break;
                } else {
                    // Reads the content field directly rather than through getContentIfUnhandled
                    // as the other branches do.
                    PdfQuranEvents pdfQuranEvents = (PdfQuranEvents) oneTimeValue2.content;
                    if (pdfQuranEvents == null) {
                        break;
                    } else {
                        // Only CLOSE_NAV_OPTIONS acts, dismissing the lesson fragment; every other
                        // value is ignored.
                        switch (pdfQuranEvents) {
                            case CLOSE_NAV_OPTIONS:
                                pdfQuranLessonFragment.dismiss();
                                break;
                            default:
                                break;
                        }
                        return;
                    }
                }
        }
    }
}
