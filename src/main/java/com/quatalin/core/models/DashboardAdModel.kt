/*
 * Groups one square ad and one banner ad for the dashboard.
 */
package com.quatalin.core.models

data class DashboardAdModel(
    val squareAd: SquareAd,
    val bannerAd: BannerAd
)
