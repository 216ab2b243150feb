package com.quatalin.core.models

import wb.b_2

/**
 * Only affiliateKey has a default; link and status must be supplied.
 */
data class ReferralLinkModel(
    @b_2("affiliate_key")
    val affiliateKey: String = "",
    @b_2("affiliate_link")
    val affiliateLink: String,
    val status: Boolean,
)
