// Stand-in for the task of com.google.firebase:firebase-perf (22.0.5 is on the class path without
// it) that sends an event queued before the TransportManager was ready: it hands the event to the
// manager's private syncLog, as the manager's own queue drain does.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

import java.lang.reflect.Method;

public final class PendingEventTask implements Runnable {

    private final TransportManager transportManager;
    private final PendingPerfEvent event;

    public PendingEventTask(TransportManager transportManager, PendingPerfEvent event) {
        this.transportManager = transportManager;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            Method syncLog = TransportManager.class.getDeclaredMethod("syncLog",
                    PerfMetric.Builder.class, ApplicationProcessState.class);
            syncLog.setAccessible(true);
            syncLog.invoke(transportManager, event.perfMetricBuilder, event.appState);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The event could not be sent", e);
        }
    }
}
