package app.data3;

import settings.SchemaMessages;

import work.db.StringResources;

import app.analytics.InsetsPaddingListener;

import androidx.room.k;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;

import oblanex.SqlExecutor;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import arrays.ArrayUtils;

import Z2.g_2;

/**
 * Room open delegate of the user preference database: creates, drops and validates its tables.
 */
public final class UserPreferenceOpenDelegate extends k {
    public final UserPreferenceDatabase_Impl database;

    public UserPreferenceOpenDelegate(UserPreferenceDatabase_Impl database) {
        super(10, "398acdf73180a53ef8853902f0fb7103", "24734e3502f9e7b43bfe01ca6eeeaf43");
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this twice keeps existing tables and rows. An
     * existing table with a different layout is also left untouched, and only the comparison in
     * g() reveals it.
     */
    @Override
    public final void a(c3.a_2 connection) {
        // Unlike the other integer keys, this one has no AUTOINCREMENT. A row inserted without an
        // id gets the next rowid, and that can reuse the id of a deleted highest row.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `Flashes` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `type` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `BookMark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ayatId` INTEGER NOT NULL)");
        // This references Collection, which is only created two statements later. SQLite checks
        // foreign keys when rows are written, not when a table is declared, so this order works.
        // Rows that point at a missing Collection id are rejected only while foreign_keys is ON.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `BookMarkCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectionId` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, FOREIGN KEY(`collectionId`) REFERENCES `Collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Duplicate pairs are rejected, so plain INSERTs must expect a constraint failure on
        // repeats. For example, a second row with collectionId 3 and ayatId 255 fails, while
        // ayatId 255 in collection 4 is accepted.
        SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BookMarkCollection_collectionId_ayatId` ON `BookMarkCollection` (`collectionId`, `ayatId`)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL)");
        // Collection names are unique. Creating a second collection with an existing name fails
        // under a plain INSERT.
        SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Collection_name` ON `Collection` (`name`)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `AlriroBookMark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alriro_number` INTEGER NOT NULL, `book_number` INTEGER NOT NULL)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `AlriroBookMarkCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectionId` INTEGER NOT NULL, `alriro_number` INTEGER NOT NULL, `book_number` INTEGER NOT NULL, FOREIGN KEY(`collectionId`) REFERENCES `AlriroCollection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AlriroBookMarkCollection_collectionId_alriro_number_book_number` ON `AlriroBookMarkCollection` (`collectionId`, `alriro_number`, `book_number`)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `AlriroCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL)");
        SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AlriroCollection_name` ON `AlriroCollection` (`name`)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `NotesCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notes` TEXT NOT NULL, `surahId` INTEGER NOT NULL, `ayatNumber` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `NotesCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `NotesReference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surahId` INTEGER NOT NULL, `ayatNumber` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, `notesId` INTEGER NOT NULL, FOREIGN KEY(`notesId`) REFERENCES `Notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key column is named `index`, which is an SQL keyword. Any hand-written query on this
        // table has to keep it quoted, as it is here.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `SupplicationPinData` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplicationId` INTEGER NOT NULL)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_lansalor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zikrTitle` TEXT NOT NULL, `zikrRaw` TEXT NOT NULL, `zikrTranslationRaw` TEXT NOT NULL, `zikrCount` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `backgroundImage` INTEGER NOT NULL, `lansalorCount` INTEGER NOT NULL)");
        // tracker_id points at tbl_tracker, which is created on the next line. Deleting a
        // tbl_tracker row removes all tbl_namaz_tracker rows that carry its id.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_namaz_tracker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tracker_id` INTEGER NOT NULL, `namazType` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `jamat` INTEGER NOT NULL, `status` INTEGER NOT NULL, FOREIGN KEY(`tracker_id`) REFERENCES `tbl_tracker`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_tracker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_audio_download_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileType` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `lastAccessedTime` INTEGER NOT NULL)");
        // Each downloadId may appear only once in the log. A repeated download has to update or
        // replace the existing row rather than insert a new one.
        SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_audio_download_log_downloadId` ON `tbl_audio_download_log` (`downloadId`)");
        // The key is TEXT with no default, so every insert must supply id. Only minAndroidVersion,
        // secondaryImageUrl and media may hold NULL.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `HeaderStory` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `minAndroidVersion` TEXT, `primaryImageUrl` TEXT NOT NULL, `secondaryImageUrl` TEXT, `media` TEXT, PRIMARY KEY(`id`))");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 overwrites the single row on every run instead of
        // adding another. The quoted string must match the one passed to the constructor.
        SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '398acdf73180a53ef8853902f0fb7103')");
    }

    /**
     * Drops the sixteen tables created in a(). room_master_table is not in this list, so its row
     * survives a call to this method. IF EXISTS lets the method run even when some of the tables
     * are already gone.
     */
    @Override
    public final void b(c3.a_2 connection) {
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `Flashes`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `BookMark`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `BookMarkCollection`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `Collection`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `AlriroBookMark`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `AlriroBookMarkCollection`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `AlriroCollection`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `NotesCategory`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `Notes`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `NotesReference`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `SupplicationPinData`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_lansalor`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_namaz_tracker`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_tracker`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_audio_download_log`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `HeaderStory`");
    }

    @Override
    public final void c(c3.a_2 connection) {
    }

    @Override
    public final void d(c3.a_2 connection) {
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        database.s(connection);
    }

    @Override
    public final void e(c3.a_2 connection) {
    }

    @Override
    public final void f(c3.a_2 connection) {
        androidx.room.util.a_2.a(connection);
    }

    // Compares each expected table definition with the one found in the database.
    @Override
    public final k.a_2 g(c3.a_2 connection) {
        Map map = new LinkedHashMap();
        // In every column entry, the first argument is 1 only for the column declared PRIMARY KEY
        // in a() and 0 for the rest. Each map has to list the same columns as the matching CREATE
        // TABLE statement, or the comparison fails.
        map.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map.put("path", new g_2.a_2(0, "path", "TEXT", null, true, 1));
        map.put("type", new g_2.a_2(0, "type", "TEXT", null, true, 1));
        Set separate = InsetsPaddingListener.putAndCreateSet(map, "language", new g_2.a_2(0, "language", "TEXT", null, true, 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        g_2 expected = new g_2("Flashes", map, separate, linkedHashSet);
        g_2 found = g_2.b_2.a(connection, "Flashes");
        // Checking stops at the first table that differs, and only that table appears in the
        // message. Tables later in this method are not inspected in that case.
        if (!expected.equals(found)) {
            return new k.a_2(false, SchemaMessages.format("Flashes(com.quatalin.core.models.InspirationModel).\n Expected:\n", expected, "\n Found:\n", found));
        }
        Map map2 = new LinkedHashMap();
        map2.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        Set separate2 = InsetsPaddingListener.putAndCreateSet(map2, "ayatId", new g_2.a_2(0, "ayatId", "INTEGER", null, true, 1));
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        g_2 expected2 = new g_2("BookMark", map2, separate2, linkedHashSet2);
        g_2 found2 = g_2.b_2.a(connection, "BookMark");
        if (!expected2.equals(found2)) {
            return new k.a_2(false, SchemaMessages.format("BookMark(com.quatalin.core.models.BookMark).\n Expected:\n", expected2, "\n Found:\n", found2));
        }
        Map map3 = new LinkedHashMap();
        map3.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map3.put("collectionId", new g_2.a_2(0, "collectionId", "INTEGER", null, true, 1));
        Set separate3 = InsetsPaddingListener.putAndCreateSet(map3, "ayatId", new g_2.a_2(0, "ayatId", "INTEGER", null, true, 1));
        separate3.add(new g_2.c_2("Collection", "CASCADE", "NO ACTION", StringResources.listOf("collectionId"), StringResources.listOf("id")));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        linkedHashSet3.add(new g_2.d_2("index_BookMarkCollection_collectionId_ayatId", true, ArrayUtils.toList(new String[]{"collectionId", "ayatId"}), ArrayUtils.toList(new String[]{"ASC", "ASC"})));
        g_2 expected3 = new g_2("BookMarkCollection", map3, separate3, linkedHashSet3);
        g_2 found3 = g_2.b_2.a(connection, "BookMarkCollection");
        if (!expected3.equals(found3)) {
            return new k.a_2(false, SchemaMessages.format("BookMarkCollection(com.quatalin.core.models.BookMarkCollection).\n Expected:\n", expected3, "\n Found:\n", found3));
        }
        Map map4 = new LinkedHashMap();
        map4.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map4.put("name", new g_2.a_2(0, "name", "TEXT", null, true, 1));
        Set separate4 = InsetsPaddingListener.putAndCreateSet(map4, "color", new g_2.a_2(0, "color", "TEXT", null, true, 1));
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        linkedHashSet4.add(new g_2.d_2("index_Collection_name", true, StringResources.listOf("name"), StringResources.listOf("ASC")));
        g_2 expected4 = new g_2("Collection", map4, separate4, linkedHashSet4);
        g_2 found4 = g_2.b_2.a(connection, "Collection");
        if (!expected4.equals(found4)) {
            return new k.a_2(false, SchemaMessages.format("Collection(com.quatalin.core.models.Collection).\n Expected:\n", expected4, "\n Found:\n", found4));
        }
        Map map5 = new LinkedHashMap();
        map5.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map5.put("alriro_number", new g_2.a_2(0, "alriro_number", "INTEGER", null, true, 1));
        Set separate5 = InsetsPaddingListener.putAndCreateSet(map5, "book_number", new g_2.a_2(0, "book_number", "INTEGER", null, true, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        g_2 expected5 = new g_2("AlriroBookMark", map5, separate5, linkedHashSet5);
        g_2 found5 = g_2.b_2.a(connection, "AlriroBookMark");
        if (!expected5.equals(found5)) {
            return new k.a_2(false, SchemaMessages.format("AlriroBookMark(com.quatalin.core.models.AlriroBookMark).\n Expected:\n", expected5, "\n Found:\n", found5));
        }
        Map map6 = new LinkedHashMap();
        map6.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map6.put("collectionId", new g_2.a_2(0, "collectionId", "INTEGER", null, true, 1));
        map6.put("alriro_number", new g_2.a_2(0, "alriro_number", "INTEGER", null, true, 1));
        Set separate6 = InsetsPaddingListener.putAndCreateSet(map6, "book_number", new g_2.a_2(0, "book_number", "INTEGER", null, true, 1));
        separate6.add(new g_2.c_2("AlriroCollection", "CASCADE", "NO ACTION", StringResources.listOf("collectionId"), StringResources.listOf("id")));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        linkedHashSet6.add(new g_2.d_2("index_AlriroBookMarkCollection_collectionId_alriro_number_book_number", true, ArrayUtils.toList(new String[]{"collectionId", "alriro_number", "book_number"}), ArrayUtils.toList(new String[]{"ASC", "ASC", "ASC"})));
        g_2 expected6 = new g_2("AlriroBookMarkCollection", map6, separate6, linkedHashSet6);
        g_2 found6 = g_2.b_2.a(connection, "AlriroBookMarkCollection");
        if (!expected6.equals(found6)) {
            return new k.a_2(false, SchemaMessages.format("AlriroBookMarkCollection(com.quatalin.core.models.AlriroBookMarkCollection).\n Expected:\n", expected6, "\n Found:\n", found6));
        }
        Map map7 = new LinkedHashMap();
        map7.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map7.put("name", new g_2.a_2(0, "name", "TEXT", null, true, 1));
        Set separate7 = InsetsPaddingListener.putAndCreateSet(map7, "color", new g_2.a_2(0, "color", "TEXT", null, true, 1));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        linkedHashSet7.add(new g_2.d_2("index_AlriroCollection_name", true, StringResources.listOf("name"), StringResources.listOf("ASC")));
        g_2 expected7 = new g_2("AlriroCollection", map7, separate7, linkedHashSet7);
        g_2 found7 = g_2.b_2.a(connection, "AlriroCollection");
        if (!expected7.equals(found7)) {
            return new k.a_2(false, SchemaMessages.format("AlriroCollection(com.quatalin.core.models.AlriroCollection).\n Expected:\n", expected7, "\n Found:\n", found7));
        }
        Map map8 = new LinkedHashMap();
        map8.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        Set separate8 = InsetsPaddingListener.putAndCreateSet(map8, "name", new g_2.a_2(0, "name", "TEXT", null, true, 1));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        g_2 expected8 = new g_2("NotesCategory", map8, separate8, linkedHashSet8);
        g_2 found8 = g_2.b_2.a(connection, "NotesCategory");
        if (!expected8.equals(found8)) {
            return new k.a_2(false, SchemaMessages.format("NotesCategory(com.quatalin.core.models.notesModels.NotesCategory).\n Expected:\n", expected8, "\n Found:\n", found8));
        }
        Map map9 = new LinkedHashMap();
        map9.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map9.put("notes", new g_2.a_2(0, "notes", "TEXT", null, true, 1));
        map9.put("surahId", new g_2.a_2(0, "surahId", "INTEGER", null, true, 1));
        map9.put("ayatNumber", new g_2.a_2(0, "ayatNumber", "INTEGER", null, true, 1));
        map9.put("ayatId", new g_2.a_2(0, "ayatId", "INTEGER", null, true, 1));
        Set separate9 = InsetsPaddingListener.putAndCreateSet(map9, "categoryId", new g_2.a_2(0, "categoryId", "INTEGER", null, true, 1));
        separate9.add(new g_2.c_2("NotesCategory", "CASCADE", "NO ACTION", StringResources.listOf("categoryId"), StringResources.listOf("id")));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        g_2 expected9 = new g_2("Notes", map9, separate9, linkedHashSet9);
        g_2 found9 = g_2.b_2.a(connection, "Notes");
        if (!expected9.equals(found9)) {
            return new k.a_2(false, SchemaMessages.format("Notes(com.quatalin.core.models.notesModels.Notes).\n Expected:\n", expected9, "\n Found:\n", found9));
        }
        Map map10 = new LinkedHashMap();
        map10.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map10.put("surahId", new g_2.a_2(0, "surahId", "INTEGER", null, true, 1));
        map10.put("ayatNumber", new g_2.a_2(0, "ayatNumber", "INTEGER", null, true, 1));
        map10.put("ayatId", new g_2.a_2(0, "ayatId", "INTEGER", null, true, 1));
        Set separate10 = InsetsPaddingListener.putAndCreateSet(map10, "notesId", new g_2.a_2(0, "notesId", "INTEGER", null, true, 1));
        separate10.add(new g_2.c_2("Notes", "CASCADE", "NO ACTION", StringResources.listOf("notesId"), StringResources.listOf("id")));
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        g_2 expected10 = new g_2("NotesReference", map10, separate10, linkedHashSet10);
        g_2 found10 = g_2.b_2.a(connection, "NotesReference");
        if (!expected10.equals(found10)) {
            return new k.a_2(false, SchemaMessages.format("NotesReference(com.quatalin.core.models.notesModels.NotesReference).\n Expected:\n", expected10, "\n Found:\n", found10));
        }
        Map map11 = new LinkedHashMap();
        map11.put("index", new g_2.a_2(1, "index", "INTEGER", null, true, 1));
        Set separate11 = InsetsPaddingListener.putAndCreateSet(map11, "supplicationId", new g_2.a_2(0, "supplicationId", "INTEGER", null, true, 1));
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        g_2 expected11 = new g_2("SupplicationPinData", map11, separate11, linkedHashSet11);
        g_2 found11 = g_2.b_2.a(connection, "SupplicationPinData");
        if (!expected11.equals(found11)) {
            return new k.a_2(false, SchemaMessages.format("SupplicationPinData(com.quatalin.core.models.SupplicationPinData).\n Expected:\n", expected11, "\n Found:\n", found11));
        }
        Map map12 = new LinkedHashMap();
        map12.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map12.put("zikrTitle", new g_2.a_2(0, "zikrTitle", "TEXT", null, true, 1));
        map12.put("zikrRaw", new g_2.a_2(0, "zikrRaw", "TEXT", null, true, 1));
        map12.put("zikrTranslationRaw", new g_2.a_2(0, "zikrTranslationRaw", "TEXT", null, true, 1));
        map12.put("zikrCount", new g_2.a_2(0, "zikrCount", "INTEGER", null, true, 1));
        map12.put("isFavourite", new g_2.a_2(0, "isFavourite", "INTEGER", null, true, 1));
        map12.put("backgroundImage", new g_2.a_2(0, "backgroundImage", "INTEGER", null, true, 1));
        Set separate12 = InsetsPaddingListener.putAndCreateSet(map12, "lansalorCount", new g_2.a_2(0, "lansalorCount", "INTEGER", null, true, 1));
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        g_2 expected12 = new g_2("tbl_lansalor", map12, separate12, linkedHashSet12);
        g_2 found12 = g_2.b_2.a(connection, "tbl_lansalor");
        if (!expected12.equals(found12)) {
            return new k.a_2(false, SchemaMessages.format("tbl_lansalor(com.quatalin.core.models.LansalorModel).\n Expected:\n", expected12, "\n Found:\n", found12));
        }
        Map map13 = new LinkedHashMap();
        map13.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map13.put("tracker_id", new g_2.a_2(0, "tracker_id", "INTEGER", null, true, 1));
        map13.put("namazType", new g_2.a_2(0, "namazType", "TEXT", null, true, 1));
        map13.put("isChecked", new g_2.a_2(0, "isChecked", "INTEGER", null, true, 1));
        map13.put("jamat", new g_2.a_2(0, "jamat", "INTEGER", null, true, 1));
        Set separate13 = InsetsPaddingListener.putAndCreateSet(map13, "status", new g_2.a_2(0, "status", "INTEGER", null, true, 1));
        separate13.add(new g_2.c_2("tbl_tracker", "CASCADE", "NO ACTION", StringResources.listOf("tracker_id"), StringResources.listOf("id")));
        LinkedHashSet linkedHashSet13 = new LinkedHashSet();
        g_2 expected13 = new g_2("tbl_namaz_tracker", map13, separate13, linkedHashSet13);
        g_2 found13 = g_2.b_2.a(connection, "tbl_namaz_tracker");
        if (!expected13.equals(found13)) {
            return new k.a_2(false, SchemaMessages.format("tbl_namaz_tracker(com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity).\n Expected:\n", expected13, "\n Found:\n", found13));
        }
        Map map14 = new LinkedHashMap();
        map14.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        Set separate14 = InsetsPaddingListener.putAndCreateSet(map14, "date", new g_2.a_2(0, "date", "TEXT", null, true, 1));
        LinkedHashSet linkedHashSet14 = new LinkedHashSet();
        g_2 expected14 = new g_2("tbl_tracker", map14, separate14, linkedHashSet14);
        g_2 found14 = g_2.b_2.a(connection, "tbl_tracker");
        if (!expected14.equals(found14)) {
            return new k.a_2(false, SchemaMessages.format("tbl_tracker(com.quatalin.core.models.namazTrackerModel.TrackerEntity).\n Expected:\n", expected14, "\n Found:\n", found14));
        }
        Map map15 = new LinkedHashMap();
        map15.put("id", new g_2.a_2(1, "id", "INTEGER", null, true, 1));
        map15.put("fileType", new g_2.a_2(0, "fileType", "TEXT", null, true, 1));
        map15.put("downloadId", new g_2.a_2(0, "downloadId", "TEXT", null, true, 1));
        Set separate15 = InsetsPaddingListener.putAndCreateSet(map15, "lastAccessedTime", new g_2.a_2(0, "lastAccessedTime", "INTEGER", null, true, 1));
        LinkedHashSet linkedHashSet15 = new LinkedHashSet();
        linkedHashSet15.add(new g_2.d_2("index_tbl_audio_download_log_downloadId", true, StringResources.listOf("downloadId"), StringResources.listOf("ASC")));
        g_2 expected15 = new g_2("tbl_audio_download_log", map15, separate15, linkedHashSet15);
        g_2 found15 = g_2.b_2.a(connection, "tbl_audio_download_log");
        if (!expected15.equals(found15)) {
            return new k.a_2(false, SchemaMessages.format("tbl_audio_download_log(com.quatalin.core.models.AudioDownloadLog).\n Expected:\n", expected15, "\n Found:\n", found15));
        }
        Map map16 = new LinkedHashMap();
        map16.put("id", new g_2.a_2(1, "id", "TEXT", null, true, 1));
        map16.put("type", new g_2.a_2(0, "type", "TEXT", null, true, 1));
        // The boolean is false for exactly the three HeaderStory columns created without NOT NULL,
        // and true for every other column in this method.
        map16.put("minAndroidVersion", new g_2.a_2(0, "minAndroidVersion", "TEXT", null, false, 1));
        map16.put("primaryImageUrl", new g_2.a_2(0, "primaryImageUrl", "TEXT", null, true, 1));
        map16.put("secondaryImageUrl", new g_2.a_2(0, "secondaryImageUrl", "TEXT", null, false, 1));
        Set separate16 = InsetsPaddingListener.putAndCreateSet(map16, "media", new g_2.a_2(0, "media", "TEXT", null, false, 1));
        LinkedHashSet linkedHashSet16 = new LinkedHashSet();
        g_2 expected16 = new g_2("HeaderStory", map16, separate16, linkedHashSet16);
        g_2 found16 = g_2.b_2.a(connection, "HeaderStory");
        if (!expected16.equals(found16)) {
            return new k.a_2(false, SchemaMessages.format("HeaderStory(com.quatalin.core.models.HeaderStory).\n Expected:\n", expected16, "\n Found:\n", found16));
        }
        // This is reached only when all sixteen tables equal their expected definitions. The
        // message is null only on this success path.
        return new k.a_2(true, null);
    }
}
