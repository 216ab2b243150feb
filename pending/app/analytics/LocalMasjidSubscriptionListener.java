/*
 * Logs a debug line when a subscription task succeeds and stays silent on failure. It also holds
 * integer, string and pair helpers and a listener event that only casts its argument.
 */
package app.analytics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Pair;

import androidx.glance.appwidget.ContainerInfo;
import androidx.glance.appwidget.ContainerSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import logs.AppLog;

public final class LocalMasjidSubscriptionListener implements ListenerSet.Event, OnCompleteListener {
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplication runs before division, so truncation happens once: scaleAndOffset(7, 3, 2,
        // 1) is 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException.
        return value * multiplier / divisor + offset;
    }

    public static String concatWith(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static Pair containerPair(int i, ContainerSelector selector) {
        ContainerInfo info = new ContainerInfo(i);
        return new Pair<>(selector, info);
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            AppLog.INSTANCE.debug("localMasjidSubscriber... subscribed");
        }
    }
}
