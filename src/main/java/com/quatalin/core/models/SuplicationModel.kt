package com.quatalin.core.models

import wh.a_2

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor.
 */
data class SuplicationModel(
    @field:a_2("dua_ID")
    var id:Int = 0,
    @field:a_2("dua_title")
    var title:String = "",
    @field:a_2("dua_seq")
    var seq:Int = 0,
    @field:a_2("dua_desc")
    var description:String = "",
    @field:a_2("dua_arabic")
    var arabic:String = "",
    @field:a_2("dua_urdu")
    var urdu:String = "",
    @field:a_2("dua_eng")
    var english:String = "",
    @field:a_2("dua_ref")
    var reference:String = "",
)
