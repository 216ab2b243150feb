package app.compass;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.quatalin.qibla.CompassActivity;

import utils.i_2;
import utils.r_2;

public final class CompassRotationListener implements i8.c_2 {

    // Either the compass activity or the source object of the provider.
    public final Object activity;

    public CompassRotationListener(Object activity) {
        this.activity = activity;
    }

    /**
     * Works only when activity is an I5.a_2 whose field a is an i_2. Any other holder throws
     * ClassCastException.
     */
    @Override
    public Object zza() {
        Context context = ((i_2) ((I5.a_2) activity).a).a;
        return new r_2(context);
    }

    /**
     * Works only when activity is a CompassActivity. Angles are negated so the image turns against
     * the heading, pivoting on its centre. Each animation lasts 500 ms, runs once and keeps its
     * end angle.
     */
    public void rotateCompass(float degree) {
        CompassActivity compassActivity = (CompassActivity) activity;

        Animation anim = new RotateAnimation(-compassActivity.currentDegree, -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        compassActivity.currentDegree = degree;
        anim.setDuration(500);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        compassActivity.compassImage.startAnimation(anim);

        // Defaults to 0 when the key is absent. A value of 0 or less hides the qibla indicator
        // below.
        float kiblatDegree = compassActivity.preferences.getFloat("kiblat_derajat", 0);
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
