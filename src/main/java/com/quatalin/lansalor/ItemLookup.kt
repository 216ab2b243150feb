/*
 * Turns an item index into its list value, then applies transform.
 */
package com.quatalin.lansalor

class ItemLookup(val items: ArrayList<Int>, val transform: NullItemKey) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        val item = items[it]
        return transform(item)
    }
}
