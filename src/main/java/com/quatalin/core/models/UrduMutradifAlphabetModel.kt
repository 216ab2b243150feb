/*
 * Keeps only mutradifId and urduHeadWord, the same-named pair found in UrduMutradif.
 */
package com.quatalin.core.models

data class UrduMutradifAlphabetModel(
    val mutradifId:Int,
    val urduHeadWord:String
)
