/*
 * Defers one of two actions to a later run(), choosing it by kind and casting target to match. A
 * kind paired with the wrong target type fails with ClassCastException when it runs.
 */
package app.quran.adapter;

import com.quatalin.quran.surahAndParah.SurahAndParahActivity;

import media.MediaPlayerHolder;

public final class SurahParahRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SurahParahRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 shows the activity's tutorial, any other kind starts playback
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SurahAndParahActivity activity = (SurahAndParahActivity) target;
                // Any Exception from the tutorial sequence is caught and dropped, so run() returns
                // normally; the player branch has no such guard.
                try {
                    activity.showTutorialSequence();
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                MediaPlayerHolder playerHolder = (MediaPlayerHolder) target;
                playerHolder.player.start();
                return;
        }
    }
}
