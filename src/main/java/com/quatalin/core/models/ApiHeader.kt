/*
 * Carries the same success flag, derived code and message as ApiEnvelope, but with no data body.
 */
package com.quatalin.core.models

import com.squareup.moshi.Json

class ApiHeader {

    @Json(name = "success")
    var status: Boolean = false

    val code: Int
        get() = if (status) 1 else 0

    @Json(name = "message")
    lateinit var message: String
}
