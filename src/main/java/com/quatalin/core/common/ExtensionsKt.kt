/*
 * Holds extension helpers for removing downloaded content, cleaning track names and measuring
 * directory size on disk.
 */
@file:JvmName("ExtensionsKt")

package com.quatalin.core.common

import android.content.Context
import android.content.Intent

import com.google.android.exoplayer2.util.Util

import com.google.android.exoplayer2.offline.DownloadManager

import java.io.File

fun DownloadManager.removeDownloads(
    downloads: ArrayList<String>,
    context: Context,
    listener: DownloadManager.Listener,
    isAyatList: Boolean
) {
    // The listener is registered before any removal starts and is not removed here.
    addListener(listener)
    for (content in downloads) {
        // Ayat entries are removed straight through this manager; other entries are each removed
        // by starting the download service in the foreground. Before each start, the service's
        // static name and notification id are set.
        when (isAyatList) {
            true -> {
                removeDownload(content)
            }
            else -> {
                QuranDownloadService.downloadName = "Audio Files"
                QuranDownloadService.NOTIFICATION_ID = 1
                Util.startForegroundService(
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
 * Walks the whole tree and sums only regular files, so directories add nothing; called on a plain
 * file, it returns that file's own length.
 */
fun File.getDirectorySize(): Long =
    this.walk(FileWalkDirection.TOP_DOWN).filter { it.isFile }.map { it.length() }.sum()
