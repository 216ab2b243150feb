package app.data3;

import app.settings.ValidationMessages;

import app.oblanex.ConnectionUtil;

import work.db.StringResources;

import Kf.Intrinsics;

import c3.SQLiteConnection;

import androidx.room.k;

import com.quatalin.core.iRepository.room.AlriroDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Room schema delegate at version 1. The first hash is the one written into room_master_table by
 * a(), so it must change together with that insert.
 */
public final class AlriroDatabaseCallback extends k {

    public final AlriroDatabase_Impl database;

    public AlriroDatabaseCallback(AlriroDatabase_Impl database) {
        super(1, "aa246e772c526ac751cef2b6b6e23c9f", "4c1753cc117d3522483a30ef2c07c09e");
        this.database = database;
    }

    @Override // androidx.room.k
    public final void a(SQLiteConnection connection) {
        Intrinsics.f(connection, "connection");
        // a() creates every table. IF NOT EXISTS makes running it again harmless. The parent
        // tables language and alriro come before alriro_languages, which references both of them.
        ConnectionUtil.execSQL(connection, "CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        ConnectionUtil.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alriro` (`record_id` INTEGER NOT NULL, `alriro_number` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `arabic_without_aeraab` TEXT, `international_number` INTEGER NOT NULL, `status` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `kitab_id` INTEGER NOT NULL, `book_number` INTEGER NOT NULL, `volume` INTEGER NOT NULL, PRIMARY KEY(`record_id`))");
        ConnectionUtil.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alriro_languages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alriro` TEXT NOT NULL, `baab` TEXT, `kitab` TEXT, `ravi` TEXT, `Takhreej` TEXT, `wazahat` TEXT, `language_id` INTEGER NOT NULL, `alriro_id` INTEGER NOT NULL, `alriro_record_id` INTEGER NOT NULL, FOREIGN KEY(`language_id`) REFERENCES `language`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`alriro_record_id`) REFERENCES `alriro`(`record_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ConnectionUtil.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single fixed row. INSERT OR REPLACE keeps exactly one row, holding the
        // current hash.
        ConnectionUtil.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa246e772c526ac751cef2b6b6e23c9f')");
    }

    @Override // androidx.room.k
    public final void b(SQLiteConnection connection) {
        Intrinsics.f(connection, "connection");
        // b() drops all three tables and creates nothing.
        ConnectionUtil.execSQL(connection, "DROP TABLE IF EXISTS `language`");
        ConnectionUtil.execSQL(connection, "DROP TABLE IF EXISTS `alriro`");
        ConnectionUtil.execSQL(connection, "DROP TABLE IF EXISTS `alriro_languages`");
    }

    @Override // androidx.room.k
    public final void c(SQLiteConnection connection) {
        Intrinsics.f(connection, "connection");
    }

    @Override // androidx.room.k
    public final void d(SQLiteConnection connection) {
        Intrinsics.f(connection, "connection");
        ConnectionUtil.execSQL(connection, "PRAGMA foreign_keys = ON");
        this.database.s(connection);
    }

    @Override // androidx.room.k
    public final void e(SQLiteConnection connection) {
        Intrinsics.f(connection, "connection");
    }

    @Override // androidx.room.k
    public final void f(SQLiteConnection connection) {
        Intrinsics.f(connection, "connection");
        androidx.room.util.a_2.a(connection);
    }

