/*
 * Affiliate key, link and status flag; the key defaults to empty, while link and status must be
 * supplied.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class ReferralLinkModel(
    @SerializedName("affiliate_key")
    val affiliateKey: String = "",
    @SerializedName("affiliate_link")
    val affiliateLink: String,
    val status: Boolean,
)
