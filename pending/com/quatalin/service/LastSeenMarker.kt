/*
 * Reads both shared Ref holders when run is called, not at construction, and passes their possibly
 * null values to saveLastSeen.
 */
package com.quatalin.service

import com.quatalin.core.models.LastSeen
import kotlin.jvm.internal.Ref

class LastSeenMarker(
    private val service: QuranServiceImpl,
    private val lastSeenRef: Ref.ObjectRef<LastSeen?>,
    private val keyRef: Ref.ObjectRef<String?>
) {
    suspend fun run() { service.saveLastSeen(lastSeenRef.element, keyRef.element) }
}
