/*
 * Pairs a message string with an integer status code from login.
 */
package com.quatalin.core.models

data class LoginResponse(
    val message: String,
    val status: Int,
)
