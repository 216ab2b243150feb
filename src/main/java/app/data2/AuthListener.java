/*
 * Declares registering an AnalyticsModel listener and an argument-free onRefresh callback.
 */
package app.data2;

import app.data.AnalyticsModel;

public interface AuthListener {
    void addListener(AnalyticsModel listener);

    void onRefresh();
}
