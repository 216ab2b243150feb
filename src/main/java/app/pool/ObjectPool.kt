/*
 * Keeps up to maxSize released objects in a fixed array used as a stack. release pushes at index
 * size and acquire pops from the top, so the most recently released object comes back first.
 */
package app.pool

import androidx.core.util.Pools.Pool as ObjectPoolApi

open class ObjectPool<T : Any> constructor(maxSize: Int) : ObjectPoolApi<T> {
    val items: Array<Any?>
    /**
     * Number of pooled objects; it is also the index of the next free slot.
     */
    var size = 0

    override fun acquire(): T? {
        // Returns null when the pool is empty. The popped slot is cleared so the pool keeps no
        // reference to objects it has handed out.
        if (size > 0) {
            --size

            val instance = items[size]
            items[size] = null

            return instance as T
        }

        return null
    }

    override fun release(instance: T): Boolean {
        // Duplicates are found by identity, with each release scanning the whole array, and cause
        // an IllegalStateException.
        if (items.any { it === instance }) error("Already in the pool!")
        // A full pool rejects the instance and returns false without storing it.
        if (size < items.size) {
            this.items[size] = instance
            ++size

            return true
        }

        return false
    }

    init {
        // A maxSize of 0 or less throws IllegalArgumentException before the array is created.
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }
}
