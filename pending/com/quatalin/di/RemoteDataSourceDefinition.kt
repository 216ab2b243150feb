package com.quatalin.di

import lz.a_2
import repository.RemoteDataSource

/**
 * Both arguments go unread, and a new RemoteDataSource is built per call.
 */
internal object RemoteDataSourceDefinition : Function2<a_2, iz.a_2, RemoteDataSource> {
    override fun invoke(scope: a_2, parameters: iz.a_2): RemoteDataSource = RemoteDataSource()
}
