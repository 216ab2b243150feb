/*
 * Stops the shared MediaPlayerService player whenever the pager's scroll state changes, so swiping
 * between pages does not leave audio playing; the scroll and selection callbacks do nothing.
 */
package app.garmelor;

import android.media.MediaPlayer;

import androidx.viewpager.widget.ViewPager;

import com.quatalin.mediaPlayer.MediaPlayerService;

public final class AudioStopOnPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int i) {
        // Any exception from the player is only printed, so a page swipe is not interrupted by
        // audio errors.
        try {
            MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;

            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                MediaPlayerService.mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
    }
}
