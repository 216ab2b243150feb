/*
 * Implements AudioSettingsRepository by forwarding each read or write to the date adjustment or
 * subscription repository; the suspend setters first fetch the user token, using an empty string
 * when there is none. removeAudioDownloads builds a cold progress flow: it emits Loading, then
 * scans the download index for request IDs that contain any URL of the requested file types. It
 * splits the matches between the ALRIRO type and all other types, then hands each group to its own
 * download manager. One counter, totalAudiosDeleted, is shared by both delete streams to report a
 * percentage of all matched IDs.
 */
package com.quatalin.service

import app.data2.DateAdjustmentRepository
import timber.log.Timber
import app.repository.AudioSettingsRepository
import app.repository.SubscriptionRepository
import app.repository.UserRepository
import com.quatalin.core.AlriroDownloadManager
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.AudioFileType
import com.quatalin.core.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SettingsServiceImpl(
    private val settings: DateAdjustmentRepository,
    private val subscriptions: SubscriptionRepository,
    private val userSession: UserRepository,
    private val audioDownloads: AudioDownloadManager,
    private val alriroDownloader: AlriroDownloadManager,
) : AudioSettingsRepository {

    override fun isAutoPlayEnabled(): Boolean {
        return settings.isHijriEnabled()
    }

    override fun getSpeedIndex(): Int {
        return settings.getAdjustmentDays()
    }

    override fun observePurchases(): Flow<Result2<User.Purchase>> {
        // Unchecked cast; a mismatched element type shows up only when a collector reads a value.
        return subscriptions.getRestorePurchaseFlow() as Flow<Result2<User.Purchase>>
    }

    override fun setSleepTimer(durationMs: Long) {
        settings.setLastUpdate(durationMs)
    }

    override fun cancelSleepTimer() {
        subscriptions.clearPurchases()
    }

    override fun setRepeatEnabled(enabled: Boolean) {
        settings.setDaylight(enabled)
    }

    override fun isRepeatEnabled(): Boolean {
        return settings.isUsingLocal()
    }

    override fun getSelectedQari(): String {
        return settings.getDateSource()
    }

    override fun setShuffleEnabled(enabled: Boolean) {
        settings.setUseLocal(enabled)
    }

    override fun isShuffleEnabled(): Boolean {
        return settings.isNotified()
    }

    override fun isDownloading(): Boolean {
        return settings.isLoaded()
    }

    override suspend fun saveQari(qari: String) {
        // A null token becomes "", so the save still runs without a signed-in user.
        val token = userSession.getUserToken().orEmpty()
        settings.saveAdjustment(token, qari)
    }

    override suspend fun saveSurah(surah: Int) {
        val token = userSession.getUserToken().orEmpty()
        settings.fetchMonthAdjustment(token, surah)
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        val token = userSession.getUserToken().orEmpty()
        settings.fetchDateCalendar(token, enabled)
    }

    /**
     * Collectors see Loading first, then either one Error or a series of Success percentages.
     */
    override fun removeAudioDownloads(listOfFileTypes: List<AudioFileType>): Flow<Result2<Double>> = flow {
        emit(Result2.Loading.LOADING)

        val audioUrlsToDelete = mutableListOf<String>()

        listOfFileTypes.forEach {
            it.listOfUrls.forEach { url ->
                audioUrlsToDelete.add(url)
            }
        }

        val downloadedAudioIds = mutableListOf<String>()
        try {
            val downloadDb = audioDownloads.getDownloadManager()
            // Only downloads in the two state codes passed here are read; `use` closes the cursor
            // even if an exception is thrown.
            downloadDb.downloadIndex.getDownloads(3, 4).use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.download.request.id
                    // With no URLs to match, every row is skipped and the error path below runs.
                    if (audioUrlsToDelete.isEmpty()) continue

                    for (url in audioUrlsToDelete) {
                        if (id.contains(url)) {
                            downloadedAudioIds.add(id)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is only logged; IDs collected before it are still deleted.
            Timber.d(e)
        }

        if (downloadedAudioIds.isEmpty()) {
            // Reached when nothing matched, including after an exception or an empty type list.
            emit(Result2.Error(-1000, Exception("No audio downloads found")))
            return@flow
        }

        val hadesFiles = mutableListOf<AudioFileType>()
        val afterHadesFiles = mutableListOf<AudioFileType>()

        listOfFileTypes.forEach {
            // ALRIRO IDs go to alriroDownloader. Every other type goes to audioDownloads.
            if (it == AudioFileType.ALRIRO) {
                hadesFiles.add(it)
            } else {
                afterHadesFiles.add(it)
            }
        }


        // Both lists are re-filtered from the matched IDs, so an ID whose URL belongs to both
        // groups lands in both.
        val downloadedHadesFiles = downloadedAudioIds.filterIdsByUrls(hadesFiles)
        val downloadedAfterHadesFiles = downloadedAudioIds.filterIdsByUrls(afterHadesFiles)

        // Shared by both streams and never reset, so later percentages build on earlier deletions.
        var totalAudiosDeleted = 0

        // Progress is counted against all matched IDs. For example, with 4 IDs (1 ALRIRO, 3 other)
        // and one emission per ID, the values are 25, 50, 75 and 100.
        val alriroFlow = when {
            downloadedHadesFiles.isEmpty() -> emptyFlow<Result2<Double>>()
            else -> alriroDownloader.deleteAudios(ArrayList(downloadedHadesFiles))
                .onEach { totalAudiosDeleted++ }
                .map { Result2.Success(totalAudiosDeleted.toDouble().div(downloadedAudioIds.size) * 100) }
        }

        val quranFlow = when {
            downloadedAfterHadesFiles.isEmpty() -> emptyFlow<Result2<Double>>()
            else -> audioDownloads.deleteAudios(ArrayList<String?>(downloadedAfterHadesFiles))
                .onEach { totalAudiosDeleted++ }
                .map { Result2.Success(totalAudiosDeleted.toDouble().div(downloadedAudioIds.size) * 100) }
        }

        val deletions = when {
            // The alriro stream is collected before the other stream.
            downloadedAfterHadesFiles.isNotEmpty() && downloadedHadesFiles.isNotEmpty() -> alriroFlow.flatMapConcat { quranFlow }
            downloadedAfterHadesFiles.isNotEmpty() -> quranFlow
            else -> alriroFlow
        }

        emitAll(
            deletions
        )

    }


    companion object {
        /**
         * Keeps, in order, each ID that contains at least one URL of the given types; each ID is
         * added at most once, because of the break.
         */
        fun List<String>.filterIdsByUrls(types: List<AudioFileType>): MutableList<String> {
            val urls: MutableList<String> = mutableListOf()

            types.forEach {
                urls.addAll(it.listOfUrls)
            }
            val ids = mutableListOf<String>()

            this.forEach { id ->
                if (urls.isEmpty()) return@forEach

                for (url in urls) {
                    if (id.contains(url)) {
                        ids.add(id)
                        break
                    }
                }
            }

            return ids
        }
    }

    override suspend fun setAutoDownload(enabled: Boolean) {
        val token = userSession.getUserToken().orEmpty()
        settings.fetchYearAdjustment(token, enabled)
    }

    override suspend fun setWifiOnly(enabled: Boolean) {
        val token = userSession.getUserToken().orEmpty()
        settings.fetchAdjustment(token, enabled)
    }

}
