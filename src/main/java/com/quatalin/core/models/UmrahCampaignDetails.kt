/*
 * Campaign entry defaulting to date 0, enabled and "loading"; only enable can change.
 */
package com.quatalin.core.models

data class UmrahCampaignDetails(val date: Long = 0, var enable: Boolean = true, val state: String = "loading")
