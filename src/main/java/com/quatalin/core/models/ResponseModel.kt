/*
 * Holds a boolean status and a message, both required at construction.
 */
package com.quatalin.core.models

data class ResponseModel(
    val status: Boolean,
    val message: String
)
