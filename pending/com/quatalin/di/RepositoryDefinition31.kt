/*
 * Koin factory that builds a DownloadService from a DownloadDao and a DownloadApi, both resolved
 * from the supplied scope by class with no qualifier, passed positionally with the DAO first.
 */
package com.quatalin.di

import com.quatalin.service.DownloadService
import database.DownloadDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.DownloadApi

object RepositoryDefinition31 : (Scope, ParametersHolder) -> DownloadService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadService {
        val downloadDao: DownloadDao = scope.get(DownloadDao::class, null, null)
        return DownloadService(downloadDao, scope.get(DownloadApi::class, null, null))
    }
}
