/*
 * Reads do-and-don't entries for an index range, and finds such ranges from an English surah name.
 */
package nn

import com.quatalin.core.models.DoAndDoNotData

interface DoAndDontService {
    fun getDoAndDonts(intRange: IntRange): List<DoAndDoNotData>?
    fun findRangeBySurah(surahNameEnglish: String): IntRange
    fun findRangeByKey(surahNameEnglish: String): IntRange
}
