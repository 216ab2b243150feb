/*
 * Stores header stories locally and serves them through HeaderStoriesNetworkBoundFlow, which
 * receives this repository. updateStories replaces the stored rows after a successful network
 * result. Downloads go straight to the downloader. deleteFile and getDownloadedFiles share a
 * capped set of reel ids in preferences, which is kept in order of the number in each id.
 */
package com.quatalin.repository

import app.arabic.words.HeaderStoryDao
import app.data.PreferencesManager
import app.data.RateLimiter
import app.data2.DownloadRepository
import app.sources.FileDownloader
import com.quatalin.core.common.Result2 as Resource
import com.quatalin.core.models.HeaderStoriesModel
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StoriesRepositoryImpl @Inject constructor(
    val downloader: FileDownloader, private val preferences: PreferencesManager,
    val storiesDataSource: HeaderStoryDao,
) : DownloadRepository {

    companion object {
        private const val MAX_STORED_FILE_NAMES = 30
        private const val SP_KEY_REEL_IDS = "reelIdsSet"
    }

    val cache = RateLimiter<String>(12)

    suspend fun updateStories(result: Resource<HeaderStoriesModel>) {
        when (result) {
            is Resource.Success -> {
                // Only a Success result changes storage. The delete runs first so the table ends
                // up holding exactly the new list, and any other result leaves the stored stories
                // as they were.
                storiesDataSource.deleteAll()
                storiesDataSource.insertAll(result.data.headerStories.toTypedArray())
            }

            else -> {}
        }
    }

    override fun downloadFile(
        downloadUrl: String,
        file: File,
        clearAudioItemsBuilder: Function1<*, *>?,
        surahNotesActions: Function0<*>?,
    ) {
        downloader.downloadFile(downloadUrl, file, clearAudioItemsBuilder, surahNotesActions)
    }

    override fun deleteFile(reelId: String) {
        // Keeps only the most recent stored ids before adding the new one
        val set = getDownloadedFiles().toMutableList().takeLast(MAX_STORED_FILE_NAMES).toMutableSet()
        set.add(reelId)
        // If the preferences object is null, nothing is saved.
        preferences.preferences?.edit()?.putStringSet(SP_KEY_REEL_IDS, set)?.apply()
    }

    override fun getDownloadedFiles(): Set<String> {
        val set = preferences.preferences?.getStringSet(SP_KEY_REEL_IDS, emptySet()) ?: emptySet()
        // Ordered by the number that follows "Story-" in each id
        return set.sortedWith(compareBy<String> { it.substringAfter("Story-", it).toIntOrNull() }).toSet()
    }

    override fun getHeaderStories(): Flow<Resource<List<HeaderStory>>> {
        // The key is null for every non-Success result, so a non-Success that directly follows
        // another non-Success is dropped. A Success is dropped only when its data equals the
        // previous one.
        return flow { HeaderStoriesNetworkBoundFlow(this@StoriesRepositoryImpl)(this) }
            .distinctUntilChangedBy { (it as? Resource.Success)?.data }
    }
}
