/*
 * Carries a status flag, a numeric status code and a message.
 */
package com.quatalin.core.models

data class FreeTrial(
    val status: Boolean,
    val status_code: Int,
    val message: String
)
