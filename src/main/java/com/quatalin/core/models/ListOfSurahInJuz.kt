package com.quatalin.core.models

import wb.b_2

class ListOfSurahInJuz {
    /**
     * Read under the key "para_list". It stays an empty list, not null, when nothing is assigned.
     */
    @b_2("para_list")
    val listOfSurahInJuz: List<SurahInJuz> = ArrayList<SurahInJuz>()
}
