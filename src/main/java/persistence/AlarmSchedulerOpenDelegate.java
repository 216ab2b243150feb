/*
 * Room calls these hooks around opening the database: createAllTables on a fresh file,
 * onValidateSchema to compare the live table with the expected one, and onOpen once the database
 * is open. The identity hash given to the constructor is also the one that createAllTables writes
 * into room_master_table.
 */
package persistence;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.obvarex.alarmscheduler.storage.AlarmSchedulerDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Room schema delegate of the alarm scheduler's database at version 1: the one table
 * AlarmStateEntity, in the same form as the app's other open delegates.
 */
public final class AlarmSchedulerOpenDelegate extends RoomOpenDelegate {

    public final AlarmSchedulerDatabase_Impl database;

    public AlarmSchedulerOpenDelegate(AlarmSchedulerDatabase_Impl database) {
        // Version 1, then the identity hash and the legacy one that Room checks against the stored
        // hash.
        super(1, "5853568addd8105c7b306bbc030d6c41", "88f1c76c091697a61a475185dede3b80");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // dataPayload is the only nullable column, matching its notNull of false in
        // onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlarmStateEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `triggerTime` INTEGER NOT NULL, `dataPayload` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5853568addd8105c7b306bbc030d6c41')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlarmStateEntity`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Starts the invalidation tracker on the open connection so that observers hear of table
        // changes.
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        // Removes FTS sync triggers after a migration; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // TableInfo.Column takes the name, type, not-null flag, primary-key position, default
        // value and created-from value; only id has position 1.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columns.put("triggerTime", new TableInfo.Column("triggerTime", "INTEGER", true, 0, null, 1));
        columns.put("dataPayload", new TableInfo.Column("dataPayload", "TEXT", false, 0, null, 1));
        TableInfo expected = new TableInfo("AlarmStateEntity", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo found = TableInfo.read(connection, "AlarmStateEntity");
        // Any difference in columns, foreign keys or indices gives an invalid result whose message
        // shows both forms.
        if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "AlarmStateEntity(app.alarm.storage.AlarmEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
