/*
 * For translations whose file name extension is not txt, this callback starts a download on the IO
 * dispatcher and passes onComplete along with it. Otherwise it calls onComplete with the file id
 * at once.
 */
package com.quatalin.service

import com.quatalin.core.common.enums.TranslationAndTafseer
import data.getFileNameFromUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.quran.ui.DatabaseUpdateStarter

internal class TranslationDownloadHandler(
    private val translationType: TranslationAndTafseer,
    private val onComplete: DatabaseUpdateStarter,
    private val quranService: QuranServiceImpl
) : (String) -> Unit {
    override fun invoke(fileId: String) {
        val fileNamePart = translationType.getFileNameFromUrl()?.split(".")?.get(1)
        // A null file name counts as a text file, so onComplete runs directly.
        val isNotTextFile = fileNamePart?.takeIf { it != "txt" } != null

        if (isNotTextFile) {
            CoroutineScope(Dispatchers.IO).launch {
                quranService
                    .downloadTranslationTask(fileId, onDownloadComplete = onComplete)
            }
        } else {
            onComplete(fileId)
        }
    }
}
