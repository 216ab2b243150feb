/*
 * Runs the sync source's collection upload on the IO dispatcher, suspending until it finishes.
 */
package com.quatalin.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuranServiceImpl.updateCollectionsOnNetworkBody() {
    withContext(Dispatchers.IO) {
        quranSyncSource.updateCollectionsOnNetwork()
    }
}
