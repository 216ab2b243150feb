/*
 * Banner ad for one country; image, info and link are optional.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.AdType

data class BannerAd(
    val adType: AdType,
    val countryName: String,
    val adImage: String? = null,
    val adInfo: String? = null,
    val adUrl: String? = null
)
