/*
 * Holds an IP address with its city, region and location string.
 */
package com.quatalin.core.models

data class IpLocationResponse(
    val ip: String,
    val city: String,
    val region: String,
    val loc: String
)
