package animation;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

import app.speech.StartupTask;

/**
 * Two animations played one after the other: PostInitTask kind 2 starts the first and posts the
 * follow-up, StartupTask kind 3, which starts the second.
 */
public final class AnimationController {
    public final Animator firstAnimation;
    public final Animator secondAnimation;
    public final Runnable followUp;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AnimationController(Animator firstAnimation, Animator secondAnimation) {
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.followUp = new StartupTask(this, 3);
    }

    public void runAfter(long delayMillis, Runnable action) {
        handler.postDelayed(action, delayMillis);
    }
}
