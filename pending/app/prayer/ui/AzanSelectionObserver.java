package app.prayer.ui;

import app.settings.PlaybackInfo;
import app.settings.PlaylistHolder;
import app.settings.PlayerBuilder;

import app.data.OneTimeValue;

import app.handlers.UnitActionHandler;

import com.google.common.collect.ImmutableList;
import com.quatalin.core.common.enums.PrayerEvents;
import com.quatalin.core.models.AzanModel;
import com.quatalin.prayer.AzanSelectionFragment;
import com.quatalin.prayer.PrayerViewModel;

import java.util.ArrayList;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;

/**
 * Handles one prayer event on the azan selection screen. Cases are matched by ordinal, so
 * reordering PrayerEvents changes which branch runs.
 */
public final class AzanSelectionObserver implements Observer {

    public final AzanSelectionFragment fragment;
    public final FragmentActivity activity;

    public AzanSelectionObserver(AzanSelectionFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PrayerEvents prayerEvent = (PrayerEvents) ((OneTimeValue) o).getContentIfUnhandled();
        if (prayerEvent != null) {
            // Dispatches on the event's position in PrayerEvents
            int ordinal = prayerEvent.ordinal();
            switch (ordinal) {
                case 1: {
                    // Builds a new player and queues the selected azan file on it
                    PlayerBuilder exoPlayer = new PlayerBuilder(activity);
                    // A PlayerBuilder allows only one build; the check fails if buildCalled is
                    // already set.
                    util.Assertions.checkState(!exoPlayer.buildCalled);
                    exoPlayer.buildCalled = true;
                    ExoPlayer player2 = new ExoPlayer(exoPlayer);
                    fragment.player3 = player2;
                    AzanModel selectedAzan = ((PrayerViewModel) ((Lazy) fragment.viewModel).getValue()).selectedAzan;
                    // Without a selected azan or file path, no media is added, but the calls after
                    // this block still run on the new player.
                    if (selectedAzan != null) {
                        String azan = selectedAzan.getFilePath();
                        if (azan != null) {
                            ImmutableList mediaItems = ImmutableList.v(MediaItem.fromUri(azan));
                            player2.k0();
                            com.google.android.exoplayer2.i_2 player3 = player2.b;
                            player3.H0();
                            ArrayList mediaSources = player3.n0(mediaItems);
                            ArrayList mediaSourceHolders = player3.o;
                            player3.H0();
                            // size is the current holder count, capped by Math.min. For example,
                            // two existing holders give 2, which both k0 and the message below
                            // receive.
                            int size = Math.min(Integer.MAX_VALUE, mediaSourceHolders.size());
                            // An empty holder list takes the z0 path, with i0 == -1 passed as its
                            // flag.
                            if (mediaSourceHolders.isEmpty()) {
                                player3.z0(mediaSources, player3.i0 == -1);
                            } else {
                                PlaybackInfo playbackInfo = player3.h0;
                                Timeline oldTimeLine = playbackInfo.timeline;
                                player3.G++;
                                ArrayList holders = player3.k0(size, mediaSources);
                                PlaylistHolder holder = new PlaylistHolder(mediaSourceHolders, player3.L);
                                PlaybackInfo newPlaybackInfo = player3.u0(playbackInfo, holder, player3.s0(oldTimeLine, holder, player3.r0(playbackInfo), player3.p0(playbackInfo)));
                                player3.k_2.B.d(18, size, 0, new com.google.android.exoplayer2.k.a_2(holders, player3.L, -1, -9223372036854775807L)).b();
                                player3.F0(newPlaybackInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
                            }
                        }
                    }
                    // These three calls run in this order whether or not media was added.
                    player2.addListener(fragment);
                    player2.a();
                    player2.setPlayWhenReady(true);
                    break;
                }
                case 5:
                    fragment.showConfirmationDialog(2132018831, new EmptyAction());
                    return;
                case 6: {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(fragment.getContext());
                    builder.setTitle(2132017597);
                    builder.setMessage(fragment.getString(2132019683));
                    // DialogButtonListener(0) ignores the click, so the dialog's own button
                    // handling closes it.
                    builder.setPositiveButton(2132018869, new DialogButtonListener(0));
                    builder.create().show();
                    return;
                }
                case 3:
                    NavHostFragment.findNavController(fragment).navigate(2131363126, null, null);
                    return;
                case 8:
                    fragment.showConfirmationDialog(2132018482, new NoOpAction());
                    return;
                case 2: {
                    ExoPlayer player = fragment.player3;
                    // A null player3 makes this case do nothing.
                    if (player != null) {
                        player.stop();
                        return;
                    }
                    break;
                }
                case 9:
                    fragment.showConfirmationDialog(2132018317, new UnitActionHandler(fragment, 3));
                    return;
                default:
                    break;
            }
        }
    }
}
