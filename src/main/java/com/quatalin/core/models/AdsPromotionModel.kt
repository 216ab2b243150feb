/*
 * Describes a promotion in which every field has a default, so a no-argument instance is complete.
 */
package com.quatalin.core.models

data class AdsPromotionModel(
    val components: Components = Components(),
    val branding: Branding = Branding()
) {
    /**
     * Per-placement toggles; all default to on except dailyNotification.
     */
    data class Components(
        val azan: Boolean = true,
        val ayatOfTheMoment: Boolean = true,
        val ayatOfTheDay: Boolean = true,
        val dailyNotification: Boolean = false
    )

    /**
     * Display text and image URLs, with fallback values used whenever a caller omits them.
     */
    data class Branding(
        val redirectionUrl :String = "",
        val notificationTitle :String = "Ayat of the day",
        val message :String = "By Example Sponsor",
        val smallImage :String = "https://media.example/ads_images/sponsor/sponsor_small.jpg",
        val largeImage :String = "https://media.example/ads_images/sponsor/sponsor_big.jpg"
    )


}
