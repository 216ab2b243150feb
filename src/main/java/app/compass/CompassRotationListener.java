/*
 * Turns the compass face and the qibla indicator to a new heading, using two 500 ms rotations
 * about each view's centre, and stores the heading on the activity for the next call. The qibla
 * bearing saved in preferences offsets the indicator, which is shown only when that bearing is
 * positive.
 */
package app.compass;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.quatalin.qibla.CompassActivity;

public final class CompassRotationListener {

    // The compass activity.
    public final Object activity;

    public CompassRotationListener(Object activity) {
        this.activity = activity;
    }

    public void rotateCompass(float degree) {
        // Throws ClassCastException unless activity is a CompassActivity.
        CompassActivity compassActivity = (CompassActivity) activity;

        Animation anim = new RotateAnimation(-compassActivity.currentDegree, -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        compassActivity.currentDegree = degree;
        anim.setDuration(500);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        compassActivity.compassImage.startAnimation(anim);

        float kiblatDegree = compassActivity.preferences.getFloat("kiblat_derajat", 0);
        // currentDegree already equals degree here, so the indicator turns from kiblat minus
        // degree to minus degree; e.g. degree 30 and kiblat 90 go from 60 to -30.
        anim = new RotateAnimation(-compassActivity.currentDegree + kiblatDegree, -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        compassActivity.currentDegree = degree;
        anim.setDuration(500);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        compassActivity.qiblaIndicator.startAnimation(anim);
        if (kiblatDegree > 0) {
            compassActivity.qiblaIndicator.setVisibility(View.VISIBLE);
        } else {
            compassActivity.qiblaIndicator.setVisibility(View.INVISIBLE);
            compassActivity.qiblaIndicator.setVisibility(View.GONE);
        }
    }
}
