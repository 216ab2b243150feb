package com.quatalin.lansalor

// Gives every icon item a null content type
object NullIconItemKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so all icons share one content type.
     */
    override fun invoke(data: Any?): Any? {
        return null
    }
}
