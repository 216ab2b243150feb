package com.quatalin.core.models

import wh.a_2

/**
 * Ints default to 0 and strings to empty, so fields left unset are never null.
 */
class PdfQuranModel {
    @a_2("SNO")
    var id: Int = 0

    @a_2("Nisf")
    var nifs: Int = 0

    @a_2("pageNo")
    var pageNumber: Int = 0

    @a_2("ParaID")
    var paraId: Int = 0

    @a_2("Ruba")
    var ruba: Int = 0

    @a_2("Salasa")
    var salasa: Int = 0

    @a_2("TotalAyat")
    var totalAyat: String = ""

    @a_2("StartAyat")
    var startAyat: String = ""

    @a_2("EndAyat")
    var endAyat: String = ""

    @a_2("ParaRuku")
    var paraRuku: String = ""

    @a_2("FileName")
    var fileName: String = ""
}
