/*
 * Builds, clears and checks the SQLite schema of a Room database that stores bookmarks,
 * collections, notes, tracker rows, download logs and similar records. Room calls
 * createAllTables() to lay out a fresh file and stamp room_master_table with the identity hash
 * also passed to the superclass. It calls dropAllTables() to remove the sixteen entity tables,
 * onOpen() on each opened connection, and onPostMigrate() after migrations. onValidateSchema()
 * builds an expected TableInfo for each table, reads the live one, and stops at the first
 * difference. The CREATE statements, the drop list and the expected TableInfo values describe the
 * same tables, so a change to one must be mirrored in the other two.
 */
package app.data3;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.Arrays;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room open delegate of the user preference database: creates, drops and validates its tables.
 */
public final class UserPreferenceOpenDelegate extends RoomOpenDelegate {
    /**
     * Held only so that onOpen() can hand each new connection to the database's invalidation
     * tracker; no other method here reads it.
     */
    public final UserPreferenceDatabase_Impl database;

    /**
     * Receives the generated database implementation and stores it for later use in onOpen().
     */
    public UserPreferenceOpenDelegate(UserPreferenceDatabase_Impl database) {
        // Passes schema version 10 and two identity hash strings to RoomOpenDelegate. The first
        // string is the same literal that createAllTables() writes into room_master_table, so
        // editing one without the other makes the stored hash disagree with the expected one.
        super(10, "398acdf73180a53ef8853902f0fb7103", "24a3949967b542f75fbaf8a6f1f2e254");
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this twice keeps existing tables and rows. An
     * existing table with a different layout is also left untouched, and only the comparison in
     * onValidateSchema() reveals it.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Flashes declares its key in a separate PRIMARY KEY clause and without AUTOINCREMENT, so
        // callers must supply the id. The validation entry for this table still marks id as
        // primary-key position 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Flashes` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `type` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted bookmark row; a new row
        // always gets a larger id than any used before.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookMark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ayatId` INTEGER NOT NULL)");
        // The foreign key names Collection, which is only created two statements later. SQLite
        // resolves foreign key targets when rows are written, not when the table is created, so
        // this order is accepted. ON DELETE CASCADE removes these rows when their Collection row
        // is deleted, but only on connections where onOpen() has switched foreign keys on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookMarkCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectionId` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, FOREIGN KEY(`collectionId`) REFERENCES `Collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique pair makes adding the same ayatId twice to one collection fail with a
        // constraint error instead of creating a duplicate row. The same ayatId may still appear
        // in different collections.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BookMarkCollection_collectionId_ayatId` ON `BookMarkCollection` (`collectionId`, `ayatId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL)");
        // Two collections cannot share a name; inserting a second row with an existing name fails
        // unless the caller chooses a conflict strategy.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Collection_name` ON `Collection` (`name`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlriroBookMark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alriro_number` INTEGER NOT NULL, `book_number` INTEGER NOT NULL)");
        // Same shape as BookMarkCollection, but the cascade target is AlriroCollection and each
        // entry is keyed by two numbers instead of one ayatId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlriroBookMarkCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectionId` INTEGER NOT NULL, `alriro_number` INTEGER NOT NULL, `book_number` INTEGER NOT NULL, FOREIGN KEY(`collectionId`) REFERENCES `AlriroCollection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // All three columns together must be unique, so one collection can hold a given
        // alriro_number only once per book_number.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AlriroBookMarkCollection_collectionId_alriro_number_book_number` ON `AlriroBookMarkCollection` (`collectionId`, `alriro_number`, `book_number`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlriroCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL)");
        // Names are unique within AlriroCollection only; a Collection row and an AlriroCollection
        // row may share a name.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AlriroCollection_name` ON `AlriroCollection` (`name`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotesCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // Each note must point at a NotesCategory row. Deleting a category cascades to its notes,
        // and through NotesReference below, on to their references.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notes` TEXT NOT NULL, `surahId` INTEGER NOT NULL, `ayatNumber` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `NotesCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Second link of the cascade chain: removing a Notes row deletes every NotesReference
        // whose notesId matches it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotesReference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surahId` INTEGER NOT NULL, `ayatNumber` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, `notesId` INTEGER NOT NULL, FOREIGN KEY(`notesId`) REFERENCES `Notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key column is named index, an SQL keyword, so the backticks around it are required
        // here and in any query that names it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SupplicationPinData` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplicationId` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tbl_lansalor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zikrTitle` TEXT NOT NULL, `zikrRaw` TEXT NOT NULL, `zikrTranslationRaw` TEXT NOT NULL, `zikrCount` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `backgroundImage` INTEGER NOT NULL, `lansalorCount` INTEGER NOT NULL)");
        // tracker_id points at tbl_tracker, created on the next statement. Deleting a tracker row
        // cascades to all of its namaz rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tbl_namaz_tracker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tracker_id` INTEGER NOT NULL, `namazType` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `jamat` INTEGER NOT NULL, `status` INTEGER NOT NULL, FOREIGN KEY(`tracker_id`) REFERENCES `tbl_tracker`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tbl_tracker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tbl_audio_download_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileType` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `lastAccessedTime` INTEGER NOT NULL)");
        // Makes downloadId unique, so a second log row for the same download cannot be inserted;
        // an upsert or REPLACE strategy must be used to refresh lastAccessedTime.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_audio_download_log_downloadId` ON `tbl_audio_download_log` (`downloadId`)");
        // Unlike the other tables, HeaderStory uses a TEXT primary key, and minAndroidVersion,
        // secondaryImageUrl and media are the only columns in the schema that accept NULL. The
        // validation entries for these three columns mark them not-null false to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HeaderStory` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `minAndroidVersion` TEXT, `primaryImageUrl` TEXT NOT NULL, `secondaryImageUrl` TEXT, `media` TEXT, PRIMARY KEY(`id`))");
        // Room keeps the schema identity in this bookkeeping table, which dropAllTables() leaves
        // in place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses the fixed row id 42, and INSERT OR REPLACE overwrites that row instead of failing
        // when createAllTables() runs against a file that already has it.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '398acdf73180a53ef8853902f0fb7103')");
    }

