/*
 * Wraps the activity's view-model retry as a plain callback for the retry dialog.
 */
package com.quatalin.authentication

class RetryFetchHandler(private val activity: AuthenticationActivity) : () -> Unit {
    override fun invoke(){
        activity.run {
            viewModel.retryAndFetchData()
        }
    }
}
