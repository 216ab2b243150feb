/*
 * Stores and reads alarm rows in the AlarmStateEntity table through Room's blocking helpers.
 * insert writes an AlarmEntity through the insert adapter, delete removes one row by id, and
 * getAll hands its query to ActionDispatcher. The converters field turns an entity's data into the
 * text kept in dataPayload.
 */
package persistence

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.actions.ActionDispatcher
import app.alarm.storage.AlarmEntity

/**
 * DAO of the alarm scheduler's database. Calls block, so they run off the main thread (see
 * AlarmStorage).
 */
@Suppress("UNCHECKED_CAST")
class AlarmStateDao(private val __db: RoomDatabase) {
    @JvmField
    val converters = AlarmConverters()

    /**
     * INSERT OR REPLACE means an entity whose id already exists overwrites that row instead of
     * failing.
     */
    private val insertAdapter = object : EntityInsertAdapter<AlarmEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `AlarmStateEntity` (`id`,`type`,`triggerTime`,`dataPayload`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AlarmEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.type.toLong())
            statement.bindLong(3, entity.triggerTime)
            val payload = converters.fromCustomData(entity.data)
            // A null payload from the converter is stored as SQL NULL in dataPayload, not as text.
            if (payload == null) statement.bindNull(4) else statement.bindText(4, payload)
        }
    }

    /**
     * Runs read-only and outside a transaction, with ActionDispatcher of kind 1 as the query body;
     * the untyped result is cast to a list of entities.
     */
    fun getAll(): List<AlarmEntity> =
        performBlocking(__db, true, false, ActionDispatcher(this, 1)) as List<AlarmEntity>

    fun insert(entity: AlarmEntity) {
        // Runs writable and inside a transaction.
        performBlocking(__db, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    fun delete(id: Int) {
        performBlocking(__db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM AlarmStateEntity WHERE id = ?")
            try {
                statement.bindLong(1, id.toLong())
                // step runs the delete once; an id with no matching row deletes nothing.
                statement.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close()
            }
        }
    }
}
