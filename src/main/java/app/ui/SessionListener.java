/*
 * Callback that is handed a PerfSession through onSessionUpdated.
 */
package app.ui;

import com.google.firebase.perf.session.PerfSession;

public interface SessionListener {
    void onSessionUpdated(PerfSession perfSession);
}
