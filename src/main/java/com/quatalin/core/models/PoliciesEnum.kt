/*
 * Gson maps the JSON strings "1" to "4" onto these policy kinds, in order.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

enum class PoliciesEnum {

    @SerializedName("1")
    QURAN_SEARCH,

    @SerializedName("2")
    ALRIRO_SEARCH,

    @SerializedName("3")
    APPLICATION_OPEN,

    @SerializedName("4")
    QURAN_PLAY
}
