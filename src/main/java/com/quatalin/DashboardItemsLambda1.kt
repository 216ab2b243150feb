/*
 * A one-argument function object that ignores its argument and always returns null.
 */
package com.quatalin

import kotlin.jvm.internal.Lambda

object DashboardItemsLambda1 : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(it: Any?): Nothing? = null
}
