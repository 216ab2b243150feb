/*
 * Gson-mapped holder for optional promotion events and PakArabData, where each field stays null if
 * its key is absent.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class AppJson {
    @SerializedName("events")
    var promotionEvents: PromotionEvents? = null


    @SerializedName("pak_arab")
    var pakArabData: PakArabData? = null

}
