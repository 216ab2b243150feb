/*
 * Converts the index argument from any Number to Int and returns key applied to that element of
 * items.
 */
package com.quatalin

import kotlin.jvm.internal.Lambda

class DashboardItemsLambda3(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(index: Any?): Any? { return key(items[(index as Number).toInt()]) }
}
