/*
 * Groups user, app and location values for a search request; every field except appLanguage is
 * nullable.
 */
package com.quatalin.core.models

data class AiSearchParamsModel(
    val userId: String?,
    val appVersion: String?,
    val email: String?,
    val purchaseStatus: Boolean?,
    val appLanguage: String,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
    val maslak: String?,
    val platform: String?,
    val appIdentifier: String?,
)
