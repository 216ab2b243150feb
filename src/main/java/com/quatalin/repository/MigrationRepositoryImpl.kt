/*
 * Stores a migration flag in preferences and keeps it in step with a migration source. fetchRemote
 * sends a status to the source and saves it locally only when the source returns Success.
 * fetchCached reads the user's state from the source and calls fetchRemote with true when that
 * state is set. setNames moves integer preferences into encrypted storage.
 */
package com.quatalin.repository

import androidx.core.content.edit
import com.quatalin.core.common.Result2
import services.MigrationNetwork as MigrationLocalSource
import app.data2.StatusRepository
import app.data.PreferencesManager

class MigrationRepositoryImpl(
            private val localSource: MigrationLocalSource,
            private val preferences: PreferencesManager
        ) : StatusRepository {

            override val status: Boolean get() = preferences.getBoolean("migrationStatus")

            override fun setStatus(status: Boolean) {
                preferences.putBoolean("migrationStatus", status)
            }

            override suspend fun fetchRemote(key: String, status: Boolean) =
                localSource.updateMigrationStatus(key, status).also {
                    if (it is Result2.Success) setStatus(status)
                }

            override suspend fun fetchCached(key: String) = localSource.syncUserPreferences(key).let {
                when (it) {
                    is Result2.Success -> {
                        if (it.data.status) {
                            // The result of fetchRemote is not used here, so the synced data is
                            // returned whether or not the status update succeeded.
                            fetchRemote(key, true)
                            it
                        } else {
                            // A false status becomes an error with the fixed code -1000, carrying
                            // the message from the source.
                            Result2.Error(-1000, Exception(it.data.message))
                        }
                    }
                    else -> it
                }
            }

            // Moves the given integer preferences into the encrypted preferences.
            override fun setNames(names: List<String>) {
                names.forEach { name ->
                    if (preferences.getPreferences()?.contains(name) == true) {
                        val value = preferences.getIntOrDefault(name, 0)
                        // If encrypted storage cannot be created, this name is skipped and its
                        // plain value stays in place.
                        val encrypted = preferences.createEncryptedPreferences() ?: return@forEach
                        encrypted.edit {
                            putInt(name, value)
                        }
                        preferences.removeKey(name)
                    }
                }
            }

        }
