/*
 * Adapts a task failure callback into a dashboard state update. Whatever exception arrives, the
 * stored listener is always invoked with the failure sync status, and the exception itself is not
 * passed on.
 */
package app.sync;

import com.google.android.gms.tasks.OnFailureListener;
import com.quatalin.core.manager.queryUpdate.SyncStatus;

import dashboard.state.DashboardStateListener;

import kotlin.jvm.internal.Intrinsics;

public final class SyncFailureListener implements OnFailureListener {

    public final DashboardStateListener callback;

    public SyncFailureListener(DashboardStateListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(SyncStatus.FAILURE);
    }
}
