/*
 * Refreshes the Quran reading screen once verses are ready, then saves reading state in the
 * background. run updates navigation and headers from currentPosition and sends the close-player
 * and translation-changed events. When a reading type is set, it saves reading history under the
 * first verse's surah or para id on a new coroutine over ioDispatcher. It then refreshes bookmark
 * status and saves the current playlist from quranParams on the IO dispatcher. Only after that
 * save does it call qurans.i on the main thread. Last, it emits the widget share-dialog event if
 * that flag is set.
 */
package com.quatalin.quran

import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import app.data.OneTimeValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShowVerses(private val viewModel: QuranViewModel) {

    suspend fun run() {
        viewModel.updateNavigationVisibility()
        viewModel.updateHeaders(viewModel.currentPosition.value)
        viewModel.versesNotifier.i()
        viewModel.quranEvents.i(OneTimeValue(QuranEvents.CLOSE_PLAYER))
        viewModel.quranEvents.i(OneTimeValue(QuranEvents.TRANSLATION_CHANGED))
        val qurans = viewModel.qurans
        val readingType = viewModel.readingQuranType
        // id stays 0 when qurans is null or empty; for example, a SURAH list whose first item has
        // suratId 2 gives id 2.
        var id = 0
        if (readingType != null) {
            if (readingType == ReadingQuranEnum.SURAH) {
                id = qurans.get()?.firstOrNull()?.suratId ?: 0
            } else {
                id = qurans.get()?.firstOrNull()?.paraId ?: 0
            }
            // This new scope has its own job, so the history save is not cancelled with
            // viewModelScope, and both its success and failure results are ignored.
            CoroutineScope(viewModel.ioDispatcher).launch {
                viewModel.qurans.get()?.let {
                    viewModel.quranDataSource.saveReadingHistory(
                        type = readingType,
                        id = id,
                        model = it.map { model -> model }.toMutableList(),
                        networkCallback = object : NetworkCallback<Unit> {
                            override fun success(data: Unit) {
                                // no op
                            }

                            override fun failure(error: Int) {
                                // no op
                            }

                        }
                    )
                }
            }
        }
        viewModel.updateBookmarkStatus()
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.quranParams?.let {
                    val chapterId = it.chapterNumber
                    viewModel.quranDataSource.saveCurrentPlaylist(
                        model = viewModel.qurans.get() ?: emptyList(),
                        readingQuranEnum = it.source ?: ReadingQuranEnum.SURAH,
                        chapterId = chapterId
                    )
                }
                // qurans.i runs on Main only after saveCurrentPlaylist returns, and it is skipped
                // entirely if quranParams is null.
                withContext(Dispatchers.Main) {
                    viewModel.qurans.i()
                }
            }
        }
        if (viewModel.showShareDialogFromWidget) {
            viewModel.quranEvents.k(OneTimeValue(QuranEvents.SHOW_SHARE_DIALOG_FROM_DAILY_WIDGET))
            // Clearing the flag means the share-dialog event fires only on the first run after the
            // flag is set.
            viewModel.showShareDialogFromWidget = false
        }
    }

}
