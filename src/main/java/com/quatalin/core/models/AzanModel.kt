/*
 * Describes one azan audio entry whose local path, on-disk state and remote address are all
 * derived from fileName under the app's files directory. The Context is injected lazily through
 * Koin, so these derived properties need Koin started with a Context before they are read.
 */
package com.quatalin.core.models

import android.content.Context
import android.net.Uri

import java.io.File

import org.apache.commons.io.FileUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class AzanModel(
    val id: String,
    var fileName: String,
    var name: String,
    var type: Int = TYPE_FREE,
    val cost: Int = 0,
    val shortDescription: String = ""
) : KoinComponent {
    val context by inject<Context>()
    var selected: Boolean = false
    var downloadState: Int = STATE_NOT_DOWLOADED
    var playing: Boolean = false
    var filePath
        get() = Uri.fromFile(
            FileUtils.getFile(
                "${context.filesDir.absolutePath}/$fileName"
            )
        ).path
        set(value) {}
    /**
     * Checks the disk on each read, so it can differ from the stored downloadState field, which
     * nothing here updates.
     */
    var fileState
        get() =
            if (File("${context.filesDir.absolutePath}/$fileName").exists())
                STATE_DOWNLOADED
            else
                STATE_NOT_DOWLOADED
        set(value) {}
    var url
        get() = "https://media.example/app/azan/$fileName"
        set(value) {}

    companion object {
        const val TYPE_FREE = 1
        const val TYPE_PAID = 2
        const val TYPE_REDEEMED = 3
        const val TYPE_AVAILABLE_FOR_REDEEM = 4
        const val TYPE_LOADING = 5

        val STATE_DOWNLOADED = 1
        val STATE_DOWNLOADING = 2
        val STATE_NOT_DOWLOADED = 3
    }
}
