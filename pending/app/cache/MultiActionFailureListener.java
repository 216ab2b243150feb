/*
 * Routes download progress to a MultiActionFunction as a truncated whole percent, and routes
 * failures to RemoteConfigManager.a. Both callbacks cast the single stored target, so an instance
 * serves only the callback matching the object it was built with.
 */
package app.cache;

import app.dallerex.MultiActionFunction;
import com.downloader.OnProgressListener;

import com.downloader.Progress;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class MultiActionFailureListener implements OnProgressListener, OnFailureListener {

    public final Object target;

    public MultiActionFailureListener(Object target) {
        this.target = target;
    }

    @Override
    public void onProgress(Progress progress) {
        ((MultiActionFunction) this.target).invoke((int) ((double) progress.a / progress.b * 100));
    }

    @Override
    public void onFailure(Exception exc) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, exc);
    }
}
