/*
 * Delivers a synchronous activity result for one request code. It maps the code to a key; with no
 * callback it stores the result as pending, otherwise it hands the result to the callback.
 */
package activity

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

class DispatchResultRunnable(
    val registry: ComponentActivity.g,
    val requestCode: Int,
    val synchronousResult: ActivityResultContract.SynchronousResult<*>
) : Runnable {

    override fun run() {
        val result = synchronousResult.value
        // An unknown request code has no key, so nothing is delivered or stored.
        val key = registry.rcToKey[requestCode]
        if (key != null) {
            val callbackAndContract = registry.keyToCallback[key]
            if (callbackAndContract?.callback == null) {
                // No callback registered yet: keep the result until one is
                registry.pendingResults.remove(key)
                registry.parsedPendingResults[key] = result
                return
            }
            @Suppress("UNCHECKED_CAST")
            val callback = callbackAndContract.callback as ActivityResultCallback<Any?>
            // The callback runs only if the key was still in launchedKeys; removing it ensures
            // each launch delivers at most once.
            if (registry.launchedKeys.remove(key)) {
                callback.onActivityResult(result)
            }
        }
    }
}
