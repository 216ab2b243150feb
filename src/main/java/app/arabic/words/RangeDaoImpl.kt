/*
 * Implements RangeDao by running RangeQuery on the given RoomDatabase as a suspending read outside
 * a transaction.
 */
package app.arabic.words

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.quatalin.core.models.DalriBexModel

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class RangeDaoImpl(
  __db: RoomDatabase,
) : RangeDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * start and end go to RangeQuery in the same order as the low and high ends of the interface's
   * BETWEEN.
   */
  public override suspend fun loadRange(
    start: Int,
    end: Int,
  ): Map<QuranAyats, List<DalriBexModel>> = performSuspending(__db, true, false, RangeQuery(start, end))
}
