package com.quatalin.lansalor

// Gives every count item a null content type
object NullItemKey : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item gets the same content type.
     */
    override fun invoke(data: Any?): Any? {
        return null
    }
}
