/*
 * A Firebase component factory that initializes the data transport runtime with the container's
 * Context and returns a factory for the CCT legacy destination. Two small static helpers, for
 * joining strings and sending analytics events, sit beside it.
 */
package app.analytics.util;

import android.content.Context;
import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TransportComponentFactory implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        // The CCT transport factory, built as firebase-datatransport's registrar builds it.
        TransportRuntime.initialize((Context) container.get(Context.class));
        // getInstance depends on initialize having run first, and every create call repeats the
        // initialize step.
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }

    public static String concatStrings(String firstString, String secondString) {
        // A null firstString throws from the StringBuilder constructor. A null secondString is
        // appended as the text "null", so "a" and null give "anull".
        return new StringBuilder(firstString).append(secondString).toString();
    }

    public static void sendSessionEvent(String event, ContentRouter analytics) {
        // Each call wraps the event name in a new AnalyticsModel and passes it to handleEvent.
        analytics.handleEvent(new AnalyticsModel(event));
    }
}
