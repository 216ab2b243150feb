/*
 * Holds a response with a code, a message, a success flag and a Data payload with no members.
 */
package com.quatalin.core.models

data class SavePurchaseModel(
    val code: Int,
    val data: Data,
    val message: String,
    val success: Boolean
) {
    class Data
}
