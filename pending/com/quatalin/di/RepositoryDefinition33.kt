/*
 * Koin factory that creates an AlriroBookmarkRepoImpl, filling its alriro-named parameters with
 * the HadeesBookmarkDao, HadeesBookmarkApi and HadeesBookmarkCache bindings plus DeviceInfo, all
 * resolved from the scope.
 */
package com.quatalin.di

import com.quatalin.repository.AlriroBookmarkRepoImpl
import database.HadeesBookmarkApi
import database.HadeesBookmarkCache
import database.HadeesBookmarkDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.DeviceInfo

object RepositoryDefinition33 : (Scope, ParametersHolder) -> AlriroBookmarkRepoImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlriroBookmarkRepoImpl {
        val alriroBookmarkDao: HadeesBookmarkDao = scope.get(HadeesBookmarkDao::class, null, null)
        // Named arguments map each Hadees type to its alriro parameter, so the names, not the
        // position, decide which dependency lands where.
        return AlriroBookmarkRepoImpl(
            alriroBookmarkDao = alriroBookmarkDao,
            alriroBookmarkApi = scope.get(
                    HadeesBookmarkApi::class, null, null),
            alriroBookmarkCache = scope.get(
                    HadeesBookmarkCache::class, null, null),
            deviceInfo = scope.get(
                    DeviceInfo::class, null, null)
        )
    }
}
