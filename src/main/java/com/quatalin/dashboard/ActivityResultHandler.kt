/*
 * Callable that runs syncAfterActivityResult in a coroutine on the activity's lifecycleScope, so
 * the work is cancelled when the activity is destroyed.
 */
package com.quatalin.dashboard

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ActivityResultHandler(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.syncAfterActivityResult()
        }
    }
}
