/*
 * Provides word-by-word translation data and audio. Mode and word lookups pass through to the
 * repository. Downloads run as a two-stage flow of DownloadResult events. Audio for a range of
 * entries is built into a single ExoPlayer concatenating source, and each file is also queued for
 * caching. The shared download counters on QuranDownloadService are reset every time a new audio
 * source is built.
 */
package com.quatalin.service

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.common.QuranDownloadService
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.core.models.QuranicWordModel
import com.quatalin.core.models.WordByWordAudioParams
import app.data.DownloadResult
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.quatalin.service.QuranServiceImpl.NotFoundRetryForwarder as DownloadErrorHandler
import app.data2.WordByWordRepository
import app.repository.WordByWordRepository as WordByWordService
import app.namaz.data.TrackerTableAction
import com.quatalin.di.redirectedUrl

class WordByWordServiceImpl(
    private val audioCache: AudioDownloadManager,
    private val repository: WordByWordRepository
) : WordByWordService {

    /**
     * This is resolved once, when the service is created, and is the first value substituted into
     * each audioPlaybackUrl pattern.
     */
    private val baseUrl = redirectedUrl("https://cdn.example/audio/").toString()

    /**
     * Get Word By Word Mode
     */
    override fun getWordByWordType(): WordByWord =
        repository.getWordByWordMode() ?: WordByWord.FARHAT

    /**
     * Return List of Word By Word Types
     */
    override suspend fun getWordByWordTypes(): List<WordByWord> =
        repository.getWordByWordList()

    /**
     * Get the words of an ayat
     */
    override suspend fun getWordsForAyat(
        ayatNumber: Int,
        wordByWord: WordByWord,
    ): List<QuranicWordModel>? = repository.getWordByWordBySurat(ayatNumber, wordByWord)

    /**
     * Set Word By Word Mode
     */
    override fun setWordByWordType(translator: WordByWord) {
        repository.setWordByWordMode(translator)
    }

    override suspend fun loadWordsForAyat(
        page: Int,
        wordByWord: WordByWord
    ): List<QuranicWordModel>? {
        // The page number is passed unchanged to the para lookup, and a null from the repository
        // is returned as is.
        return repository.getWordByWordByPara(page, wordByWord)
    }

    override fun downloadAndInsertTranslation(wordByWord: WordByWord): Flow<DownloadResult> {
        return flow {
            // This is the first stage: every event except FileSuccessfullyDownloaded is re-emitted
            // unchanged.
            repository.observeWordByWordLive(wordByWord).collect {
                // Once the file is downloaded, continue with the second stage
                if (it is DownloadResult.FileSuccessfullyDownloaded) {
                    // The second stage is collected to completion before the outer collection
                    // continues, and only its SuccessfullyInsert events reach the caller.
                    repository.observeWordByWord(wordByWord).collect {
                        if (it is DownloadResult.SuccessfullyInsert) {
                            emit(it)
                        }
                    }
                } else {
                    emit(it)
                }
            }
        }
    }

    override fun createWordAudioSource(
        params: WordByWordAudioParams,
        trackKoin: (Int) -> Unit,
        tableAction: (IOException) -> Unit
    ): ConcatenatingMediaSource {
        val source = ConcatenatingMediaSource()
        // Each value in the range is used as an index into params.list, so the range must stay
        // within the list's bounds.
        val range = params.range.first..params.range.last
        for (ayatNumber in range) {
            // A null audioPlaybackUrl gives no URL, so that entry gets neither a media source nor
            // a download; the !! calls throw if the entry's suratId or ayatNumber is null.
            val urlSource = params.selectedTranslation.audioPlaybackUrl?.let {
                String.format(
                    it,
                    baseUrl,
                    params.selectedTranslation.filename(
                        params.list[ayatNumber].suratId!!,
                        params.list[ayatNumber].ayatNumber!!
                    )
                )
            }
            urlSource?.let {
                val audioCacheFactory = audioCache.createCacheDataSourceFactory()
                // The tag carries the entry's list index, not its ayat id.
                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(it))
                    .setTag(ayatNumber)
                    .build()
                val audioSource =
                    ProgressiveMediaSource.Factory(audioCacheFactory).createMediaSource(mediaItem)
                // A loop count of 1 plays each item once within the concatenation.
                source.addMediaSource(LoopingMediaSource(audioSource, 1))
            }
            urlSource?.let {
                // The same URL that is streamed through the cache factory is also queued for
                // download, keyed by the entry's ayatId under the "word-by-word" category.
                audioCache.startDownload(
                    params.list[ayatNumber].ayatId!!,
                    "word-by-word",
                    it
                )
            }
        }
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one; the forwarder receives the IOException callback and the source
        // itself.
        source.addEventListener(
            Handler(),
            DownloadErrorHandler(tableAction, source)
        )
        // The maximum is the number of media sources actually added, which is smaller than the
        // range size whenever URLs are null.
        QuranDownloadService.downloadMax = source.size
        QuranDownloadService.downloadProgress = 0
        return source
    }

    override suspend fun clearWordByWord(wordByWord: WordByWord) {
        // The translation is removed by the mode's table name and its downloadable file name.
        repository.deleteTranslation(wordByWord.tableName, wordByWord.downloadableFileName)
    }
}
