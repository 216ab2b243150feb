package com.quatalin.lansalor

/**
 * Throws IndexOutOfBoundsException for an index outside items; the result is always null.
 */
class IconItemLookup(val items: ArrayList<Int>, val transform: NullIconItemKey) : (Int) -> Any? {
    /** The form the icon row's builder (MultiActionLambda kind 0) calls: key function first, then the icons. */
    constructor(transform: NullIconItemKey, items: ArrayList<Int>) : this(items, transform)

    override fun invoke(it: Int): Any? {
        val item = items[it]
        return transform(item)
    }
}
