/*
 * Wraps one backing object chosen by the constructor, and each method expects one kind of it: a
 * list for add and addSpread, a SlotMap of scopes per key for the scope methods, or the pattern
 * source for matchesNationalNumber. Under each key the map holds either a single scope or, once
 * two distinct scopes share the key, a SlotSet of them; removals drop the key when its scope or
 * last set member goes. Every method casts container, so a mismatched constructor throws
 * ClassCastException.
 */
package app.collect

import android.app.Application
import app.pool.InstancePool
import app.scatter.SlotMap
import app.scatter.SlotSet
import com.google.i18n.phonenumbers.Phonemetadata
import java.util.Collections

/**
 * Holds one backing object whose kind depends on the constructor used: a list for spread
 * arguments, an application, a pool, a map from keys to scopes, or a regex cache.
 */
@Suppress("UNCHECKED_CAST")
class CollectionWrapper {
    @JvmField
    val container: Any

    constructor(initialCapacity: Int) {
        container = ArrayList<Any?>(initialCapacity)
    }

    constructor(application: Application) {
        container = application
    }

    /**
     * Kind 3 gives an InstancePool built with 8 and kind 4 a SlotMap; any other kind gives the
     * object matchesNationalNumber casts to.
     */
    constructor(kind: Int, marker: Boolean) {
        container = when (kind) {
            3 -> InstancePool<Any>(8)
            4 -> SlotMap<Any?, Any?>()
            else -> com.google.i18n.phonenumbers.internal.a_2()
        }
    }

    fun add(element: Any?) {
        (container as ArrayList<Any?>).add(element)
    }

    fun addScope(key: Any?, scope: Any?) {
        val map = container as SlotMap<Any?, Any?>
        val index = map.findSlot(key)
        // A negative slot means the key is absent; its inverse is where to insert it.
        val absent = index < 0
        val existing: Any? = if (absent) null else map.values[index]
        var newValue = scope
        // With A stored, adding B yields a SlotSet {A, B}, adding A again keeps A, and adding to
        // an existing set mutates it in place.
        if (existing != null) {
            if (existing is SlotSet<*>) {
                (existing as SlotSet<Any?>).add(scope)
                newValue = existing
            } else if (existing !== scope) {
                val set = SlotSet<Any?>(null)
                set.add(existing)
                set.add(scope)
                newValue = set
            } else {
                newValue = existing
            }
        }
        if (absent) {
            // For example, findSlot returning -6 means key and value are written at slot 5.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = newValue
            return
        }
        map.values[index] = newValue
    }

    fun addSpread(spread: Any?) {
        val list = container as ArrayList<Any?>
        // Null adds nothing, as does an empty array. A non-empty array grows the capacity once
        // before copying, collections are added in bulk, other iterables are walked, and an
        // iterator is drained to exhaustion; any other type throws UnsupportedOperationException.
        if (spread != null) {
            if (spread is Array<*>) {
                if (spread.size > 0) {
                    list.ensureCapacity(list.size + spread.size)
                    Collections.addAll(list, *spread)
                    return
                }
            } else {
                if (spread is Collection<*>) {
                    list.addAll(spread)
                    return
                }
                if (spread is Iterable<*>) {
                    for (item in spread) {
                        list.add(item)
                    }
                } else {
                    if (spread !is Iterator<*>) {
                        throw UnsupportedOperationException("Don't know how to spread " + spread.javaClass)
                    }
                    while (spread.hasNext()) {
                        list.add(spread.next())
                    }
                }
            }
        }
    }

    fun matchesNationalNumber(sequence: CharSequence, desc: Phonemetadata.PhoneNumberDesc): Boolean {
        val pattern = desc.b
        // An empty pattern never matches; otherwise true comes only when the pattern covers the
        // whole sequence, so a prefix-only match returns false.
        if (pattern.length != 0) {
            val matcher = (container as com.google.i18n.phonenumbers.internal.a_2).a(pattern).matcher(sequence)
            if (matcher.lookingAt()) {
                if (matcher.matches()) {
                    return true
                }
                return false
            }
        }
        return false
    }

    fun removeScope(key: Any?, scope: Any?): Boolean {
        val map = container as SlotMap<Any?, Any?>
        // False when the key is absent or does not hold this scope; a set emptied here removes its
        // key.
        val existing = map.get(key) ?: return false
        if (existing is SlotSet<*>) {
            val set = existing as SlotSet<Any?>
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (existing == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    fun removeScopeFromAll(scope: Any?) {
        val map = container as SlotMap<Any?, Any?>
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            // Walks the metadata eight slots per group; a slot byte below 0x80 marks an occupied slot.
            while (true) {
                var slot = metadata[groupIndex]
                // A group is skipped only when every byte has its top bit set and the next bit
                // clear; other groups are scanned byte by byte.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // For groupIndex equal to lastIndex, inv(0) is -1, whose sign bit shifted down
                    // is 1, so count is 7; earlier groups give 8.
                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((0xffL and slot) < 128L) {
                            val index = (groupIndex shl 3) + j
                            val value = map.values[index]
                            val shouldRemove: Boolean
                            // A set loses the scope and goes with its key once empty; a single
                            // value is removed only when it is the same instance.
                            if (value is SlotSet<*>) {
                                val set = value as SlotSet<Any?>
                                set.remove(scope)
                                shouldRemove = set.isEmpty()
                            } else {
                                shouldRemove = value === scope
                            }
                            if (shouldRemove) {
                                map.removeAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the final group has fewer than 8 slots, so a short count ends the walk.
                    if (count != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }
}
