/*
 * Reads a range of ayat rows and their word rows with two statements on one SQLite connection,
 * then groups the words under their ayats. The first statement builds an empty word list for each
 * ayat and stores that same list under both the ayat row and its id. The second statement appends
 * each word to the list its ayat_id selects, so the returned map already holds the words without a
 * second pass. Each statement is closed in a finally block before the next step runs.
 */
package app.arabic.words

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.quatalin.core.models.DalriBexModel

/**
 * A row of tbl_quran_ayats in quranDb.db.
 */
data class QuranAyats(
    val id: Int,
    val suratId: Int,
    val paraId: Int,
    val ayatNumber: Int,
    val suratName: String?,
    val ayat: String?
)

/**
 * RangeDao.loadRange: the ayats with ids from start to end, each with its words from
 * tbl_arabic_words (matched on ayat_id), in id order.
 */
class RangeQuery(private val start: Int, private val end: Int) : (SQLiteConnection) -> Map<QuranAyats, List<DalriBexModel>> {
    override fun invoke(connection: SQLiteConnection): Map<QuranAyats, List<DalriBexModel>> {
        // Keeps insertion order, so callers get the ayats in the order the first query returned
        // them. Keys are whole QuranAyats values, which are compared on all six fields.
        val result = LinkedHashMap<QuranAyats, MutableList<DalriBexModel>>()
        val byId = HashMap<Int, MutableList<DalriBexModel>>()
        // When start is greater than end, BETWEEN matches no rows, so both loops are skipped and
        // the returned map is empty.
        val stmt: SQLiteStatement = connection.prepare("SELECT * FROM tbl_quran_ayats WHERE id BETWEEN ? AND ?")
        try {
            stmt.bindLong(1, start.toLong())
            stmt.bindLong(2, end.toLong())
            while (stmt.step()) {
                val ayat = QuranAyats(
                    stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                    stmt.getLong(getColumnIndexOrThrow(stmt, "surat_id")).toInt(),
                    stmt.getLong(getColumnIndexOrThrow(stmt, "para_id")).toInt(),
                    stmt.getLong(getColumnIndexOrThrow(stmt, "ayat_number")).toInt(),
                    text(stmt, getColumnIndexOrThrow(stmt, "surat_name")),
                    text(stmt, getColumnIndexOrThrow(stmt, "ayat"))
                )
                val words = ArrayList<DalriBexModel>()
                // The same list object goes into both maps, so words added later through byId show
                // up in result.
                result[ayat] = words
                byId[ayat.id] = words
            }
        } finally {
            // Runs in finally, so the statement is closed even when a column lookup throws.
            stmt.close()
        }
        // SELECT * keeps the table's column order, the same as DalriBexModel's constructor.
        val words: SQLiteStatement = connection.prepare("SELECT * FROM tbl_arabic_words WHERE ayat_id BETWEEN ? AND ? ORDER BY id")
        try {
            words.bindLong(1, start.toLong())
            words.bindLong(2, end.toLong())
            while (words.step()) {
                // Column 27 is the word's ayat_id. A word whose ayat_id matched no ayat row gets
                // null from byId and is skipped by ?. instead of failing. Rows arrive in word id
                // order, so each list ends up sorted by word id.
                byId[words.getLong(27).toInt()]?.add(
                    DalriBexModel(
                        words.getLong(0).toInt(), text(words, 1), int(words, 2), int(words, 3), words.getLong(4).toInt(),
                        text(words, 5), words.getText(6), text(words, 7), text(words, 8), text(words, 9), text(words, 10),
                        words.getText(11), words.getText(12), text(words, 13), text(words, 14), text(words, 15),
                        text(words, 16), text(words, 17), text(words, 18), text(words, 19), text(words, 20),
                        text(words, 21), text(words, 22), int(words, 23), text(words, 24), text(words, 25),
                        text(words, 26), words.getLong(27).toInt(), words.getLong(28).toInt()
                    )
                )
            }
        } finally {
            words.close()
        }
        return result
    }

    /**
     * Checks isNull before reading, so a SQL NULL becomes a Kotlin null. int does the same for
     * nullable Int columns and narrows the 64-bit value with toInt.
     */
    private fun text(stmt: SQLiteStatement, index: Int): String? = if (stmt.isNull(index)) null else stmt.getText(index)

    private fun int(stmt: SQLiteStatement, index: Int): Int? = if (stmt.isNull(index)) null else stmt.getLong(index).toInt()
}
