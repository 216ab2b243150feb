/*
 * Result of fetching user preferences: data was found, nothing is stored, or the fetch failed.
 */
package com.quatalin.core.common.enums

import com.quatalin.core.models.SyncModel

sealed class UserPreferenceStatus {
    /**
     * Only this case carries a SyncModel; the other two are stateless singleton objects.
     */
    data class PreferenceAvailable(val data: SyncModel) : UserPreferenceStatus()
    object PreferenceNotAvailable : UserPreferenceStatus()
    object UnableToFetchPreference : UserPreferenceStatus()
}
