/*
 * Declares the setup and maintenance operations for the app's database; implementations define
 * their effects.
 */
package data

interface ApplicationSetupService {
    fun isReady(): Boolean
    fun copyDatabase()
    fun databaseExists(): Boolean
    fun initDatabase()
    fun clearCache()
    fun saveBookmarks()
    fun isDatabaseLarge(): Boolean
}
