/*
 * Gson maps the JSON key para_list onto a SurahInJuz list, empty by default.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class ListOfSurahInJuz {
    @SerializedName("para_list")
    val listOfSurahInJuz: List<SurahInJuz> = ArrayList<SurahInJuz>()
}
