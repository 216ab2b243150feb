package com.quatalin.lansalor

/**
 * Throws IndexOutOfBoundsException for an index outside items; the result is always null.
 */
class IconItemLookup(val items: ArrayList<Int>, val transform: NullIconItemKey) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        val item = items[it]
        return transform(item)
    }
}
