package sources

/**
 * Where the Salah tracker hands its days for syncing (app.cache.ItemEventSinkImpl keeps them in the
 * preference store under "salahTracker").
 */
interface SalahTrackerSync {
    fun saveSalahTracker(prayers: ArrayList<*>)
}
