@file:JvmName("ExtensionsKt")

package com.quatalin.core.common

import android.content.Context
import android.content.Intent

import df.p0_2

import le.g_2

import java.io.File

fun g_2.removeDownloads(
    downloads: ArrayList<String>,
    context: Context,
    listener: g_2.c_2,
    isAyatList: Boolean
) {
    // The listener is registered once before the loop, even when the list is empty.
    e.add(listener)
    for (content in downloads) {
        when (isAyatList) {
            true -> {
                // Counts each item posted to handler c as message 7.
                f++
                c.obtainMessage(7, content)
                    .sendToTarget()
            }
            else -> {
                // Shared static fields are set before each removal intent is sent.
                QuranDownloadService.downloadTitle = "Audio Files"
                QuranDownloadService.downloadType = 1
                p0_2.R(
                    context,
                    Intent(
                        context,
                        QuranDownloadService::class.java
                    )
                        .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                        .putExtra("foreground", true)
                        .putExtra("content_id", content)
                )
            }
        }

    }
}

/**
 * Removals run in order; only ".mp3" ignores case. "Alriro-T 12.mp3" becomes "Alriro-T 12", "-T
 * 12", "-T12", then "12".
 */
fun String.sanitizeTrackName(): String =
    this
        .replace("%s", "", false)
        .replace("/", "", false)
        .replace(".mp3", "", true)
        .replace("Alriro", "", false)
        .replace(" ", "", false)
        .replace("-T", "", false)

/**
 * Sums file lengths only; called on a plain file it returns that file's own length.
 */
fun File.getDirectorySize(): Long =
    this.walk(FileWalkDirection.TOP_DOWN).filter { it.isFile }.map { it.length() }.sum()
