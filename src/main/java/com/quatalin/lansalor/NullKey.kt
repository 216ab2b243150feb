/*
 * Ignores its argument and returns null, so every lookup gives null.
 */
package com.quatalin.lansalor

object NullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
