/*
 * Starts the splash entrance animation by moving the export icon upward. It builds a
 * slide-and-fade set but does not start it here; instead it hands the set, the activity and the
 * enabled flag to an AnimationEndListener registered on the icon animator. Views are measured at
 * the moment run() executes, so it must run after layout or every height reads as zero.
 */
package app.splash.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.quatalin.splash.RoutingActivity;
import com.quatalin.splash.RoutingActivity.AnimationEndListener;

public final class SplashAnimationRunner implements Runnable {
    public final RoutingActivity activity;
    public final boolean enabled;

    public SplashAnimationRunner(RoutingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int step = RoutingActivity.INITIAL_STEP;
        RoutingActivity activity = this.activity;
        PropertyValuesHolder[] holders = new PropertyValuesHolder[1];
        // The icon's target y is its current y minus half its height, and the half uses integer
        // division: a y of 400 and a height of 101 give 350.
        holders[0] = PropertyValuesHolder.ofFloat("y", activity.getBinding().exportIcon.getY() - (activity.getBinding().exportIcon.getHeight() / 2));
        ObjectAnimator duration = ObjectAnimator.ofPropertyValuesHolder(activity.getBinding().exportIcon, holders).setDuration(1000L);
        Intrinsics.checkNotNullExpressionValue(duration, "setDuration(...)");
        duration.setStartDelay(500L);
        duration.setInterpolator(new DecelerateInterpolator());
        duration.start();
        // For example, a container 1600 pixels high gives -100, so the set slides from an offset
        // equal to the edit view's height to 100 pixels above its normal position.
        float translateTo = (-activity.getBinding().container.getHeight()) / 16.0f;
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, activity.getBinding().edit.getHeight(), translateTo);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(1000L);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        duration.addListener(new AnimationEndListener(enabled, activity, animationSet));
    }
}
