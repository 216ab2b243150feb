package app.analytics.util;

import C9.e_2;
import C9.w_2;
import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements e_2 {
    @Override
    public Object b(w_2 container) {
        // Creation is delegated entirely to TransportRegistrar.
        return TransportRegistrar.c(container);
    }

    /**
     * A null first string throws NullPointerException. A null second string appends "null", so "a"
     * and null give "anull".
     */
    public static String concatStrings(String firstString, String secondString) {
        return new StringBuilder(firstString).append(secondString).toString();
    }

    public static void sendSessionEvent(String event, ContentRouter analytics) {
        analytics.handleEvent(new AnalyticsModel(event));
    }
}
