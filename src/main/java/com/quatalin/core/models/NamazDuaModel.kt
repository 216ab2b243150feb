/*
 * Holds one dua record read by Gson: annotated properties take the listed JSON keys, while
 * popular, duaIndex and index have no annotation, so their own names serve as keys.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class NamazDuaModel(
    @JsonField("dua_ID")
    var id: Int = 0,
    @JsonField("dua_title")
    var title: String = "",
    @JsonField("dua_seq")
    var seq: Int = 0,
    @JsonField("dua_desc")
    var description: String = "",
    @JsonField("dua_arabic")
    var arabic: String = "",
    @JsonField("dua_urdu")
    var urdu: String = "",
    @JsonField("dua_eng")
    var english: String = "",
    @JsonField("dua_ref")
    var reference: String = "",
    @JsonField("color_code")
    var color: String = "",
    var popular: Int = 0,
    var duaIndex: Int = 0,
    var index: Int = 0
)
