/*
 * Key function that returns null for every item, whatever the item is.
 */
package com.quatalin.subscriptions

public object ItemsDefaultKey : (Any?) -> Any? {
    public override fun invoke(item: Any?): Any? {
        return null
    }
}
