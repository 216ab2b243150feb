package com.quatalin.core.models

import wh.a_2

/**
 * Every field defaults to null, so records missing keys still build. Only duaSeq is read-only.
 */
data class DuaModel(
    @a_2("eng_ref") var engRef: String? = null,
    @a_2("ref") var ref: String? = null,
    @a_2("dua_detail") var duaDetail: String? = null,
    @a_2("dua_name_eng") var duaNameEng: String? = null,
    @a_2("arabic") var arabic: String? = null,
    @a_2("dua_ID") var duaID: Int? = null,
    @a_2("dua_name") var duaName: String? = null,
    @a_2("urdu") var urdu: String? = null,
    @a_2("english") var english: String? = null,
    @a_2("dua_seq") val duaSeq: Int? = null
)
