/*
 * Tells Room how to create, drop, open and check a version-1 schema of three tables: language,
 * alriro and alriro_languages, the last linking the first two through foreign keys.
 * createAllTables builds the tables and stamps the identity hash into room_master_table. onOpen
 * turns on foreign-key enforcement and starts the database's invalidation tracking.
 * onValidateSchema compares each live table with a hard-coded description and reports the first
 * difference, so the CREATE statements, the hash and these descriptions must change together.
 */
package app.data3;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.Arrays;

import com.quatalin.core.iRepository.room.AlriroDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Room schema delegate at version 1. The first hash is the one written into room_master_table by
 * createAllTables(), so it must change together with that insert.
 */
public final class AlriroDatabaseCallback extends RoomOpenDelegate {

    /**
     * Kept so onOpen can start this database's invalidation tracker on the opened connection.
     */
    public final AlriroDatabase_Impl database;

    public AlriroDatabaseCallback(AlriroDatabase_Impl database) {
        // Version 1, the identity hash also written by createAllTables, and a second hash handed
        // to RoomOpenDelegate as the legacy identity hash.
        super(1, "aa246e772c526ac751cef2b6b6e23c9f", "4c3bbd12e21e14e530a5874442c4b56a");
        this.database = database;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // createAllTables() creates every table. IF NOT EXISTS makes running it again harmless. The parent
        // tables language and alriro come before alriro_languages, which references both of them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // record_id is the primary key, declared without AUTOINCREMENT, and is the column that
        // alriro_languages.alriro_record_id references.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alriro` (`record_id` INTEGER NOT NULL, `alriro_number` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `arabic_without_aeraab` TEXT, `international_number` INTEGER NOT NULL, `status` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `kitab_id` INTEGER NOT NULL, `book_number` INTEGER NOT NULL, `volume` INTEGER NOT NULL, PRIMARY KEY(`record_id`))");
        // Only language_id and alriro_record_id carry foreign keys; alriro_id is a plain NOT NULL
        // integer with no link enforced.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alriro_languages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alriro` TEXT NOT NULL, `baab` TEXT, `kitab` TEXT, `ravi` TEXT, `Takhreej` TEXT, `wazahat` TEXT, `language_id` INTEGER NOT NULL, `alriro_id` INTEGER NOT NULL, `alriro_record_id` INTEGER NOT NULL, FOREIGN KEY(`language_id`) REFERENCES `language`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`alriro_record_id`) REFERENCES `alriro`(`record_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Row id 42 of room_master_table holds the identity hash; REPLACE keeps a single row with
        // that id however often this runs.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa246e772c526ac751cef2b6b6e23c9f')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // dropAllTables() drops all three tables and creates nothing.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `language`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `alriro`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `alriro_languages`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        database.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Clears any FTS sync triggers after a migration through Room's DBUtil; this schema
        // declares no FTS tables, and onPreMigrate does nothing.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Tables are checked in the order language, alriro, alriro_languages, and the method
        // returns at the first mismatch, so a later table's problem shows only once the earlier
        // ones match.
        LinkedHashMap languageColumns = new LinkedHashMap();
        // A primary-key position of 1 marks primary-key columns, and the boolean mirrors NOT NULL in the CREATE
        // statements above. Both must stay in step with those statements.
        languageColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The foreign-key set that follows stays empty for language and alriro.
        languageColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        LinkedHashSet languageForeignKeys = new LinkedHashSet<>();
        // The last argument is the expected index set; it is empty for all three tables, so an
        // index added to the CREATE statements must also be added here or validation fails.
        TableInfo expectedLanguage = new TableInfo("language", languageColumns, languageForeignKeys, new LinkedHashSet());
        // TableInfo.read reads the table as it exists on this connection, and equals compares
        // name, columns, foreign keys and indices with the expected value.
        TableInfo foundLanguage = TableInfo.read(connection, "language");
        if (!expectedLanguage.equals(foundLanguage)) {
            // The failure message names the table and its model class and prints both
            // descriptions, Expected then Found, for diagnosing the mismatch.
            return new RoomOpenDelegate.ValidationResult(false, "language(com.quatalin.core.models.RoomEntityLanguage).\n Expected:\n" + expectedLanguage + "\n Found:\n" + foundLanguage);
        }
        LinkedHashMap alriroColumns = new LinkedHashMap();
        alriroColumns.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 1, null, 1));
        alriroColumns.put("alriro_number", new TableInfo.Column("alriro_number", "INTEGER", true, 0, null, 1));
        alriroColumns.put("arabic", new TableInfo.Column("arabic", "TEXT", true, 0, null, 1));
        // arabic_without_aeraab is the only nullable column of alriro, matching its TEXT
        // declaration without NOT NULL.
        alriroColumns.put("arabic_without_aeraab", new TableInfo.Column("arabic_without_aeraab", "TEXT", false, 0, null, 1));
        alriroColumns.put("international_number", new TableInfo.Column("international_number", "INTEGER", true, 0, null, 1));
        alriroColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        alriroColumns.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
        alriroColumns.put("kitab_id", new TableInfo.Column("kitab_id", "INTEGER", true, 0, null, 1));
        alriroColumns.put("book_number", new TableInfo.Column("book_number", "INTEGER", true, 0, null, 1));
        alriroColumns.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0, null, 1));
        LinkedHashSet alriroForeignKeys = new LinkedHashSet<>();
        TableInfo expectedAlriro = new TableInfo("alriro", alriroColumns, alriroForeignKeys, new LinkedHashSet());
        TableInfo foundAlriro = TableInfo.read(connection, "alriro");
        if (!expectedAlriro.equals(foundAlriro)) {
            return new RoomOpenDelegate.ValidationResult(false, "alriro(com.quatalin.core.models.RoomEntityAlriro).\n Expected:\n" + expectedAlriro + "\n Found:\n" + foundAlriro);
        }
        LinkedHashMap alriroLanguageColumns = new LinkedHashMap();
        alriroLanguageColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        alriroLanguageColumns.put("alriro", new TableInfo.Column("alriro", "TEXT", true, 0, null, 1));
        alriroLanguageColumns.put("baab", new TableInfo.Column("baab", "TEXT", false, 0, null, 1));
        alriroLanguageColumns.put("kitab", new TableInfo.Column("kitab", "TEXT", false, 0, null, 1));
        alriroLanguageColumns.put("ravi", new TableInfo.Column("ravi", "TEXT", false, 0, null, 1));
        alriroLanguageColumns.put("Takhreej", new TableInfo.Column("Takhreej", "TEXT", false, 0, null, 1));
        alriroLanguageColumns.put("wazahat", new TableInfo.Column("wazahat", "TEXT", false, 0, null, 1));
        alriroLanguageColumns.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        alriroLanguageColumns.put("alriro_id", new TableInfo.Column("alriro_id", "INTEGER", true, 0, null, 1));
        alriroLanguageColumns.put("alriro_record_id", new TableInfo.Column("alriro_record_id", "INTEGER", true, 0, null, 1));
        LinkedHashSet alriroLanguageForeignKeys = new LinkedHashSet<>();
        // These must match the FOREIGN KEY clauses in createAllTables(): language_id to language.id and
        // alriro_record_id to alriro.record_id, both NO ACTION.
        alriroLanguageForeignKeys.add(new TableInfo.ForeignKey("language", "NO ACTION", "NO ACTION", Arrays.asList("language_id"), Arrays.asList("id")));
        alriroLanguageForeignKeys.add(new TableInfo.ForeignKey("alriro", "NO ACTION", "NO ACTION", Arrays.asList("alriro_record_id"), Arrays.asList("record_id")));
        TableInfo expectedAlriroLanguage = new TableInfo("alriro_languages", alriroLanguageColumns, alriroLanguageForeignKeys, new LinkedHashSet());
        TableInfo foundAlriroLanguage = TableInfo.read(connection, "alriro_languages");
        // The only success path: reached after language and alriro matched and alriro_languages
        // matches too; ValidationResult(true, null) carries no message.
        if (expectedAlriroLanguage.equals(foundAlriroLanguage)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "alriro_languages(com.quatalin.core.models.RoomEntityAlriroLanguage).\n Expected:\n" + expectedAlriroLanguage + "\n Found:\n" + foundAlriroLanguage);
    }
}
