/*
 * Observer of one-time events for two screens, chosen by index. Index 0 treats the owner as
 * PrayerTimings and handles navigation to azan selection. Any other index treats it as
 * FahmulQuranAyatFragment and drives its ExoPlayer from FahmulQuranEvents. Every event is read
 * through getContentIfUnhandled, and a null result ends processing. Player actions fetch the
 * fragment's player each time, and a null player makes them do nothing, except PLAY_ALL, which
 * then falls back to playAll.
 */
package app.prayer.ui;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.FahmulQuranEvents;
import com.quatalin.core.common.enums.PrayerEvents;
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;
import com.quatalin.prayer.PrayerTimings;

import app.data.OneTimeValue;

import app.player.AudioFragment;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.Observer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;

public final class EventObserver implements Observer {

    /**
     * Decides which type the owner is cast to; an owner of the other type fails the cast on the
     * first event.
     */
    public final int index;
    public final AudioFragment owner;

    public EventObserver(AudioFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        switch (index) {
            case 0: {
                PrayerTimings prayerTimings = (PrayerTimings) owner;
                PrayerEvents prayerEvent = (PrayerEvents) ((OneTimeValue) t).getContentIfUnhandled();
                if (prayerEvent != null) {
                    switch (prayerEvent) {
                        case NAVIGATE_TO_AZAN_SELECTION:
                            AppUtilsKt.navigateIfOnDestinationId(NavHostFragment.findNavController(prayerTimings), 2131363126, 2131362990);
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            default: {
                FahmulQuranAyatFragment ayatFragment = (FahmulQuranAyatFragment) owner;
                OneTimeValue fahmulQuranEvent = (OneTimeValue) t;
                // Unlike the index 0 branch, this branch ignores a null event wrapper instead of
                // failing on it.
                if (fahmulQuranEvent != null) {
                    FahmulQuranEvents event = (FahmulQuranEvents) fahmulQuranEvent.getContentIfUnhandled();
                    if (event != null) {
                        switch (event) {
                            case REPEAT_ALL:
                                // REPEAT_ALL and REPEAT differ only in the flag given to
                                // updateCounter: true for REPEAT_ALL and false for REPEAT.
                                ayatFragment.updateCounter(true);
                                break;
                            case REPEAT:
                                ayatFragment.updateCounter(false);
                                break;
                            case PREVIOUS: {
                                ExoPlayer exoPlayer = ayatFragment.getPlayer();
                                if (exoPlayer != null) {
                                    exoPlayer.seekToPreviousMediaItem();
                                    break;
                                }
                                break;
                            }
                            case PLAY_ALL: {
                                ExoPlayer player = ayatFragment.getPlayer();
                                // PLAY_ALL toggles with three outcomes. A playing player is
                                // paused. A player paused with playWhenReady false resumes. A
                                // missing player, or one that wants to play but is not playing
                                // (buffering or ended, for example), restarts through
                                // playAll(null).
                                if (player == null || !player.isPlaying()) {
                                    if (player == null || player.getPlayWhenReady()) {
                                        ayatFragment.playAll(null);
                                        break;
                                    } else {
                                        player.setPlayWhenReady(true);
                                        break;
                                    }
                                } else {
                                    player.setPlayWhenReady(false);
                                    break;
                                }
                            }
                            case STOP_PLAY: {
                                ayatFragment.stopPlayback();
                                // The player is read after stopPlayback returns, so the instance
                                // the fragment holds at that point is the one set to play when
                                // ready.
                                ExoPlayer player = ayatFragment.getPlayer();
                                if (player != null) {
                                    player.setPlayWhenReady(true);
                                    break;
                                }
                                break;
                            }
                            case NEXT: {
                                ExoPlayer player = ayatFragment.getPlayer();
                                if (player != null) {
                                    Timeline timeline = player.getCurrentTimeline();
                                    // -1 means there is no next item. It stays -1 when
                                    // the timeline is empty, and then nothing happens.
                                    int nextIndex = -1;
                                    if (!timeline.isEmpty()) {
                                        int currentIndex = player.getCurrentMediaItemIndex();
                                        int repeatMode = player.getRepeatMode();
                                        // Repeat-one is treated as no repeat when skipping forward
                                        if (repeatMode == 1) {
                                            repeatMode = 0;
                                        }
                                        // getNextWindowIndex applies the repeat and shuffle modes.
                                        // For example, with three items, the current index 2 and
                                        // no shuffle, repeat off gives -1, so nothing happens, and
                                        // repeat-all gives 0, so playback jumps to the first item.
                                        nextIndex = timeline.getNextWindowIndex(currentIndex, repeatMode, player.getShuffleModeEnabled());
                                    }
                                    if (nextIndex == -1) {
                                        break;
                                    } else if (nextIndex == player.getCurrentMediaItemIndex()) {
                                        player.seekToDefaultPosition(player.getCurrentMediaItemIndex());
                                        break;
                                    } else {
                                        // seekToDefaultPosition starts the item from its default
                                        // start instead of keeping the old playback position.
                                        player.seekToDefaultPosition(nextIndex);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            default:
                                break;
                        }
                    }
                }
                break;
            }
        }
    }
}
