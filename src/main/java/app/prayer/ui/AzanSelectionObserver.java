/*
 * Observer that consumes one-time PrayerEvents for the azan selection screen and turns each into a
 * player, dialog or navigation action on the fragment. Case 1 replaces the fragment's player with
 * a fresh ExoPlayer and starts the selected azan, and case 2 stops the current player. Cases 5, 8
 * and 9 show confirmation dialogs with different callbacks, case 6 shows an alert and case 3
 * navigates. Ordinals not listed, such as 0, do nothing.
 */
package app.prayer.ui;

import app.data.OneTimeValue;

import app.handlers.UnitActionHandler;

import com.google.common.collect.ImmutableList;
import com.quatalin.core.common.enums.PrayerEvents;
import com.quatalin.core.models.AzanModel;
import com.quatalin.prayer.AzanSelectionFragment;
import com.quatalin.prayer.PrayerViewModel;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;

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
                    ExoPlayer player2 = new ExoPlayer.Builder(activity).build();
                    // The fragment gets the player before any media is added, so case 2 later
                    // stops this same instance through getPlayer() even when no azan was queued.
                    fragment.setPlayer(player2);
                    AzanModel selectedAzan = fragment.getViewModel().getSelectedAzan();
                    // With no selected azan or no file path, the player is still prepared and
                    // started, only with an empty playlist.
                    if (selectedAzan != null) {
                        String azan = selectedAzan.getFilePath();
                        if (azan != null) {
                            // The inlined ExoPlayer.addMediaItems: the azan joins the new player's playlist.
                            player2.addMediaItems(ImmutableList.of(MediaItem.fromUri(azan)));
                        }
                    }
                    // The fragment is registered as a listener before prepare, so it sees the
                    // state changes that prepare and setPlayWhenReady cause.
                    player2.addListener(fragment);
                    player2.prepare();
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
                    // DialogButtonListener with index 0 does nothing itself; the AlertDialog
                    // closes on its own after a button click.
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
                    ExoPlayer player = fragment.getPlayer();
                    // A null player makes this case do nothing.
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
