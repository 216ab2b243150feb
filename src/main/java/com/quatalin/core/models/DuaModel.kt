/*
 * Gson model for one dua record, mapping snake_case JSON keys such as dua_ID and dua_seq onto
 * camelCase Kotlin properties.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, and all but duaSeq can be reassigned.
 */
data class DuaModel(
    @SerializedName("eng_ref") var engRef: String? = null,
    @SerializedName("ref") var ref: String? = null,
    @SerializedName("dua_detail") var duaDetail: String? = null,
    @SerializedName("dua_name_eng") var duaNameEng: String? = null,
    @SerializedName("arabic") var arabic: String? = null,
    @SerializedName("dua_ID") var duaID: Int? = null,
    @SerializedName("dua_name") var duaName: String? = null,
    @SerializedName("urdu") var urdu: String? = null,
    @SerializedName("english") var english: String? = null,
    @SerializedName("dua_seq") val duaSeq: Int? = null
)
