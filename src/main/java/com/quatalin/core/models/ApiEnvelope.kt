/*
 * Moshi-mapped response wrapper that carries a success flag, a message and a generic data body.
 */
package com.quatalin.core.models

import com.squareup.moshi.Json

class ApiEnvelope<T> {

    @Json(name = "success")
    var status: Boolean = false

    /**
     * Code is computed from status and is not read from JSON: 1 when true, otherwise 0.
     */
    val code: Int
        get() = if (status) 1 else 0

    @Json(name = "message")
    lateinit var message: String


    @Json(name = "data")
    var body: T? = null
}
