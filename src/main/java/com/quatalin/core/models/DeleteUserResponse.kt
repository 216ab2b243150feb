/*
 * Result of a user-deletion request: success flag, message and numeric code.
 */
package com.quatalin.core.models

data class DeleteUserResponse(
    val success: Boolean,
    val message: String,
    val code: Int
)
