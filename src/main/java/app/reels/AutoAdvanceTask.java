package app.reels;

import com.google.android.exoplayer2.C;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Advances progress: video stories take the player's current position (0 while their length is unknown), other types
 * add frameDelayMs to progressMs.
 */
public final class AutoAdvanceTask implements Runnable {

    public final StoryPlayer owner;

    public AutoAdvanceTask(StoryPlayer storyPlayer) {
        this.owner = storyPlayer;
    }

    @Override
    public final void run() {
        StoryPlayer storyPlayer = this.owner;
        int index = storyPlayer.currentIndex;
        ArrayList stories = storyPlayer.stories;
        // Does nothing once currentIndex is past the last story.
        if (index < stories.size()) {
            if (StringsKt.equals(((Reel) stories.get(storyPlayer.currentIndex)).type, "video", true)) {
                // Until the player knows the length, 0 is passed again so that the bar limits are read again.
                storyPlayer.scheduleProgress(((Reel) stories.get(storyPlayer.currentIndex)).duration == C.TIME_UNSET ? 0L : storyPlayer.player.getCurrentPosition());
            } else {
                storyPlayer.scheduleProgress(storyPlayer.progressMs + storyPlayer.frameDelayMs);
            }
        }
    }
}
