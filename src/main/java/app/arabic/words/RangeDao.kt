/*
 * Loads ayats with ids start through end inclusive, each mapped to a DalriBexModel list.
 */
package app.arabic.words

import androidx.room.Dao
import androidx.room.Query
import com.quatalin.core.models.DalriBexModel

@Dao
interface RangeDao {

    @Query("SELECT * FROM tbl_quran_ayats WHERE id BETWEEN :start AND :end")
    suspend fun loadRange(start: Int, end: Int): Map<QuranAyats, List<DalriBexModel>>
}
