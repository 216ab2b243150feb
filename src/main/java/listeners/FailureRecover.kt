package listeners

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/** Failure side of a gift link lookup: the link is dropped and the error only logged. */
class FailureRecover : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.e(e)
    }
}
