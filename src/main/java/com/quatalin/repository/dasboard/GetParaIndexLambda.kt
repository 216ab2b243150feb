/*
 * Locates a surah-and-ayah pair inside one para's list from the DAO.
 */
package com.quatalin.repository.dasboard

import com.quatalin.core.models.ParaSurahListModel
import timber.log.Timber
// Returns -1 when the list can't be loaded.
suspend fun getParaIndexLambda(
    repository: QuranRepositoryImpl,
    paraId: Int,
    suratId: Int,
    ayahId: Int
): Int {
    return try {
        // A pair absent from the list also yields -1 from indexOf, the same as a failure.
        repository.quranDao.getParaSurahList(paraId)
            .indexOf(ParaSurahListModel(suratId, ayahId))
    } catch (e: Exception) {
        Timber.e(e)
        -1
    }
}
