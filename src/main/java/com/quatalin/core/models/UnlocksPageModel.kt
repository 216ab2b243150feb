/*
 * Pairs two Ints; not a data class, so equality is by reference.
 */
package com.quatalin.core.models

class UnlocksPageModel(
    val image: Int,
    val title:Int
)
