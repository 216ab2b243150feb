/*
 * Counts a named database's files and runs SQL against it by file id.
 */
package data

interface VersionStore {
    fun getFileCount(database: String): Int
    fun executeQueries(fid: Int, sql: String,database: String)
}
