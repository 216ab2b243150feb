/*
 * A Gson-mapped record whose JSON key names come from SerializedName, so Kotlin property names can
 * change without changing the wire format.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so the class has a no-argument constructor and any key
 * missing from the JSON keeps its zero or empty-string default.
 */
class PdfQuranModel {
    @SerializedName("SNO")
    var id: Int = 0

    @SerializedName("Nisf")
    var nifs: Int = 0

    @SerializedName("pageNo")
    var pageNumber: Int = 0

    @SerializedName("ParaID")
    var paraId: Int = 0

    @SerializedName("Ruba")
    var ruba: Int = 0

    @SerializedName("Salasa")
    var salasa: Int = 0

    @SerializedName("TotalAyat")
    var totalAyat: String = ""

    @SerializedName("StartAyat")
    var startAyat: String = ""

    @SerializedName("EndAyat")
    var endAyat: String = ""

    @SerializedName("ParaRuku")
    var paraRuku: String = ""

    @SerializedName("FileName")
    var fileName: String = ""
}
