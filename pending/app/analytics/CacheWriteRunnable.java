/*
 * Collects small callbacks: an int sum helper, a pair that wraps an index in ChildInfo, a notifier
 * that fires onTransitionStart and ignores isReverse, the sRGB encoding curve, and a run that logs
 * a finished cache write.
 */
package app.analytics;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import app.functional.Action;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import kotlin.Pair;

import layouts.ChildInfo;
import layouts.ChildSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import logging.Logging;
import transitions.Transition;

public final class CacheWriteRunnable implements ListenerSet.Event, Action, Transition.TransitionNotification, DoubleFunction {
    public static int hashInt(int i, int i2, int i3, int i4) {
        return CodedOutputStream.C(i) + i2 + i3 + i4;
    }

    public static Pair childPair(int i, ChildSelector selector) {
        ChildInfo info = new ChildInfo(i);
        return new Pair<>(selector, info);
    }

    @Override
    public void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
        listener.onTransitionStart(transition);
    }

    // sRGB transfer: linear value to encoded value
    @Override
    public double evaluate(double d) {
        double magnitude;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        double divisor;
        // Example: 0.5 takes this branch; pow gives 0.74915, minus 0.05213 is 0.69702, and divided
        // by 0.94787 is about 0.7354. An input of 0.001 is below the threshold and becomes 0.001 /
        // 0.07740, about 0.0129.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // copySign puts the input's sign back, so -0.5 gives about -0.7354.
        return Math.copySign(magnitude / divisor, d);
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }

    @Override
    public void run() {
        Logging.debug("Wrote to cache");
    }
}
