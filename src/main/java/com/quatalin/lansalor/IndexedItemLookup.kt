/*
 * Maps an index to transform(items[index]); an index out of range throws.
 */
package com.quatalin.lansalor

class IndexedItemLookup(
    private val items: List<Any?>,
    private val transform: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
