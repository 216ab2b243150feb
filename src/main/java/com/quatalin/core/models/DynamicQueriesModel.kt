/*
 * Holds nullable query and app version strings under snake_case names.
 */
package com.quatalin.core.models

data class DynamicQueriesModel(
    val query_version:String?,
    val app_version:String?
)
