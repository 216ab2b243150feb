/*
 * Cancels the wrapped coroutine job when its Android cancellation signal fires.
 */
package app.coroutines

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class JobCancellationListener(private val job: Job) : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        job.cancel()
    }
}
