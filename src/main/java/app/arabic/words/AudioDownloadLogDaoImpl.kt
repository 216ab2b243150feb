/*
 * Implements AudioDownloadLogDao on a RoomDatabase. Inserts go through an EntityInsertAdapter
 * built in init. Each other call hands a query object to performSuspending, passing true, false
 * for reads and false, true for writes inside a transaction. Results come back untyped and are
 * cast to the declared return types.
 */
package app.arabic.words

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import app.alriro.callbacks.ActivityEventObserver
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quatalin.core.models.AudioDownloadLog

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class AudioDownloadLogDaoImpl(
  __db: RoomDatabase,
) : AudioDownloadLogDao {
  private val __db: RoomDatabase

  @JvmField val __insertAdapterOfAudioDownloadLog: EntityInsertAdapter<AudioDownloadLog>
  init {
    this.__db = __db
    this.__insertAdapterOfAudioDownloadLog = object : EntityInsertAdapter<AudioDownloadLog>() {
      // nullif(?, 0) stores NULL for an id of 0. OR IGNORE turns a conflicting insert into a
      // no-op, matching the IGNORE strategy on the interface.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `tbl_audio_download_log` (`id`,`fileType`,`downloadId`,`lastAccessedTime`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AudioDownloadLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.fileType)
        statement.bindText(3, entity.downloadId)
        // lastAccessedTime is already a Long and binds as is. fileType and downloadId bind as text
        // at positions 2 and 3.
        statement.bindLong(4, entity.lastAccessedTime)
      }
    }
  }

  public override suspend fun insertLog(log: AudioDownloadLog): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAudioDownloadLog.insert(_connection, log)
      }

  /**
   * A read-only call outside a transaction. The nullable cast lets a null result through when no
   * row has this downloadId.
   */
  public override suspend fun getByDownloadId(downloadId: String): AudioDownloadLog? =
      performSuspending(__db, true, false, AudioLogVideoAction(downloadId, 0)) as AudioDownloadLog?

  public override suspend fun updateLastAccessedTime(downloadId: String, lastAccessedTime: Long):
      Unit {
    // The time comes before the id here, which is the order of the two ? placeholders in the
    // interface's UPDATE.
    performSuspending(__db, false, true, UpdateAudioLastAccessQuery(lastAccessedTime, downloadId))
  }

  public override suspend fun deleteByDownloadId(downloadId: String) {
    performSuspending(__db, false, true, ActivityEventObserver(downloadId, 4))
  }

  /**
   * Both bounds pass on in the same order as the BETWEEN placeholders: timestamp is the low end
   * and maxAge the high end.
   */
  public override suspend fun getLogsByAccessTimeRange(timestamp: Long, maxAge: Long):
      List<AudioDownloadLog> = performSuspending(__db, true, false,
      AudioDownloadLogsBeforeQuery(timestamp, maxAge)) as List<AudioDownloadLog>
}
