/*
 * Koin factory that builds a NotesRepositoryImpl from five scope bindings: PreferenceStore,
 * NoteApi, NoteCache, NoteSync and NetworkState.
 */
package com.quatalin.di

import com.quatalin.repository.NotesRepositoryImpl
import notes.NoteApi
import notes.NoteCache
import notes.NoteSync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore
import remote.NetworkState

object RepositoryDefinition36 : (Scope, ParametersHolder) -> NotesRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotesRepositoryImpl {
        val preferenceStore: PreferenceStore = scope.get(PreferenceStore::class, null, null)
        // Arguments are positional, so this order must track the constructor; the last four are
        // resolved left to right after PreferenceStore.
        return NotesRepositoryImpl(preferenceStore, scope.get(NoteApi::class, null, null), scope.get(NoteCache::class, null, null), scope.get(NoteSync::class, null, null), scope.get(NetworkState::class, null, null))
    }
}
