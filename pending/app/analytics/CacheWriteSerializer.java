/*
 * Collects small callbacks: an int sum helper, a pair of a SizeSelector and an integer, a notifier
 * that fires onTransitionEnd, a warning logger for cache write failures, a serializer from
 * messaging events to bytes, and the sRGB decoding curve that undoes CacheWriteRunnable.evaluate.
 */
package app.analytics;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.glance.appwidget.LayoutSize;

import app.functional.Consumer;

import app.messaging.events.MessagingEventHolder;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.firebase.encoders.DataEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlin.Pair;

import androidx.glance.appwidget.SizeSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import logging.Logging;
import reporting.EventEncoders;
import transform.Function;
import transitions.Transition;

public final class CacheWriteSerializer implements ListenerSet.Event, Consumer, Function, Transition.TransitionNotification, DoubleFunction {
    public static int hashInt(int i, int i2, int i3) {
        return CodedOutputStream.A(i) + i2 + i3;
    }

    public static Pair sizePair(LayoutSize layoutSize, LayoutSize layoutSize2, Integer num) {
        SizeSelector selector = new SizeSelector(layoutSize, layoutSize2);
        return new Pair<>(selector, num);
    }

    @Override
    public void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
        listener.onTransitionEnd(transition);
    }

    @Override
    public void accept(Object obj) {
        Logging.warn("Cache write error: " + ((Throwable) obj).getMessage());
    }

    @Override
    public Object apply(Object obj) {
        MessagingEventHolder messagingEventHolder = (MessagingEventHolder) obj;
        // getClass throws NullPointerException on a null holder, and the same happens on a null
        // encoder below, before any bytes are written.
        messagingEventHolder.getClass();
        DataEncoder encoder = EventEncoders.ENCODER;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException is caught and ignored, so the returned array holds only what was written
        // before it, possibly zero bytes.
        try {
            encoder.encode(messagingEventHolder, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    // sRGB transfer: encoded value to linear value
    @Override
    public double evaluate(double d) {
        double magnitude;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        // Example: 0.5 becomes (0.94787 * 0.5 + 0.05213)^2.4 = 0.52607^2.4, about 0.2140. An input
        // of 0.02 is below 0.04045 and becomes 0.02 * 0.07740, about 0.00155. Negative inputs keep
        // their sign.
        return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d)
                : magnitude * 0.07739938080495357d, d);
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
