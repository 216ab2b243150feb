package app.analytics;

import listeners.ListenerSet;

public final class NoOpInvoker implements ListenerSet.Event {
    @Override
    public final void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
