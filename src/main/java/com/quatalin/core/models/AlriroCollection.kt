/*
 * Named, colored collection with mutable count and selection state kept outside the constructor.
 */
package com.quatalin.core.models

data class AlriroCollection(
    val id: Int = 0,
    val name: String,
    val color: String
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, as they do isSelected.
     */
    var alriroCount: Int = 0

    var isSelected: Boolean = false
}
