/*
 * Wires a QuranBookmarkRepoImpl for Koin with two DAOs and a cache, each looked up from the scope
 * by its class, then handed to the constructor by parameter name.
 */
package com.quatalin.di

import com.quatalin.repository.QuranBookmarkRepoImpl
import database.BookmarkDao
import database.QuranBookmarkCache
import database.QuranBookmarkDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition32 : (Scope, ParametersHolder) -> QuranBookmarkRepoImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuranBookmarkRepoImpl {
        // Both DAOs are resolved before the cache, which is only looked up inside the constructor
        // call itself.
        val quranBookmarkDao: QuranBookmarkDao = scope.get(QuranBookmarkDao::class, null, null)
        val bookmarkDao: BookmarkDao = scope.get(BookmarkDao::class, null, null)
        return QuranBookmarkRepoImpl(quranBookmarkDao =
            quranBookmarkDao,
            bookmarkDao =
            bookmarkDao,
            quranBookmarkCache =
            scope.get(QuranBookmarkCache::class, null, null)
        )
    }
}
