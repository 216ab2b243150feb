/*
 * Pads a view by its window insets and marks them consumed. It also holds a Kotlin class-name
 * append helper, a map insert helper and a listener event that only casts to AnalyticsListener.
 */
package app.analytics;

import android.view.View;

import com.quatalin.qibla.CompassActivity;

import androidx.core.graphics.Insets;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.ReflectionFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import org.koin.core.instance.InstanceFactory;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class InsetsPaddingListener implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public static String appendKotlinClass(ReflectionFactory factory, Class c, StringBuilder builder) {
        builder.append(factory.getOrCreateKotlinClass(c));
        return builder.toString();
    }

    public static LinkedHashSet add(LinkedHashMap map, String key, InstanceFactory entry) {
        map.put(key, entry);
        // The returned set is new and empty and unrelated to map; put replaces any entry already
        // stored under key.
        return new LinkedHashSet<>();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int count = CompassActivity.count;
        // Insets for the type mask 135 become the view's padding on all four sides, and returning
        // CONSUMED stops them reaching child views.
        Insets insets = windowInsets.getInsets(135);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
