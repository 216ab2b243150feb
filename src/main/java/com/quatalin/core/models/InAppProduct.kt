/*
 * Product with Int name and description ids, where isRedeemed is left out of equals and copy.
 */
package com.quatalin.core.models

data class InAppProduct(
    val id: String = "",
    val name: Int = 0,
    val shortDescription: Int = 0,
    val longDescription: Int = 0,
    val image: String = "",
    val state: Boolean = false,
    val streaks: Long = 0
){
    var isRedeemed: Boolean = false
}
