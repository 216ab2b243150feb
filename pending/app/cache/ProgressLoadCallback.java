/*
 * Serves either as a deferred-value ready handler for UserCredentials or as a progress listener
 * for a Callback1. It casts its single target to whichever type the invoked callback needs.
 */
package app.cache;

import auth.AuthSource;
import callbacks.Callback1;
import credentials.UserCredentials;
import deferred.DeferredValue;
import deferred.ValueSupplier;
import com.downloader.OnProgressListener;

import com.downloader.Progress;

public final class ProgressLoadCallback implements OnProgressListener, DeferredValue.ReadyHandler {
    public final Object target;

    public ProgressLoadCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onReady(ValueSupplier supplier) {
        UserCredentials userCredentials = (UserCredentials) this.target;
        // Holding the credentials' lock keeps the source swap, the user refresh and the listener
        // registration from interleaving with other code synchronized on the same object.
        synchronized (userCredentials) {
            userCredentials.authSource = (AuthSource) supplier.get();
            userCredentials.refreshUser();
            userCredentials.authSource.addTokenListener(userCredentials.tokenListener);
            return;
        }
    }

    @Override
    public void onProgress(Progress progress) {
        Callback1 callback = (Callback1) this.target;
        // E.g. 45 of 150 bytes is exactly 30 and is reported, and 46 of 150 also truncates to 30,
        // so the same percent can be reported more than once.
        int progressPercent = (int) ((double) progress.a / progress.b * 100);
        // Reports only on every tenth percent
        if (progressPercent % 10 == 0) {
            callback.invoke(progressPercent);
        }
    }
}
