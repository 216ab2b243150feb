/*
 * Receives install-referrer connection results for a ReferrerDataProvider and publishes the parsed
 * referrer into its mutableReferrerData. On disconnect it schedules a fresh connection through
 * DeferredRunnable on the owner's handler, counting attempts in retryCount.
 */
package app.ads

import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.jvm.internal.Ref
import timber.log.Timber

class ReferrerStateListener(
    val referrerClient: InstallReferrerClient,
    val owner: ReferrerDataProvider,
    val retryCount: Ref.IntRef

) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            0 -> {
                val response = referrerClient.installReferrer
                val referrerUrl = response.installReferrer!!
                // For a referrer "a/b/c" the source is "c"; a parse failure is logged and null is
                // published instead.
                val referrerData = try {
                    // Extract the last path segment as the source
                    val referralSource = Uri.parse(referrerUrl).lastPathSegment
                    ReferrerDataProvider.ReferrerData(referrerUrl, referralSource)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                owner.mutableReferrerData.value = referrerData
            }
        }
        // Runs for every response code, so the client is released whether or not data was read.
        referrerClient.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
        // A retry is posted only while the counter is below 3, each delayed by
        // owner.timeoutMillis.
        if (retryCount.element < 3) {
            retryCount.element++
            owner.handler.postDelayed(
                DeferredRunnable(owner, 0),
                owner.timeoutMillis
            )
        }
    }
}
