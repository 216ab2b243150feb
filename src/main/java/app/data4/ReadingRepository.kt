/*
 * Serves the widget interface by passing each call to the Quran store, the alriro store or the
 * remote value fetcher. The two flow getters take a single reading each time they are called.
 */
package app.data4

import app.data2.AlriroRepository
import app.data2.QuranRepository
import app.data2.RemoteValueFetcher
import app.repository.AssetRepository
import app.repository.LastSeenRepository
import app.repository.QuranReadingRepository2
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.QuranModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the home-screen widgets read (QuranReadingRepository2), taken from the Quran and alriro
 * stores; PrefsAndMelsatixDefinition builds it for Koin.
 */
class ReadingRepository(
    private val quranRepository: QuranRepository,
    private val assetRepository: AssetRepository,
    private val alriroRepository: AlriroRepository,
    private val remoteValueFetcher: RemoteValueFetcher,
    private val lastSeenRepository: LastSeenRepository
) : QuranReadingRepository2 {

    override suspend fun getLastQuran(): QuranModel = quranRepository.getLastReadAyat()

    /**
     * A new MutableStateFlow is made on every call and nothing updates it afterwards, so
     * collectors see only the last-seen value read at call time.
     */
    override fun getLastSeenFlow(lastSeenSource: LastSeenSource): StateFlow<LastSeenModel> =
        MutableStateFlow(quranRepository.getLastSeen(lastSeenSource))

    override fun getLastPlayFlow(lastSeenSource: LastSeenSource): StateFlow<LastPlayAudioModel?> =
        MutableStateFlow(quranRepository.getLastPlayAudio(lastSeenSource))

    override fun getTranslationAndTafseer(): TranslationAndTafseer = quranRepository.getPrimaryTranslation()

    /**
     * A missing value or a value that is not a list gives an empty list. Each element is turned
     * into text with toString, so a fetched list [1, "a"] becomes ["1", "a"].
     */
    override suspend fun getAyatTranslations(key: String): List<String> =
        (remoteValueFetcher.fetchValue(key) as? List<*>)?.map { it.toString() } ?: emptyList()

    /**
     * zoomIn is not read, so both values return the same alriro of the day.
     */
    override fun getAlriroTranslation(zoomIn: Boolean): AlriroWithTranslation = alriroRepository.getAlriroOfTheDay()
}
