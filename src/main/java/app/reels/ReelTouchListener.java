/*
 * Turns touches on a story view into playback commands for its StoryPlayer. A down event schedules
 * tickTask for 150 ms later. An up event cancels it and treats presses of at most 150 ms as taps,
 * which step forward or back by x position, and longer presses as holds, which resume. Every event
 * is reported as consumed.
 */
package app.reels;

import kotlin.text.StringsKt;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

public final class ReelTouchListener implements android.view.View.OnTouchListener {

    public final StoryPlayer owner;
    public final int width;

    public ReelTouchListener(StoryPlayer owner, int width) {
        this.owner = owner;
        this.width = width;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        StoryPlayer storyPlayer = this.owner;
        int width = this.width;
        Runnable pauseRunnable = storyPlayer.tickTask;
        v.performClick();
        // Action 0 is ACTION_DOWN; removing before posting leaves only one pending tickTask, and
        // it runs only if the press lasts past 150 ms.
        if (event.getAction() == 0) {
            v.removeCallbacks(pauseRunnable);
            v.postDelayed(pauseRunnable, 150L);
        }
        // Action 1 is ACTION_UP; cancelling first keeps a pending tickTask from firing after a
        // tap.
        if (event.getAction() == 1) {
            ArrayList stories = storyPlayer.stories;
            ExoPlayer player = storyPlayer.player;
            v.removeCallbacks(pauseRunnable);
            long pressDuration = event.getEventTime() - event.getDownTime();
            int x = (int) event.getX();
            // Taps with x in 0..width go back and others go forward, so with width 540, x 200
            // steps back and x 600 calls advance.
            boolean isInView = 0 <= x && x <= width;
            // Presses up to 150 ms count as taps, longer ones as holds.
            if (pressDuration <= 150) {
                if (!isInView) {
                    storyPlayer.advance();
                    return true;
                }
                // Going back calls player.setPlayWhenReady(false) and zeroes the current bar before switching.
                player.setPlayWhenReady(false);
                ((Reel) stories.get(storyPlayer.currentIndex)).progressBar.setProgress(0);
                int index = storyPlayer.currentIndex;
                if (index > 0) {
                    storyPlayer.currentIndex = index - 1;
                    storyPlayer.showItem(index - 1);
                    ((Reel) stories.get(storyPlayer.currentIndex)).progressBar.setProgress(0);
                    storyPlayer.scheduleProgress(0L);
                    return true;
                }
                // On the first story, going back restarts it: the same item is shown again and
                // progress starts from 0.
                if (index == 0) {
                    storyPlayer.showItem(index);
                    ((Reel) stories.get(storyPlayer.currentIndex)).progressBar.setProgress(0);
                    storyPlayer.scheduleProgress(0L);
                    return true;
                }
            } else {
                // After a hold, video stories call player.setPlayWhenReady(true), while other types only get
                // frameDelayMs set to 50.
                if (StringsKt.equals(((Reel) stories.get(storyPlayer.currentIndex)).type, "video", true)) {
                    player.setPlayWhenReady(true);
                    return true;
                }
                // 50 becomes the step that AutoAdvanceTask adds to progressMs for non-video
                // stories.
                storyPlayer.frameDelayMs = 50L;
            }
        }
        return true;
    }
}
