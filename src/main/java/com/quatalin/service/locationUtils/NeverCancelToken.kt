package com.quatalin.service.locationUtils

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

public class NeverCancelToken : CancellationToken() {
    /**
     * This CancellationToken has no callbacks
     * @param onCanceledListener the listener which is not called
     */
    override fun onCanceledRequested(onCanceledListener: OnTokenCanceledListener): CancellationToken {
        // Returns a token from a new source that is never cancelled, so the listener is never
        // called.
        return CancellationTokenSource().token
    }

    /** This cancellation token never indicate a cancellation request  */
    override fun isCancellationRequested(): Boolean {
        // Always false.
        return false
    }


}
