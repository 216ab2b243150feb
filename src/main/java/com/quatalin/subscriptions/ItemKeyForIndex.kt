/*
 * Turns a numeric index into an item key by reading that list element and passing it to the stored
 * key function; an index that is not a Number or is out of range throws.
 */
package com.quatalin.subscriptions

public class ItemKeyForIndex(
    private val items: List<Any?>,
    itemKey: ItemsDefaultKey
) : (Any?) -> Any? {
    private val itemKey: (Any?) -> Any? = itemKey

    public override fun invoke(index: Any?): Any? {
        return itemKey.invoke(items.get((index as Number).toInt()))
    }
}
