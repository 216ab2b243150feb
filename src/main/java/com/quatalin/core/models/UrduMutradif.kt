/*
 * Flat record of id, mutradifId and text fields; as a data class, equality compares every field.
 */
package com.quatalin.core.models

data class UrduMutradif(
    val id: Int,
    val mutradifId : Int,
    val alphabet : String,
    val heading : String,
    val word : String,
    val details : String,
    val summary : String,
    val urduHeadWord : String,
    val arabicWithoutAerab:String,
    val ayaat: String,
    val totalAyaat:Int

)
