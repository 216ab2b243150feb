package app.ads

import com.android.installreferrer.api.InstallReferrerClient
import kotlin.jvm.internal.Ref

/**
 * mode chooses the target type. 0 expects a ReferrerDataProvider and starts an install-referrer
 * connection.
 */
class DeferredRunnable(val target: Any, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                target as ReferrerDataProvider
                val retryCount = Ref.IntRef()
                val referrerClient = InstallReferrerClient.newBuilder(target.context).build()
                referrerClient.startConnection(ReferrerStateListener(referrerClient, target, retryCount))
            }

            // Other modes were the Facebook SDK's codeless view-observer runnable, merged into this class
            // (library internals with no public API); nothing in the app posts them.
            else -> {}
        }
    }
}
