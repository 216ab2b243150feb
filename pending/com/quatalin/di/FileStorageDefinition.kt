package com.quatalin.di

import android.content.Context
import lz.a_2
import storage.FileStorage

/**
 * Throws ClassCastException if scope.a returns something other than a Context.
 */
internal object FileStorageDefinition : Function2<a_2, iz.a_2, FileStorage> {
    override fun invoke(scope: a_2, parameters: iz.a_2): FileStorage =
        FileStorage(scope.a(Context::class, null, null) as Context)
}