    /**
     * Drops the sixteen tables created in createAllTables(). room_master_table is not in this list, so its row
     * survives a call to this method. IF EXISTS lets the method run even when some of the tables
     * are already gone.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // The list must hold every entity table created above; a table missing here would survive
        // a destructive reset and then clash with the fresh layout.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Flashes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BookMark`");
        // BookMarkCollection is dropped before its parent Collection, and the namaz tracker rows
        // go before tbl_tracker further down.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BookMarkCollection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Collection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlriroBookMark`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlriroBookMarkCollection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlriroCollection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotesCategory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Notes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotesReference`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SupplicationPinData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_lansalor`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_namaz_tracker`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_tracker`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_audio_download_log`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HeaderStory`");
    }

    /**
     * Nothing extra runs after the tables are first created; all set-up happens in
     * createAllTables().
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs on each opened connection, after creation or migration has finished.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Registers the connection with Room's invalidation tracker so that observers of these
        // tables are told when rows change.
        database.initInvalidationTracker(connection);
    }

    /**
     * No preparation is needed before a migration runs.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    /**
     * Runs after a migration has completed.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // Room's helper removes any leftover FTS synchronisation triggers; none of the tables in
        // this schema is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares each expected table definition with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The sixteen blocks below run in the same order as the CREATE statements. The method
        // returns at the first table that differs, so later tables are not checked in that call.
        Map map = new LinkedHashMap();
        // In every column entry, the primary-key position is 1 only for the column declared PRIMARY KEY
        // in createAllTables() and 0 for the rest. Each map has to list the same columns as the matching CREATE
        // TABLE statement, or the comparison fails.
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        map.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        map.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        // Expected foreign keys. An empty set means the live table must declare none; an extra
        // foreign key in the file counts as a mismatch.
        Set separate = new LinkedHashSet<>();
        // Expected indices, left empty for Flashes because it has no index.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        TableInfo expected = new TableInfo("Flashes", map, separate, linkedHashSet);
        // Reads the live columns, foreign keys and indices from the connection. A missing table
        // yields an empty description, which never equals the expected one.
        TableInfo found = TableInfo.read(connection, "Flashes");
        if (!expected.equals(found)) {
            // The message names the table, the entity class mapped to it, and prints both
            // descriptions so the differing column, key or index can be found.
            return new RoomOpenDelegate.ValidationResult(false, "Flashes(com.quatalin.core.models.InspirationModel).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        Map map2 = new LinkedHashMap();
        map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map2.put("ayatId", new TableInfo.Column("ayatId", "INTEGER", true, 0, null, 1));
        Set separate2 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo expected2 = new TableInfo("BookMark", map2, separate2, linkedHashSet2);
        TableInfo found2 = TableInfo.read(connection, "BookMark");
        if (!expected2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult(false, "BookMark(com.quatalin.core.models.BookMark).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
        }
        Map map3 = new LinkedHashMap();
        map3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map3.put("collectionId", new TableInfo.Column("collectionId", "INTEGER", true, 0, null, 1));
        map3.put("ayatId", new TableInfo.Column("ayatId", "INTEGER", true, 0, null, 1));
        Set separate3 = new LinkedHashSet<>();
        // Arguments follow the DDL: referenced table Collection, delete action CASCADE, update
        // action NO ACTION, and collectionId mapped to Collection.id. Changing either action in
        // the CREATE statement without changing it here fails validation.
        separate3.add(new TableInfo.ForeignKey("Collection", "CASCADE", "NO ACTION", Arrays.asList("collectionId"), Arrays.asList("id")));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        // Unique index over two columns, each with ASC order. The order list must be as long as
        // the column list and in the same column order as the CREATE INDEX statement.
        linkedHashSet3.add(new TableInfo.Index("index_BookMarkCollection_collectionId_ayatId", true, Arrays.asList(new String[]{"collectionId", "ayatId"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableInfo expected3 = new TableInfo("BookMarkCollection", map3, separate3, linkedHashSet3);
        TableInfo found3 = TableInfo.read(connection, "BookMarkCollection");
        if (!expected3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult(false, "BookMarkCollection(com.quatalin.core.models.BookMarkCollection).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
        }
        Map map4 = new LinkedHashMap();
        map4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        map4.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        Set separate4 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // The single-column unique index on name, matching the CREATE UNIQUE INDEX for Collection.
        linkedHashSet4.add(new TableInfo.Index("index_Collection_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo expected4 = new TableInfo("Collection", map4, separate4, linkedHashSet4);
        TableInfo found4 = TableInfo.read(connection, "Collection");
        if (!expected4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult(false, "Collection(com.quatalin.core.models.Collection).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
        }
        Map map5 = new LinkedHashMap();
        map5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map5.put("alriro_number", new TableInfo.Column("alriro_number", "INTEGER", true, 0, null, 1));
        map5.put("book_number", new TableInfo.Column("book_number", "INTEGER", true, 0, null, 1));
        Set separate5 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        // AlriroBookMark has neither foreign keys nor indices, so both sets stay empty.
        TableInfo expected5 = new TableInfo("AlriroBookMark", map5, separate5, linkedHashSet5);
        TableInfo found5 = TableInfo.read(connection, "AlriroBookMark");
        if (!expected5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult(false, "AlriroBookMark(com.quatalin.core.models.AlriroBookMark).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
        }
        Map map6 = new LinkedHashMap();
        map6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map6.put("collectionId", new TableInfo.Column("collectionId", "INTEGER", true, 0, null, 1));
        map6.put("alriro_number", new TableInfo.Column("alriro_number", "INTEGER", true, 0, null, 1));
        map6.put("book_number", new TableInfo.Column("book_number", "INTEGER", true, 0, null, 1));
        Set separate6 = new LinkedHashSet<>();
        // Unlike BookMarkCollection, the foreign key here points at AlriroCollection.
        separate6.add(new TableInfo.ForeignKey("AlriroCollection", "CASCADE", "NO ACTION", Arrays.asList("collectionId"), Arrays.asList("id")));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        // Three columns and three ASC orders, in the order collectionId, alriro_number,
        // book_number used by the CREATE INDEX statement.
        linkedHashSet6.add(new TableInfo.Index("index_AlriroBookMarkCollection_collectionId_alriro_number_book_number", true, Arrays.asList(new String[]{"collectionId", "alriro_number", "book_number"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo expected6 = new TableInfo("AlriroBookMarkCollection", map6, separate6, linkedHashSet6);
        TableInfo found6 = TableInfo.read(connection, "AlriroBookMarkCollection");
        if (!expected6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult(false, "AlriroBookMarkCollection(com.quatalin.core.models.AlriroBookMarkCollection).\n Expected:\n" + expected6 + "\n Found:\n" + found6);
        }
        Map map7 = new LinkedHashMap();
        map7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        map7.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        Set separate7 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        // Mirrors the unique name index of AlriroCollection.
        linkedHashSet7.add(new TableInfo.Index("index_AlriroCollection_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo expected7 = new TableInfo("AlriroCollection", map7, separate7, linkedHashSet7);
        TableInfo found7 = TableInfo.read(connection, "AlriroCollection");
        if (!expected7.equals(found7)) {
            return new RoomOpenDelegate.ValidationResult(false, "AlriroCollection(com.quatalin.core.models.AlriroCollection).\n Expected:\n" + expected7 + "\n Found:\n" + found7);
        }
        Map map8 = new LinkedHashMap();
        map8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set separate8 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        // NotesCategory is only a parent table here, so it has no foreign keys of its own.
        TableInfo expected8 = new TableInfo("NotesCategory", map8, separate8, linkedHashSet8);
        TableInfo found8 = TableInfo.read(connection, "NotesCategory");
        if (!expected8.equals(found8)) {
            return new RoomOpenDelegate.ValidationResult(false, "NotesCategory(com.quatalin.core.models.notesModels.NotesCategory).\n Expected:\n" + expected8 + "\n Found:\n" + found8);
        }
        Map map9 = new LinkedHashMap();
        map9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map9.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        map9.put("surahId", new TableInfo.Column("surahId", "INTEGER", true, 0, null, 1));
        map9.put("ayatNumber", new TableInfo.Column("ayatNumber", "INTEGER", true, 0, null, 1));
        map9.put("ayatId", new TableInfo.Column("ayatId", "INTEGER", true, 0, null, 1));
        map9.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        Set separate9 = new LinkedHashSet<>();
        // Links categoryId to NotesCategory.id with CASCADE on delete and NO ACTION on update.
        separate9.add(new TableInfo.ForeignKey("NotesCategory", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        TableInfo expected9 = new TableInfo("Notes", map9, separate9, linkedHashSet9);
        TableInfo found9 = TableInfo.read(connection, "Notes");
        if (!expected9.equals(found9)) {
            return new RoomOpenDelegate.ValidationResult(false, "Notes(com.quatalin.core.models.notesModels.Notes).\n Expected:\n" + expected9 + "\n Found:\n" + found9);
        }
        Map map10 = new LinkedHashMap();
        map10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map10.put("surahId", new TableInfo.Column("surahId", "INTEGER", true, 0, null, 1));
        map10.put("ayatNumber", new TableInfo.Column("ayatNumber", "INTEGER", true, 0, null, 1));
        map10.put("ayatId", new TableInfo.Column("ayatId", "INTEGER", true, 0, null, 1));
        map10.put("notesId", new TableInfo.Column("notesId", "INTEGER", true, 0, null, 1));
        Set separate10 = new LinkedHashSet<>();
        // Links notesId to Notes.id, the second link of the notes cascade.
        separate10.add(new TableInfo.ForeignKey("Notes", "CASCADE", "NO ACTION", Arrays.asList("notesId"), Arrays.asList("id")));
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        TableInfo expected10 = new TableInfo("NotesReference", map10, separate10, linkedHashSet10);
        TableInfo found10 = TableInfo.read(connection, "NotesReference");
        if (!expected10.equals(found10)) {
            return new RoomOpenDelegate.ValidationResult(false, "NotesReference(com.quatalin.core.models.notesModels.NotesReference).\n Expected:\n" + expected10 + "\n Found:\n" + found10);
        }
        Map map11 = new LinkedHashMap();
        // The key is the column named index, declared as primary-key position 1 just as id is in
        // the other tables.
        map11.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        map11.put("supplicationId", new TableInfo.Column("supplicationId", "INTEGER", true, 0, null, 1));
        Set separate11 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        TableInfo expected11 = new TableInfo("SupplicationPinData", map11, separate11, linkedHashSet11);
        TableInfo found11 = TableInfo.read(connection, "SupplicationPinData");
        if (!expected11.equals(found11)) {
            return new RoomOpenDelegate.ValidationResult(false, "SupplicationPinData(com.quatalin.core.models.SupplicationPinData).\n Expected:\n" + expected11 + "\n Found:\n" + found11);
        }
        Map map12 = new LinkedHashMap();
        map12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map12.put("zikrTitle", new TableInfo.Column("zikrTitle", "TEXT", true, 0, null, 1));
        map12.put("zikrRaw", new TableInfo.Column("zikrRaw", "TEXT", true, 0, null, 1));
        map12.put("zikrTranslationRaw", new TableInfo.Column("zikrTranslationRaw", "TEXT", true, 0, null, 1));
        map12.put("zikrCount", new TableInfo.Column("zikrCount", "INTEGER", true, 0, null, 1));
        map12.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        map12.put("backgroundImage", new TableInfo.Column("backgroundImage", "INTEGER", true, 0, null, 1));
        map12.put("lansalorCount", new TableInfo.Column("lansalorCount", "INTEGER", true, 0, null, 1));
        Set separate12 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        // All eight columns are not-null and the table has no keys or indices beyond its primary
        // key.
        TableInfo expected12 = new TableInfo("tbl_lansalor", map12, separate12, linkedHashSet12);
        TableInfo found12 = TableInfo.read(connection, "tbl_lansalor");
        if (!expected12.equals(found12)) {
            return new RoomOpenDelegate.ValidationResult(false, "tbl_lansalor(com.quatalin.core.models.LansalorModel).\n Expected:\n" + expected12 + "\n Found:\n" + found12);
        }
        Map map13 = new LinkedHashMap();
        map13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map13.put("tracker_id", new TableInfo.Column("tracker_id", "INTEGER", true, 0, null, 1));
        map13.put("namazType", new TableInfo.Column("namazType", "TEXT", true, 0, null, 1));
        map13.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
        map13.put("jamat", new TableInfo.Column("jamat", "INTEGER", true, 0, null, 1));
        map13.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        Set separate13 = new LinkedHashSet<>();
        // Foreign key from tracker_id to tbl_tracker.id with CASCADE on delete.
        separate13.add(new TableInfo.ForeignKey("tbl_tracker", "CASCADE", "NO ACTION", Arrays.asList("tracker_id"), Arrays.asList("id")));
        LinkedHashSet linkedHashSet13 = new LinkedHashSet();
        TableInfo expected13 = new TableInfo("tbl_namaz_tracker", map13, separate13, linkedHashSet13);
        TableInfo found13 = TableInfo.read(connection, "tbl_namaz_tracker");
        if (!expected13.equals(found13)) {
            return new RoomOpenDelegate.ValidationResult(false, "tbl_namaz_tracker(com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity).\n Expected:\n" + expected13 + "\n Found:\n" + found13);
        }
        Map map14 = new LinkedHashMap();
        map14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map14.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        Set separate14 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet14 = new LinkedHashSet();
        // tbl_tracker is checked after its child table tbl_namaz_tracker, following the CREATE
        // order.
        TableInfo expected14 = new TableInfo("tbl_tracker", map14, separate14, linkedHashSet14);
        TableInfo found14 = TableInfo.read(connection, "tbl_tracker");
        if (!expected14.equals(found14)) {
            return new RoomOpenDelegate.ValidationResult(false, "tbl_tracker(com.quatalin.core.models.namazTrackerModel.TrackerEntity).\n Expected:\n" + expected14 + "\n Found:\n" + found14);
        }
        Map map15 = new LinkedHashMap();
        map15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map15.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
        map15.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, 1));
        map15.put("lastAccessedTime", new TableInfo.Column("lastAccessedTime", "INTEGER", true, 0, null, 1));
        Set separate15 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet15 = new LinkedHashSet();
        // The unique downloadId index that the log table relies on.
        linkedHashSet15.add(new TableInfo.Index("index_tbl_audio_download_log_downloadId", true, Arrays.asList("downloadId"), Arrays.asList("ASC")));
        TableInfo expected15 = new TableInfo("tbl_audio_download_log", map15, separate15, linkedHashSet15);
        TableInfo found15 = TableInfo.read(connection, "tbl_audio_download_log");
        if (!expected15.equals(found15)) {
            return new RoomOpenDelegate.ValidationResult(false, "tbl_audio_download_log(com.quatalin.core.models.AudioDownloadLog).\n Expected:\n" + expected15 + "\n Found:\n" + found15);
        }
        Map map16 = new LinkedHashMap();
        // The only primary key here with type TEXT, matching the HeaderStory DDL.
        map16.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        map16.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // notNull false because minAndroidVersion is declared without NOT NULL; the same holds for
        // secondaryImageUrl and media below.
        map16.put("minAndroidVersion", new TableInfo.Column("minAndroidVersion", "TEXT", false, 0, null, 1));
        map16.put("primaryImageUrl", new TableInfo.Column("primaryImageUrl", "TEXT", true, 0, null, 1));
        map16.put("secondaryImageUrl", new TableInfo.Column("secondaryImageUrl", "TEXT", false, 0, null, 1));
        map16.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, 1));
        Set separate16 = new LinkedHashSet<>();
        LinkedHashSet linkedHashSet16 = new LinkedHashSet();
        TableInfo expected16 = new TableInfo("HeaderStory", map16, separate16, linkedHashSet16);
        TableInfo found16 = TableInfo.read(connection, "HeaderStory");
        if (!expected16.equals(found16)) {
            return new RoomOpenDelegate.ValidationResult(false, "HeaderStory(com.quatalin.core.models.HeaderStory).\n Expected:\n" + expected16 + "\n Found:\n" + found16);
        }
        // Reached only when all sixteen tables matched; no message is needed on success.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
