/*
 * When ExoPlayer playback ends, resets the host fragment's tajweed rule list by clearing its
 * highlight and selecting the first row.
 */
package app.player;

import app.quran.ui.TajweedRulesAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.Player;

public final class PlaybackEndListener implements Player.Listener {
    public final TajweedPlayerFragment host;

    public PlaybackEndListener(TajweedPlayerFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onPlaybackStateChanged(int what) {
        // 4 is Player.STATE_ENDED; idle, buffering and ready changes leave the adapter untouched.
        if (what != 4) {
            return;
        }

        TajweedRulesAdapter local = this.host.adapter;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        local.highlighted = false;
        local.selectedPosition = 0;
        // Rebinds every row so the cleared highlight and the reset position appear at once.
        local.notifyDataSetChanged();
    }
}
