package com.quatalin.service

import app.tasks.m_2
import app.tasks.n_2
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import com.quatalin.subject.SubjectDialogAction
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import utils.ZipUtils

class QuranServiceImpl {

    internal class ArabicResemblanceAction(private val service: QuranServiceImpl, private val words: List<SuratAndAyatModel>) {
        suspend operator fun invoke(): Any? = service.quranRepository.getArabicResemblance(words)
    }

    class BookmarkIdsFlow(private val upstream: Flow<List<BookMark>>) : Flow<Map<Int, BookmarkUiModel>> {
        override suspend fun collect(collector: FlowCollector<Map<Int, BookmarkUiModel>>) {
            upstream.collect(BookmarkIdsCollector(collector))
        }
    }

    class BookmarkIdsCollector(private val downstream: FlowCollector<Map<Int, BookmarkUiModel>>) : FlowCollector<List<BookMark>> {
        override suspend fun emit(value: List<BookMark>) {
            // Duplicate ayatId values collapse to one entry, the last one winning. An empty list
            // emits an empty map.
            val bookmarkIds: Map<Int, BookmarkUiModel> = value.associate { it.ayatId to BookmarkUiModel(true) }
            downstream.emit(bookmarkIds)
        }
    }

    class BookmarkCollectionIdsFlow(private val upstream: Flow<List<BookMarkCollection>>) : Flow<Map<Int, BookmarkUiModel>> {
        override suspend fun collect(collector: FlowCollector<Map<Int, BookmarkUiModel>>) {
            upstream.collect(BookmarkCollectionIdsCollector(collector))
        }
    }

    class BookmarkCollectionIdsCollector(private val downstream: FlowCollector<Map<Int, BookmarkUiModel>>) : FlowCollector<List<BookMarkCollection>> {
        override suspend fun emit(value: List<BookMarkCollection>) {
            val bookmarkIds: Map<Int, BookmarkUiModel> = value.associate {
                // Same mapping as the plain bookmarks, but each entry is tagged "collection".
                it.ayatId to BookmarkUiModel(true, "collection")
            }
            downstream.emit(bookmarkIds)
        }
    }

    class DefaultErrorForwarder(private val onError: (IOException) -> Unit) : MediaSourceEventListener {
        override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: m_2?,
            mediaLoadData: n_2?,
            error: IOException,
            wasCanceled: Boolean
        ) {
            // Cancelled loads are forwarded too, since wasCanceled is not checked.
            onError(error)
        }
    }

    // Extracts the downloaded archive into the translations folder and reports the .txt path.
    class DownloadTranslationAction(private val outputName: String, private val service: QuranServiceImpl, private val callback: (String) -> Unit) {
        suspend operator fun invoke() {
            ZipUtils.unzip(File(outputName), service.context.filesDir.path + "/translations")
            // Every "zip" in the path is replaced, not just the extension: "zipped/en.zip" becomes
            // "txtped/en.txt". The result sits beside the archive, not under the translations
            // folder.
            val newOutputName: String = outputName.replace("zip", "txt", false)
            // Runs only after unzip returns; if unzip throws, the callback is never invoked.
            callback.invoke(newOutputName)
        }
    }

    class ErrorForwarder(private val onError: (IOException) -> Unit) : MediaSourceEventListener {
        override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: m_2?,
            mediaLoadData: n_2?,
            error: IOException,
            wasCanceled: Boolean
        ) {
            onError(error)
        }
    }

    internal class ListOfAyatBySubjectAction(private val db: SubjectDialogAction) {
        suspend operator fun invoke() {
            db.invoke()
        }
    }

    class NotFoundRetryForwarder(private val onError: (IOException) -> Unit, private val source: ConcatenatingMediaSource) : MediaSourceEventListener {
        override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: m_2?,
            mediaLoadData: n_2?,
            error: IOException,
            wasCanceled: Boolean
        ) {
            // onError runs first, so the 404 branch never keeps the error from being reported.
            onError(error)
            try {
                val message: String? = error.message
                // Only a message exactly equal to "Response code: 404" calls F; other status
                // codes, or the same code worded differently, only reach onError.
                if (message != null && message == "Response code: 404") {
                    source.removeMediaSource(windowIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
