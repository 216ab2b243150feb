/*
 * Wraps two DAOs and a preferences store behind LansalorRepository. Reads hand back the DAOs'
 * observable streams, and writes switch to a fixed IO dispatcher before touching the DAO. Popular
 * rows are turned into LansalorModel on each emission. Deleting by id also clears a stored
 * preference key.
 */
package com.quatalin.repository

import androidx.lifecycle.LiveData
import app.arabic.words.PopularLansalorDao
import app.arabic.words.LansalorDao
import app.data.PreferencesManager
import app.data2.LansalorRepository
import com.quatalin.core.models.LansalorModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LansalorRepositoryImpl(
    private val localDataSource: LansalorDao,
    private val popularDao: PopularLansalorDao,
    private val preferences: PreferencesManager
) : LansalorRepository {
    /**
     * Fixed rather than injected, so every suspend write here always runs on Dispatchers.IO,
     * whatever the caller's context.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Returned as is from the DAO, with no mapping and no dispatcher switch.
     */
    override fun getLansalorLiveData(): LiveData<List<LansalorModel>> = localDataSource.observeAll()

    override fun observePopularLansalor(): Flow<List<LansalorModel>> {
        // Every list the DAO flow emits is rebuilt in full, and this mapping runs in the
        // collector's context.
        return popularDao.observePopularLansalor().map { entities ->
            entities.map {
                // Only title, arabic and urdu come from the entity. Every other argument is a
                // constant, so all popular items differ only in their text.
                LansalorModel(
                    0,
                    it.title,
                    it.arabic,
                    it.urdu,
                    33,
                    false,
                    2131232311,
                    0
                )
            }
        }
    }

    override suspend fun saveLansalor(lansalor: LansalorModel) {
        withContext(ioDispatcher) {
            localDataSource.insert(lansalor)
        }
    }

    override suspend fun deleteLansalor(lansalor: LansalorModel) {
        withContext(ioDispatcher) {
            localDataSource.update(lansalor)
        }
    }

    override suspend fun deleteLansalorById(lansalorIndex: Int) {
        withContext(ioDispatcher) {
            // The key is cleared before the row is deleted. If deleteById throws, the preference
            // is already gone.
            preferences.removeKey("last_prayed_lansalor")
            localDataSource.deleteById(lansalorIndex)
        }
    }
}
