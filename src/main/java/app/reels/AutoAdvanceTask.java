package app.reels;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Advances progress: video stories take the player's current position, other types add frameDelayMs to progressMs.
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
                storyPlayer.scheduleProgress(storyPlayer.player.getCurrentPosition());
            } else {
                storyPlayer.scheduleProgress(storyPlayer.progressMs + storyPlayer.frameDelayMs);
            }
        }
    }
}
