package com.quatalin.core.models

import wb.b_2

class SurahInJuz() {
    @b_2("surat_id")
    var surahId: Int = 0

    @b_2("para_id")
    var paraId: Int = 0

    /**
     * Read from the "ayat_number" key, so this holds an ayat number.
     */
    @b_2("ayat_number")
    var ayatId: Int = 0
}
