/*
 * Bundles the gift models for the one-, three- and five-gift options.
 */
package com.quatalin.core.models

data class Gifts(
    val oneGift: GiftsUiModel,
    val threeGifts: GiftsUiModel,
    val fiveGifts: GiftsUiModel
)