    /**
     * Validates the live schema table by table. The first table that differs returns false with an
     * Expected/Found message. Only when all three tables match does it return (true, null).
     */
    @Override // androidx.room.k
    public final k.a_2 g(SQLiteConnection connection) {
        Intrinsics.f(connection, "connection");
        LinkedHashMap languageColumns = new LinkedHashMap();
        // The leading 1 marks primary-key columns, and the boolean mirrors NOT NULL in the CREATE
        // statements above. Both must stay in step with those statements.
        languageColumns.put("id", new Z2.g_2.a_2(1, "id", "INTEGER", null, true, 1));
        // Adds the last column and returns the foreign-key set. The set stays empty for language
        // and alriro.
        LinkedHashSet languageForeignKeys = ValidationMessages.putAndCreateSet(languageColumns, "name", new Z2.g_2.a_2(0, "name", "TEXT", null, true, 1));
        Z2.g_2 expectedLanguage = new Z2.g_2("language", languageColumns, languageForeignKeys, new LinkedHashSet());
        Z2.g_2 foundLanguage = Z2.g_2.b_2.a(connection, "language");
        if (!expectedLanguage.equals(foundLanguage)) {
            return new k.a_2(false, "language(com.quatalin.core.models.RoomEntityLanguage).\n Expected:\n" + expectedLanguage + "\n Found:\n" + foundLanguage);
        }
        LinkedHashMap alriroColumns = new LinkedHashMap();
        alriroColumns.put("record_id", new Z2.g_2.a_2(1, "record_id", "INTEGER", null, true, 1));
        alriroColumns.put("alriro_number", new Z2.g_2.a_2(0, "alriro_number", "INTEGER", null, true, 1));
        alriroColumns.put("arabic", new Z2.g_2.a_2(0, "arabic", "TEXT", null, true, 1));
        alriroColumns.put("arabic_without_aeraab", new Z2.g_2.a_2(0, "arabic_without_aeraab", "TEXT", null, false, 1));
        alriroColumns.put("international_number", new Z2.g_2.a_2(0, "international_number", "INTEGER", null, true, 1));
        alriroColumns.put("status", new Z2.g_2.a_2(0, "status", "INTEGER", null, true, 1));
        alriroColumns.put("bookmarked", new Z2.g_2.a_2(0, "bookmarked", "INTEGER", null, true, 1));
        alriroColumns.put("kitab_id", new Z2.g_2.a_2(0, "kitab_id", "INTEGER", null, true, 1));
        alriroColumns.put("book_number", new Z2.g_2.a_2(0, "book_number", "INTEGER", null, true, 1));
        LinkedHashSet alriroForeignKeys = ValidationMessages.putAndCreateSet(alriroColumns, "volume", new Z2.g_2.a_2(0, "volume", "INTEGER", null, true, 1));
        Z2.g_2 expectedAlriro = new Z2.g_2("alriro", alriroColumns, alriroForeignKeys, new LinkedHashSet());
        Z2.g_2 foundAlriro = Z2.g_2.b_2.a(connection, "alriro");
        if (!expectedAlriro.equals(foundAlriro)) {
            return new k.a_2(false, "alriro(com.quatalin.core.models.RoomEntityAlriro).\n Expected:\n" + expectedAlriro + "\n Found:\n" + foundAlriro);
        }
        LinkedHashMap alriroLanguageColumns = new LinkedHashMap();
        alriroLanguageColumns.put("id", new Z2.g_2.a_2(1, "id", "INTEGER", null, true, 1));
        alriroLanguageColumns.put("alriro", new Z2.g_2.a_2(0, "alriro", "TEXT", null, true, 1));
        alriroLanguageColumns.put("baab", new Z2.g_2.a_2(0, "baab", "TEXT", null, false, 1));
        alriroLanguageColumns.put("kitab", new Z2.g_2.a_2(0, "kitab", "TEXT", null, false, 1));
        alriroLanguageColumns.put("ravi", new Z2.g_2.a_2(0, "ravi", "TEXT", null, false, 1));
        alriroLanguageColumns.put("Takhreej", new Z2.g_2.a_2(0, "Takhreej", "TEXT", null, false, 1));
        alriroLanguageColumns.put("wazahat", new Z2.g_2.a_2(0, "wazahat", "TEXT", null, false, 1));
        alriroLanguageColumns.put("language_id", new Z2.g_2.a_2(0, "language_id", "INTEGER", null, true, 1));
        alriroLanguageColumns.put("alriro_id", new Z2.g_2.a_2(0, "alriro_id", "INTEGER", null, true, 1));
        LinkedHashSet alriroLanguageForeignKeys = ValidationMessages.putAndCreateSet(alriroLanguageColumns, "alriro_record_id", new Z2.g_2.a_2(0, "alriro_record_id", "INTEGER", null, true, 1));
        // These must match the FOREIGN KEY clauses in a(): language_id to language.id and
        // alriro_record_id to alriro.record_id, both NO ACTION.
        alriroLanguageForeignKeys.add(new Z2.g_2.c_2("language", "NO ACTION", "NO ACTION", StringResources.columnsOf("language_id"), StringResources.columnsOf("id")));
        alriroLanguageForeignKeys.add(new Z2.g_2.c_2("alriro", "NO ACTION", "NO ACTION", StringResources.columnsOf("alriro_record_id"), StringResources.columnsOf("record_id")));
        Z2.g_2 expectedAlriroLanguage = new Z2.g_2("alriro_languages", alriroLanguageColumns, alriroLanguageForeignKeys, new LinkedHashSet());
        Z2.g_2 foundAlriroLanguage = Z2.g_2.b_2.a(connection, "alriro_languages");
        // The test is inverted for the last table: a match returns success here.
        if (expectedAlriroLanguage.equals(foundAlriroLanguage)) {
            return new k.a_2(true, null);
        }
        return new k.a_2(false, "alriro_languages(com.quatalin.core.models.RoomEntityAlriroLanguage).\n Expected:\n" + expectedAlriroLanguage + "\n Found:\n" + foundAlriroLanguage);
    }
}
