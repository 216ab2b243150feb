/*
 * Provides Compose runtime helpers: a key shift, a key compatibility check, and two ways to get a
 * ComposableLambdaImpl. The ComposableLambdaImpl is created once in a remembered slot, and later
 * calls swap in a new block. The inline variant wraps that slot in its own movable group, while
 * the other uses the caller's current slot.
 */
package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import functions.CallableRef

import kotlin.jvm.internal.Lambda

import scopes.KeyWithValue
import scopes.QaidaSabaqActivityBinding

object ComposeUtils {
    val sentinel = Any()
    /**
     * The shift amount is (shift % 10) * 3 + 1, so shift 3 gives h shl 10 and shift 12 gives h shl
     * 7.
     */
    fun shiftValue(h: Int, shift: Int): Int = h shl ((shift % 10) * 3 + 1)

    fun KeyWithValue?.isCompatibleKey(other: KeyWithValue?): Boolean {
        if (this == null) {
            // A missing key is always compatible
            return true
        }
        // A non-null key needs both sides to be QaidaSabaqActivityBinding, so a null other is
        // incompatible; stable keys then match by identity or by equal value.
        return this is QaidaSabaqActivityBinding && other is QaidaSabaqActivityBinding &&
                // a non-stable key is always treated as compatible
                (!isStable || this == other || value == other.value)
    }

    // The group is keyed by the rotated key together with `sentinel`.
    @Suppress("NOTHING_TO_INLINE")
    inline fun Composer.rememberComposableLambda(
        key: Int,
        block: Lambda<*>
    ): ComposableLambdaImpl {
        startMovableGroup(key.rotateLeft(1), sentinel)
        val result = rememberedValue()
        // Later passes keep the same remembered instance and only replace its block.
        val composableLambda = if (result === Composer.Empty) {
            val value = ComposableLambdaImpl(
                key = key,
                tracked = true,
                block = block
            )
            updateRememberedValue(value)
            value
        } else {
            val existing = result as ComposableLambdaImpl
            existing.update(block)
            existing
        }
        endMovableGroup()
        return composableLambda
    }

    fun composableLambdaInstance(
        key: Int,
        block: CallableRef,
        composer: Composer,
    ): ComposableLambdaImpl {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = ComposableLambdaImpl(
                key = key,
                tracked = true,
                block = block
            )
            composer.updateRememberedValue(remembered)
        }
        val next = remembered as ComposableLambdaImpl

        next.update(block)
        return next
    }
}
