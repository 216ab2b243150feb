/*
 * Immutable snapshot of a named asset's status, download and transfer progress, and error code.
 */
package com.quatalin.core.models

import com.quatalin.core.AssetsStatus

data class AssetState(
    val name: String,
    val status: AssetsStatus,
    val downloadProgress: Int,
    val transferProgress: Int,
    val errorCode : Int
)
