/*
 * Abstract back-press handler: subclasses must implement handleOnBackPressed, while the started,
 * progressed and cancelled hooks do nothing by default; it holds an enabled flag and a concurrent
 * list of cancellables.
 */
package activity

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class OnBackPressedCallback(
    @get:JvmName("isEnabled")
    var isEnabled: Boolean
) {

     abstract fun handleOnBackPressed()

    open fun handleOnBackStarted(backEvent: BackEventCompat) {}

    open fun handleOnBackProgressed(backEvent: BackEventCompat) {}

    open fun handleOnBackCancelled() {}

    var enabledChangedReference: FunctionReferenceImpl? = null

    val cancellables = CopyOnWriteArrayList<Cancellable>()
}
