package com.quatalin.core.models

/**
 * Nothing here checks that AlriroStartNumber is at most AlriroEndNumber.
 */
data class KitabModel(
    var kitabId: Int,
    var kitab: String,
    var bookNumber: Int,
    var AlriroStartNumber: Int,
    var AlriroEndNumber: Int
)
