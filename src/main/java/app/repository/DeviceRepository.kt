package app.repository

interface DeviceRepository {

    /**
     * Suspending; the Any? result must be cast or ignored by callers.
     */
    suspend fun registerDevice(): Any?

}
