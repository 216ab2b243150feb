package app.pointer

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

/**
 * Extends Density, so dp and px conversions work inside any block run in this scope. runWithScope
 * and invokeBlock run their block directly in this scope and ignore the key.
 */
interface PointerEventScope : Density {
    val size: Long

    val viewConfiguration: ViewConfiguration

    /**
     * The current PointerEvent
     */
    val pointerEvents: PointerEvent

    /**
     * Zero unless overridden.
     */
    val extendedTouchPadding: Long
        get() = 0L

    /**
     * Suspends until a [PointerEvent] arrives in the given [pass] and returns it.
     */
    suspend fun awaitPointerEvent(
        pass: PointerEventPass
    ): PointerEvent

    /**
     * Runs [block] in this scope and returns its result; [key] is not used.
     */
    suspend fun <T> runWithScope(key: Long, block: suspend PointerEventScope.() -> T): T =
        block()

    /**
     * Runs [block] in this scope; [key] is not used.
     */
    suspend fun invokeBlock(key: Long, block: suspend PointerEventScope.() -> Unit): Unit =
        block()
}
