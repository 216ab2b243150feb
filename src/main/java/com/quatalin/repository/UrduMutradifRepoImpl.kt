/*
 * Serves names from AyahNameDao: live lists filtered by a chapter key or by a query string, plus a
 * one-off full list sorted in memory on the IO dispatcher.
 */
package com.quatalin.repository

import androidx.lifecycle.LiveData
import app.arabic.words.AyahNameDao
import app.data2.UrduRepository
import app.data.repository.ServiceComparator
import app.data.repository.ServiceFactory
import com.quatalin.core.models.UrduMutradif
import com.quatalin.core.models.UrduMutradifAlphabetModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrduMutradifRepoImpl(
    private val ayahNameDao: AyahNameDao
) : UrduRepository {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    override fun observeMutradif(key: Int): LiveData<List<UrduMutradif>> = ayahNameDao.observeNamesByChapter(key)

    override fun observeAlphabet(alphabet: String): LiveData<List<UrduMutradifAlphabetModel>> =
        ayahNameDao.observeNamesByQuery(alphabet)

    override suspend fun getUrduWords(): List<String> = withContext(ioDispatcher) {
        // The DAO list is sorted here, after it is read, with a ServiceComparator built from
        // ServiceFactory(0), so the DAO's own order is discarded.
        ayahNameDao.getAllNames().sortedWith(ServiceComparator(ServiceFactory(0)))
    }
}
