/*
 * Reacts to one-shot events that two fragments observe. The detail branch attaches the player to
 * its view with the saved speed, or updates the media panels when playback ends. The collection
 * branch shows an error message on the sheet's search input. caseIndex, fixed at construction,
 * picks the branch, and owner is cast to the matching fragment type each time invoke runs.
 */
package app.alriro.callbacks;

import androidx.fragment.app.Fragment;

import app.data.OneTimeValue;
import app.databinding.AlriroBookmarkBinding4;

import com.quatalin.core.common.enums.PlayEvents;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.collection.UpdateCollectionBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * caseIndex 0 expects owner to be a AlriroDetailFragment and a non-null OneTimeValue of
 * PlayEvents, and dereferences it without a check. Any other index expects an
 * UpdateCollectionBottomSheet and a OneTimeValue holding an error String, where a null wrapper is
 * ignored.
 */
public final class PlaybackEventCallback implements Function1 {
    public final int caseIndex;
    /**
     * Stored as a general Fragment and narrowed in each branch, so a wrong pairing fails with
     * ClassCastException only when invoke runs.
     */
    public final Fragment owner;

    public PlaybackEventCallback(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) this.owner;
                // The event comes out of the wrapper here. A null result, or an event with no case
                // below, does nothing.
                PlayEvents playEvents = (PlayEvents) ((OneTimeValue) obj).getContentIfUnhandled();
                if (playEvents != null) {
                    switch (playEvents) {
                        case BIND_PLAYER_VIEW: {
                            // The player is attached even if getPlayer returns null. The speed is
                            // applied only to an existing player, using the value from getFontSize
                            // of the audio preferences.
                            alriroDetailFragment.getBinding().playerView.setPlayer(alriroDetailFragment.getPlayer());
                            ExoPlayer player = alriroDetailFragment.getPlayer();
                            if (player != null) {
                                player.setPlaybackSpeed(alriroDetailFragment.getViewModel().getAudioPreferences().getFontSize());
                            }
                            break;
                        }
                        case STATE_ENDED:
                            // When playback ends, the panels are hidden and the next control is
                            // shown, in that order.
                            alriroDetailFragment.getMediaPlayerUtil().setPanelsVisible(false);
                            alriroDetailFragment.getMediaPlayerUtil().setNextVisible(true);
                            break;
                        // Every other PlayEvents value is ignored.
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                UpdateCollectionBottomSheet updateCollectionBottomSheet = (UpdateCollectionBottomSheet) this.owner;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                if (oneTimeValue != null) {
                    // A null message leaves the input's current error unchanged; a message
                    // replaces it.
                    String error = (String) oneTimeValue.getContentIfUnhandled();
                    if (error != null) {
                        AlriroBookmarkBinding4 alriroBookmarkBinding4 = updateCollectionBottomSheet.binding;
                        alriroBookmarkBinding4.searchInputLayout.setError(error);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
