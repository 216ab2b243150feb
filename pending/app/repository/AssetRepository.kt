package app.repository

/**
 * The bundled Quran and hadith databases on the device; app.data4.QuranDbManager replaces the local
 * copies with the ones in the app's assets.
 */
interface AssetRepository {
    fun isDbPresent(): Boolean
    fun initBookmarkSettings()
    fun syncBookmarks()
    fun isDbValid(): Boolean
    fun deleteLocalDb()
    fun copyBundledDb()
    fun isDbOversized(): Boolean
}
