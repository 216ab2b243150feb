/*
 * Supplication record whose properties are filled by Gson from dua_-prefixed JSON keys.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class SuplicationModel(
    @field:SerializedName("dua_ID")
    var id:Int = 0,
    @field:SerializedName("dua_title")
    var title:String = "",
    @field:SerializedName("dua_seq")
    var seq:Int = 0,
    @field:SerializedName("dua_desc")
    var description:String = "",
    @field:SerializedName("dua_arabic")
    var arabic:String = "",
    @field:SerializedName("dua_urdu")
    var urdu:String = "",
    @field:SerializedName("dua_eng")
    var english:String = "",
    @field:SerializedName("dua_ref")
    var reference:String = "",
)
