/*
 * Named, colored collection whose id defaults to 0.
 */
package com.quatalin.core.models

data class Collection(
    val id: Int = 0,
    val name: String,
    val color: String
) {
    /**
     * These are body properties, so equals, hashCode and copy ignore them.
     */
    var ayatCount: Int = 0
    var isSelected: Boolean = false
}
