package com.quatalin.core.models

/**
 * Same fields as AlriroBookMark plus collectionId; id also defaults to 0.
 */
data class AlriroBookMarkCollection(
    val id: Int = 0,
    val collectionId: Int,
    val hadithNo: Int,
    val bookNumber: Int
)
