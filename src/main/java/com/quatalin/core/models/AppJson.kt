package com.quatalin.core.models

import wb.b_2

/**
 * Both fields start null and stay null until assigned.
 */
class AppJson {
    @b_2("events")
    var promotionEvents: PromotionEvents? = null


    @b_2("pak_arab")
    var pakArabData: PakArabData? = null

}
