/*
 * Defines and checks this database's schema for Room at schema version 1. createAllTables builds
 * fourteen entity tables plus Room's master table and stores the identity hash. dropAllTables
 * removes the fourteen entity tables. onValidateSchema compares an expected TableInfo for each
 * table against the one read from the live connection and stops at the first mismatch. onOpen
 * turns on SQLite foreign-key enforcement and then hands the connection to the owning database.
 * The CREATE statements and the Column, ForeignKey and Index sets in onValidateSchema describe the
 * same schema, so editing one side without the other makes validation fail.
 */
package app.data3;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.Arrays;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Connects Room's open lifecycle to this schema. Room calls these hooks with the connection it is
 * opening, and the only state kept here is the owning database, which onOpen needs. Every hook
 * first rejects a null connection through the Kotlin intrinsic, which throws with the parameter
 * name connection in its message.
 */
public final class AppDatabaseOpenCallback extends RoomOpenDelegate {

    /**
     * The owning database. It is set once in the constructor and read in only one place: onOpen,
     * which passes each opened connection to its initInvalidationTracker.
     */
    public final AppDatabase_Impl database;

    /**
     * Takes the generated database implementation that this delegate serves. Nothing checks the
     * argument for null, so a null value would only surface when onOpen dereferences it.
     */
    public AppDatabaseOpenCallback(AppDatabase_Impl database) {
        // Passes schema version 1, the identity hash and a legacy identity hash to
        // RoomOpenDelegate. The identity hash is the same literal that createAllTables writes into
        // room_master_table. Room compares the stored value with these to decide whether an opened
        // file carries this schema, so the two copies must stay identical.
        super(1, "9e161cee691b9a9d507b5b167bd027f0", "fb7870a0629f878f5e5be6ce55e6ba9a");
        this.database = database;
    }

    /**
     * Builds the full schema on a new database. Every statement uses CREATE TABLE IF NOT EXISTS,
     * so tables that already exist are left untouched instead of causing an error. The final
     * master-table upsert can also be repeated safely.
     */
    @Override
    public void createAllTables(SQLiteConnection db) {
        Intrinsics.checkNotNullParameter(db, "connection");

        // tbl_QuranComplete has an id key without the AUTOINCREMENT keyword, unlike cities or
        // masjid. Only id, surat_id, para_id, ayat_number, bookmark, arabic and arabic_tajweed are
        // NOT NULL; every other text column may hold null.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_QuranComplete` (`id` INTEGER NOT NULL, `surat_id` INTEGER NOT NULL, `para_id` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `bookmark` INTEGER NOT NULL, `notes` TEXT, `aai` TEXT, `tq` TEXT, `najfi` TEXT, `botvi` TEXT, `tafseer_moudoodi` TEXT, `moudoodi` TEXT, `k_iman` TEXT, `translation_roman_urdu` TEXT, `translation_english` TEXT, `translation_urdu` TEXT, `translation_mufti_taqi` TEXT, `hindi_nazar` TEXT, `hindi_thanvi` TEXT, `taqi_tafseer` TEXT, `roman_urdu_jalandhri` TEXT, `zj` TEXT, `translation_moudoodi_hindi` TEXT, `translation_abdul_salam` TEXT, `translation_fizilal` TEXT, `translation_tibyan` TEXT, `translation_nipali` TEXT, `translation_marathi` TEXT, `translation_moudoodi_english` TEXT, `translation_pir_karam_shah` TEXT, `translation_al_burhan_bil_quran` TEXT, `translation_gojri` TEXT, `telugu` TEXT, `tafseer_tafheem_english` TEXT, `tafseer_abdul_salam` TEXT, `kaseer` TEXT, `tafseer_tibyan` TEXT, `tafseer_fizilal` TEXT, `tafseer_moudoodi_hindi` TEXT, `empty_translation_or_tafseer` TEXT, `arabic` TEXT NOT NULL, `tafseer_karam_shah` TEXT, `tafseer_tadabbar_ul_quran` TEXT, `translation_hindi_taqi_usmani` TEXT, `tafseer_al_burhan_bil_quran` TEXT, `translation_muttafiqa` TEXT, `translation_wahiduddin_khan` TEXT, `tafseer_wahiduddin_khan` TEXT, `translation_wahiduddin_khan_english` TEXT, `tafseer_wahiduddin_khan_english` TEXT, `arabic_resemblance` TEXT, `translation_spanish_isa_garcia` TEXT, `translation_punjabi_roshan_kakar` TEXT, `translation_punjabi_gurmukhi` TEXT, `arabic_tajweed` TEXT NOT NULL, `tafseer_ahsan_ul_bayan` TEXT, PRIMARY KEY(`id`))");
        // tbl_arabic_words is keyed by id. word_id, arabic_word, arabic_without_aeraab_arabic,
        // usmani_khat, ayat_id and para_id are NOT NULL, while the surat name, surat id and ayat
        // number columns may be null.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_arabic_words` (`id` INTEGER NOT NULL, `arabic_surat_name` TEXT, `arabic_surat_id` INTEGER, `arabic_ayat_number` INTEGER, `word_id` INTEGER NOT NULL, `root` TEXT, `arabic_word` TEXT NOT NULL, `lughaat` TEXT, `comment` TEXT, `meaning` TEXT, `harf` TEXT, `arabic_without_aeraab_arabic` TEXT NOT NULL, `usmani_khat` TEXT NOT NULL, `position_arabic_1` TEXT, `position_arabic_2` TEXT, `position_arabic_3` TEXT, `position_arabic_4` TEXT, `position_arabic_5` TEXT, `position_grammar_1` TEXT, `position_grammar_2` TEXT, `position_grammar_3` TEXT, `position_grammar_4` TEXT, `position_grammar_5` TEXT, `arabic_break_count` INTEGER, `lemma` TEXT, `english_meaning` TEXT, `urdu_meaning` TEXT, `ayat_id` INTEGER NOT NULL, `para_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `trigram` (`id` INTEGER NOT NULL, `data_1` TEXT NOT NULL, `data_2` TEXT NOT NULL, `data_3` TEXT NOT NULL, `occurrence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // cities declares a foreign key to masjid before masjid is created. SQLite accepts this
        // because a REFERENCES target is only resolved when rows are written or checked, so the
        // order of these CREATE statements does not matter. Once onOpen enables foreign keys, any
        // non-null masjid_id must match an existing masjid row, while a null one needs no parent.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `lng` REAL NOT NULL, `city` TEXT NOT NULL, `lat` REAL NOT NULL, `iso2` TEXT NOT NULL, `iso3` TEXT NOT NULL, `masjid_id` INTEGER, `timezone` TEXT, FOREIGN KEY(`masjid_id`) REFERENCES `masjid`(`masjid_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The primary key of calculation_method is the capitalised Id, declared after code. The
        // validation entry for this table uses the same spelling and key position.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `calculation_method` (`code` TEXT NOT NULL, `Id` INTEGER NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL, PRIMARY KEY(`Id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `masjid` (`masjid_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masjid` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `resemblance_words` (`id` INTEGER NOT NULL, `word_id` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_urdu_mutradif` (`id` INTEGER NOT NULL, `mutradif_id` INTEGER NOT NULL, `alphabet` TEXT NOT NULL, `heading` TEXT NOT NULL, `word` TEXT NOT NULL, `details` TEXT NOT NULL, `summary` TEXT NOT NULL, `urdu_head_word` TEXT NOT NULL, `arabic_without_aerab` TEXT NOT NULL, `ayaat` TEXT NOT NULL, `total_ayat` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // tbl_dua_Urdu allows null in every column, including dua_index, the AUTOINCREMENT key
        // declared last. Inserting null into dua_index lets SQLite assign the next rowid.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_dua_Urdu` (`dua_ID` INTEGER, `dua_title` TEXT, `dua_seq` INTEGER, `dua_desc` TEXT, `dua_arabic` TEXT, `dua_urdu` TEXT, `dua_eng` TEXT, `dua_ref` TEXT, `color_code` TEXT, `popular` INTEGER, `dua_index` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // tbl_LineQuran sets its key through a table-level PRIMARY KEY on ayat_id without NOT
        // NULL. It stores Line16_PageNo as TEXT, while Line15_PageNo is INTEGER.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_LineQuran` (`ayat_id` INTEGER, `surat_id` INTEGER, `para_id` INTEGER, `ayat_number` INTEGER, `Line15_PageNo` INTEGER, `Line16_PageNo` TEXT, `Para_Ruku` INTEGER, `Surah_Ruku` INTEGER, `Ruba` INTEGER, `Nisf` INTEGER, `Salasa` INTEGER, PRIMARY KEY(`ayat_id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `faham_quran` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audio_ref` INTEGER, `ayat` TEXT, `ayat_ahrab` TEXT, `count` INTEGER, `urdu` TEXT, `english` TEXT)");
        // Each notification message row points at one language and one prayer. Both parent tables
        // are created in the next two statements. NO ACTION on update and delete means SQLite
        // never cascades parent changes into these rows.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_prayer_notification_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `language_id` INTEGER NOT NULL, `prayer_id` INTEGER NOT NULL, FOREIGN KEY(`language_id`) REFERENCES `tbl_languages`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`prayer_id`) REFERENCES `tbl_prayers`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_prayers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prayer` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_languages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL)");
        // Room's bookkeeping table that holds the schema identity hash. It uses unquoted names and
        // is not among the tables checked in onValidateSchema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the fixed row with id 42. INSERT OR REPLACE overwrites
        // that row if it exists, so repeated creation leaves exactly one hash row. The value must
        // equal the identity hash passed to the constructor.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e161cee691b9a9d507b5b167bd027f0')");
    }

    /**
     * Removes every entity table, which Room uses when it rebuilds the schema destructively.
     * room_master_table is left in place, and createAllTables replaces its hash row when it runs
     * again.
     */
    @Override
    public void dropAllTables(SQLiteConnection db) {
        Intrinsics.checkNotNullParameter(db, "connection");

        // Each DROP uses IF EXISTS, so a partly built schema can be dropped without errors.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_QuranComplete`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_arabic_words`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `trigram`");
        // cities is dropped before masjid, the table it references. With foreign keys on, SQLite
        // runs an implicit delete on a table before dropping it, and that delete fails while child
        // rows still point at its rows.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `cities`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `calculation_method`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `masjid`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `resemblance_words`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_urdu_mutradif`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_dua_Urdu`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_LineQuran`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `faham_quran`");
        // For the same reason, the notification content table is dropped before tbl_prayers and
        // tbl_languages, which its rows reference.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_prayer_notification_content`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_prayers`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_languages`");
    }

    /**
     * Nothing runs here beyond the parameter check. Tables are made in createAllTables, and no
     * seed rows are inserted after creation.
     */
    @Override
    public void onCreate(SQLiteConnection db) {
        Intrinsics.checkNotNullParameter(db, "connection");
    }

    /**
     * Runs when Room opens the database, so every session starts with the settings below, not only
     * the first one after creation.
     */
    @Override
    public void onOpen(SQLiteConnection db) {
        Intrinsics.checkNotNullParameter(db, "connection");
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
        database.initInvalidationTracker(db);
    }

    /**
     * No preparation is done before migrations, so foreign-key state and triggers stay as they
     * were.
     */
    @Override
    public void onPreMigrate(SQLiteConnection db) {
        Intrinsics.checkNotNullParameter(db, "connection");
    }

    /**
     * Runs after Room has applied migrations, before the connection is used for entity work.
     */
    @Override
    public void onPostMigrate(SQLiteConnection db) {
        Intrinsics.checkNotNullParameter(db, "connection");
        // Drops the triggers Room uses to keep FTS tables in sync with their content tables,
        // finding them by name in the schema.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Checks the live schema against the expected one, table by table, in the same order as
     * createAllTables. Each block builds the expected columns, foreign keys and indices, reads the
     * real definition, and returns a failed result as soon as one table differs, so later tables
     * go unchecked. The result is valid only when all fourteen tables match.
     */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection db) {
        Intrinsics.checkNotNullParameter(db, "connection");

        // The map is keyed by column name, and map equality ignores insertion order. Only the set
        // of names and the content of each Column decide a match.
        Map<String, Column> quranColumns = new LinkedHashMap<>();
        // Each Column mirrors one column of its CREATE statement. The primary-key position is 1 only
        // for the PRIMARY KEY column and 0 otherwise. The boolean is true exactly where the statement
        // says NOT NULL. The default is null because no DEFAULT clause is declared anywhere. For
        // example, `notes` TEXT gives ("notes", "TEXT", false, 0, null, 1), and `id` INTEGER NOT
        // NULL under PRIMARY KEY(`id`) gives ("id", "INTEGER", true, 1, null, 1). If a CREATE
        // statement is edited without matching it here, validation fails.
        quranColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        quranColumns.put("surat_id", new TableInfo.Column("surat_id", "INTEGER", true, 0, null, 1));
        quranColumns.put("para_id", new TableInfo.Column("para_id", "INTEGER", true, 0, null, 1));
        quranColumns.put("ayat_number", new TableInfo.Column("ayat_number", "INTEGER", true, 0, null, 1));
        quranColumns.put("bookmark", new TableInfo.Column("bookmark", "INTEGER", true, 0, null, 1));
        quranColumns.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        quranColumns.put("aai", new TableInfo.Column("aai", "TEXT", false, 0, null, 1));
        quranColumns.put("tq", new TableInfo.Column("tq", "TEXT", false, 0, null, 1));
        quranColumns.put("najfi", new TableInfo.Column("najfi", "TEXT", false, 0, null, 1));
        quranColumns.put("botvi", new TableInfo.Column("botvi", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_moudoodi", new TableInfo.Column("tafseer_moudoodi", "TEXT", false, 0, null, 1));
        quranColumns.put("moudoodi", new TableInfo.Column("moudoodi", "TEXT", false, 0, null, 1));
        quranColumns.put("k_iman", new TableInfo.Column("k_iman", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_roman_urdu", new TableInfo.Column("translation_roman_urdu", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_english", new TableInfo.Column("translation_english", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_urdu", new TableInfo.Column("translation_urdu", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_mufti_taqi", new TableInfo.Column("translation_mufti_taqi", "TEXT", false, 0, null, 1));
        quranColumns.put("hindi_nazar", new TableInfo.Column("hindi_nazar", "TEXT", false, 0, null, 1));
        quranColumns.put("hindi_thanvi", new TableInfo.Column("hindi_thanvi", "TEXT", false, 0, null, 1));
        quranColumns.put("taqi_tafseer", new TableInfo.Column("taqi_tafseer", "TEXT", false, 0, null, 1));
        quranColumns.put("roman_urdu_jalandhri", new TableInfo.Column("roman_urdu_jalandhri", "TEXT", false, 0, null, 1));
        quranColumns.put("zj", new TableInfo.Column("zj", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_moudoodi_hindi", new TableInfo.Column("translation_moudoodi_hindi", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_abdul_salam", new TableInfo.Column("translation_abdul_salam", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_fizilal", new TableInfo.Column("translation_fizilal", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_tibyan", new TableInfo.Column("translation_tibyan", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_nipali", new TableInfo.Column("translation_nipali", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_marathi", new TableInfo.Column("translation_marathi", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_moudoodi_english", new TableInfo.Column("translation_moudoodi_english", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_pir_karam_shah", new TableInfo.Column("translation_pir_karam_shah", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_al_burhan_bil_quran", new TableInfo.Column("translation_al_burhan_bil_quran", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_gojri", new TableInfo.Column("translation_gojri", "TEXT", false, 0, null, 1));
        quranColumns.put("telugu", new TableInfo.Column("telugu", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_tafheem_english", new TableInfo.Column("tafseer_tafheem_english", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_abdul_salam", new TableInfo.Column("tafseer_abdul_salam", "TEXT", false, 0, null, 1));
        quranColumns.put("kaseer", new TableInfo.Column("kaseer", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_tibyan", new TableInfo.Column("tafseer_tibyan", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_fizilal", new TableInfo.Column("tafseer_fizilal", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_moudoodi_hindi", new TableInfo.Column("tafseer_moudoodi_hindi", "TEXT", false, 0, null, 1));
        quranColumns.put("empty_translation_or_tafseer", new TableInfo.Column("empty_translation_or_tafseer", "TEXT", false, 0, null, 1));
        // arabic is one of only two NOT NULL text columns in this table, so its notNull flag is
        // true. A file in which arabic allows null fails here even if every stored value is
        // filled.
        quranColumns.put("arabic", new TableInfo.Column("arabic", "TEXT", true, 0, null, 1));
        quranColumns.put("tafseer_karam_shah", new TableInfo.Column("tafseer_karam_shah", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_tadabbar_ul_quran", new TableInfo.Column("tafseer_tadabbar_ul_quran", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_hindi_taqi_usmani", new TableInfo.Column("translation_hindi_taqi_usmani", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_al_burhan_bil_quran", new TableInfo.Column("tafseer_al_burhan_bil_quran", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_muttafiqa", new TableInfo.Column("translation_muttafiqa", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_wahiduddin_khan", new TableInfo.Column("translation_wahiduddin_khan", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_wahiduddin_khan", new TableInfo.Column("tafseer_wahiduddin_khan", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_wahiduddin_khan_english", new TableInfo.Column("translation_wahiduddin_khan_english", "TEXT", false, 0, null, 1));
        quranColumns.put("tafseer_wahiduddin_khan_english", new TableInfo.Column("tafseer_wahiduddin_khan_english", "TEXT", false, 0, null, 1));
        quranColumns.put("arabic_resemblance", new TableInfo.Column("arabic_resemblance", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_spanish_isa_garcia", new TableInfo.Column("translation_spanish_isa_garcia", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_punjabi_roshan_kakar", new TableInfo.Column("translation_punjabi_roshan_kakar", "TEXT", false, 0, null, 1));
        quranColumns.put("translation_punjabi_gurmukhi", new TableInfo.Column("translation_punjabi_gurmukhi", "TEXT", false, 0, null, 1));
        // arabic_tajweed is the other NOT NULL text column. Every remaining text column carries
        // false.
        quranColumns.put("arabic_tajweed", new TableInfo.Column("arabic_tajweed", "TEXT", true, 0, null, 1));
        // The set after the last column holds the table's expected foreign keys. Here it stays
        // empty, matching a CREATE statement with no FOREIGN KEY clause.
        quranColumns.put("tafseer_ahsan_ul_bayan", new TableInfo.Column("tafseer_ahsan_ul_bayan", "TEXT", false, 0, null, 1));
        Set<ForeignKey> quranForeignKeys = new LinkedHashSet<>();
        // The index set is empty because createAllTables creates no indices. An index added to the
        // existing table by CREATE INDEX would be read back and break equality.
        Set<Index> quranIndices = new LinkedHashSet<>();
        TableInfo quranExpected = new TableInfo("tbl_QuranComplete", quranColumns, quranForeignKeys, quranIndices);
        // Reads the table's actual columns, foreign keys and indices from the connection. A table
        // that does not exist yields no columns and so cannot equal the expected definition.
        TableInfo quranExisting = TableInfo.read(db, "tbl_QuranComplete");
        // The comparison covers the table name, columns, foreign keys and indices. The first
        // mismatch ends validation immediately.
        if (!quranExpected.equals(quranExisting)) {
            // The message embeds both TableInfo strings so the expected and found definitions
            // appear side by side. It is headed by the table name and its model class.
            return new ValidationResult(false,
                "tbl_QuranComplete(com.quatalin.core.models.QuranEntity).\n Expected:\n" + quranExpected + "\n Found:\n" + quranExisting);
        }

        // tbl_arabic_words has id as the key at position 1. arabic_surat_id, arabic_ayat_number
        // and arabic_break_count are nullable INTEGERs, matching CREATE clauses without NOT NULL.
        Map<String, Column> arabicWordsColumns = new LinkedHashMap<>();
        arabicWordsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        arabicWordsColumns.put("arabic_surat_name", new TableInfo.Column("arabic_surat_name", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("arabic_surat_id", new TableInfo.Column("arabic_surat_id", "INTEGER", false, 0, null, 1));
        arabicWordsColumns.put("arabic_ayat_number", new TableInfo.Column("arabic_ayat_number", "INTEGER", false, 0, null, 1));
        arabicWordsColumns.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, 1));
        arabicWordsColumns.put("root", new TableInfo.Column("root", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("arabic_word", new TableInfo.Column("arabic_word", "TEXT", true, 0, null, 1));
        arabicWordsColumns.put("lughaat", new TableInfo.Column("lughaat", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("harf", new TableInfo.Column("harf", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("arabic_without_aeraab_arabic", new TableInfo.Column("arabic_without_aeraab_arabic", "TEXT", true, 0, null, 1));
        arabicWordsColumns.put("usmani_khat", new TableInfo.Column("usmani_khat", "TEXT", true, 0, null, 1));
        arabicWordsColumns.put("position_arabic_1", new TableInfo.Column("position_arabic_1", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_arabic_2", new TableInfo.Column("position_arabic_2", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_arabic_3", new TableInfo.Column("position_arabic_3", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_arabic_4", new TableInfo.Column("position_arabic_4", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_arabic_5", new TableInfo.Column("position_arabic_5", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_grammar_1", new TableInfo.Column("position_grammar_1", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_grammar_2", new TableInfo.Column("position_grammar_2", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_grammar_3", new TableInfo.Column("position_grammar_3", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_grammar_4", new TableInfo.Column("position_grammar_4", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("position_grammar_5", new TableInfo.Column("position_grammar_5", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("arabic_break_count", new TableInfo.Column("arabic_break_count", "INTEGER", false, 0, null, 1));
        arabicWordsColumns.put("lemma", new TableInfo.Column("lemma", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("english_meaning", new TableInfo.Column("english_meaning", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("urdu_meaning", new TableInfo.Column("urdu_meaning", "TEXT", false, 0, null, 1));
        arabicWordsColumns.put("ayat_id", new TableInfo.Column("ayat_id", "INTEGER", true, 0, null, 1));
        arabicWordsColumns.put("para_id", new TableInfo.Column("para_id", "INTEGER", true, 0, null, 1));
        Set<ForeignKey> arabicWordsForeignKeys = new LinkedHashSet<>();
        Set<Index> arabicWordsIndices = new LinkedHashSet<>();
        TableInfo arabicWordsExpected = new TableInfo("tbl_arabic_words", arabicWordsColumns, arabicWordsForeignKeys, arabicWordsIndices);
        TableInfo arabicWordsExisting = TableInfo.read(db, "tbl_arabic_words");
        if (!arabicWordsExpected.equals(arabicWordsExisting)) {
            return new ValidationResult(false,
                "tbl_arabic_words(com.quatalin.core.models.DalriBexModel).\n Expected:\n" + arabicWordsExpected + "\n Found:\n" + arabicWordsExisting);
        }

        // Every trigram column is NOT NULL, so each notNull flag is true, with id as the key.
        Map<String, Column> trigramColumns = new LinkedHashMap<>();
        trigramColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        trigramColumns.put("data_1", new TableInfo.Column("data_1", "TEXT", true, 0, null, 1));
        trigramColumns.put("data_2", new TableInfo.Column("data_2", "TEXT", true, 0, null, 1));
        trigramColumns.put("data_3", new TableInfo.Column("data_3", "TEXT", true, 0, null, 1));
        trigramColumns.put("occurrence", new TableInfo.Column("occurrence", "INTEGER", true, 0, null, 1));
        Set<ForeignKey> trigramForeignKeys = new LinkedHashSet<>();
        Set<Index> trigramIndices = new LinkedHashSet<>();
        TableInfo trigramExpected = new TableInfo("trigram", trigramColumns, trigramForeignKeys, trigramIndices);
        TableInfo trigramExisting = TableInfo.read(db, "trigram");
        if (!trigramExpected.equals(trigramExisting)) {
            return new ValidationResult(false,
                "trigram(com.quatalin.core.models.Trigram).\n Expected:\n" + trigramExpected + "\n Found:\n" + trigramExisting);
        }

        // In cities, id is the AUTOINCREMENT key, lat and lng are REAL, and only masjid_id and
        // timezone may be null.
        Map<String, Column> citiesColumns = new LinkedHashMap<>();
        citiesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        citiesColumns.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        citiesColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        citiesColumns.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        citiesColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        citiesColumns.put("iso2", new TableInfo.Column("iso2", "TEXT", true, 0, null, 1));
        citiesColumns.put("iso3", new TableInfo.Column("iso3", "TEXT", true, 0, null, 1));
        citiesColumns.put("masjid_id", new TableInfo.Column("masjid_id", "INTEGER", false, 0, null, 1));
        citiesColumns.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        Set<ForeignKey> citiesForeignKeys = new LinkedHashSet<>();
        // ForeignKey takes the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns, in that order. Here cities.masjid_id maps to
        // masjid.masjid_id with NO ACTION for both, as in the CREATE statement.
        citiesForeignKeys.add(new ForeignKey("masjid", "NO ACTION", "NO ACTION", Arrays.asList("masjid_id"), Arrays.asList("masjid_id")));
        Set<Index> citiesIndices = new LinkedHashSet<>();
        TableInfo citiesExpected = new TableInfo("cities", citiesColumns, citiesForeignKeys, citiesIndices);
        TableInfo citiesExisting = TableInfo.read(db, "cities");
        if (!citiesExpected.equals(citiesExisting)) {
            return new ValidationResult(false,
                "cities(com.quatalin.core.models.CityModel).\n Expected:\n" + citiesExpected + "\n Found:\n" + citiesExisting);
        }

        // calculation_method lists code first and Id second, mirroring its CREATE statement. The
        // primary-key position value marks Id as the key, not its place in the map.
        Map<String, Column> calculationColumns = new LinkedHashMap<>();
        calculationColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        calculationColumns.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        calculationColumns.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        calculationColumns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        Set<ForeignKey> calculationForeignKeys = new LinkedHashSet<>();
        Set<Index> calculationIndices = new LinkedHashSet<>();
        TableInfo calculationExpected = new TableInfo("calculation_method", calculationColumns, calculationForeignKeys, calculationIndices);
        TableInfo calculationExisting = TableInfo.read(db, "calculation_method");
        if (!calculationExpected.equals(calculationExisting)) {
            return new ValidationResult(false,
                "calculation_method(com.quatalin.core.models.CalculationMethodModel).\n Expected:\n" + calculationExpected + "\n Found:\n" + calculationExisting);
        }

        // masjid is the parent of cities, so its masjid_id key must stay in step with the
        // ForeignKey expected on cities.
        Map<String, Column> masjidColumns = new LinkedHashMap<>();
        masjidColumns.put("masjid_id", new TableInfo.Column("masjid_id", "INTEGER", true, 1, null, 1));
        masjidColumns.put("masjid", new TableInfo.Column("masjid", "TEXT", true, 0, null, 1));
        Set<ForeignKey> masjidForeignKeys = new LinkedHashSet<>();
        Set<Index> masjidIndices = new LinkedHashSet<>();
        TableInfo masjidExpected = new TableInfo("masjid", masjidColumns, masjidForeignKeys, masjidIndices);
        TableInfo masjidExisting = TableInfo.read(db, "masjid");
        if (!masjidExpected.equals(masjidExisting)) {
            return new ValidationResult(false,
                "masjid(com.quatalin.core.models.Masjid).\n Expected:\n" + masjidExpected + "\n Found:\n" + masjidExisting);
        }

        // In resemblance_words, all three columns are NOT NULL, id is the key, and there are no
        // relations.
        Map<String, Column> resemblanceColumns = new LinkedHashMap<>();
        resemblanceColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        resemblanceColumns.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, 1));
        resemblanceColumns.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        Set<ForeignKey> resemblanceForeignKeys = new LinkedHashSet<>();
        Set<Index> resemblanceIndices = new LinkedHashSet<>();
        TableInfo resemblanceExpected = new TableInfo("resemblance_words", resemblanceColumns, resemblanceForeignKeys, resemblanceIndices);
        TableInfo resemblanceExisting = TableInfo.read(db, "resemblance_words");
        if (!resemblanceExpected.equals(resemblanceExisting)) {
            return new ValidationResult(false,
                "resemblance_words(com.quatalin.core.models.localNotification.ResemblanceWordsEntity).\n Expected:\n" + resemblanceExpected + "\n Found:\n" + resemblanceExisting);
        }

        // tbl_urdu_mutradif declares every column NOT NULL, so each notNull flag is true, and id
        // is the key.
        Map<String, Column> urduMutradifColumns = new LinkedHashMap<>();
        urduMutradifColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        urduMutradifColumns.put("mutradif_id", new TableInfo.Column("mutradif_id", "INTEGER", true, 0, null, 1));
        urduMutradifColumns.put("alphabet", new TableInfo.Column("alphabet", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("heading", new TableInfo.Column("heading", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("urdu_head_word", new TableInfo.Column("urdu_head_word", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("arabic_without_aerab", new TableInfo.Column("arabic_without_aerab", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("ayaat", new TableInfo.Column("ayaat", "TEXT", true, 0, null, 1));
        urduMutradifColumns.put("total_ayat", new TableInfo.Column("total_ayat", "INTEGER", true, 0, null, 1));
        Set<ForeignKey> urduMutradifForeignKeys = new LinkedHashSet<>();
        Set<Index> urduMutradifIndices = new LinkedHashSet<>();
        TableInfo urduMutradifExpected = new TableInfo("tbl_urdu_mutradif", urduMutradifColumns, urduMutradifForeignKeys, urduMutradifIndices);
        TableInfo urduMutradifExisting = TableInfo.read(db, "tbl_urdu_mutradif");
        if (!urduMutradifExpected.equals(urduMutradifExisting)) {
            return new ValidationResult(false,
                "tbl_urdu_mutradif(com.quatalin.core.models.UrduMutradif).\n Expected:\n" + urduMutradifExpected + "\n Found:\n" + urduMutradifExisting);
        }

        // No column of tbl_dua_Urdu is NOT NULL in its CREATE statement, so every notNull flag
        // here is false.
        Map<String, Column> duaColumns = new LinkedHashMap<>();
        // dua_ID is an ordinary nullable INTEGER, not the key. The key is dua_index.
        duaColumns.put("dua_ID", new TableInfo.Column("dua_ID", "INTEGER", false, 0, null, 1));
        duaColumns.put("dua_title", new TableInfo.Column("dua_title", "TEXT", false, 0, null, 1));
        duaColumns.put("dua_seq", new TableInfo.Column("dua_seq", "INTEGER", false, 0, null, 1));
        duaColumns.put("dua_desc", new TableInfo.Column("dua_desc", "TEXT", false, 0, null, 1));
        duaColumns.put("dua_arabic", new TableInfo.Column("dua_arabic", "TEXT", false, 0, null, 1));
        duaColumns.put("dua_urdu", new TableInfo.Column("dua_urdu", "TEXT", false, 0, null, 1));
        duaColumns.put("dua_eng", new TableInfo.Column("dua_eng", "TEXT", false, 0, null, 1));
        duaColumns.put("dua_ref", new TableInfo.Column("dua_ref", "TEXT", false, 0, null, 1));
        duaColumns.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, 1));
        duaColumns.put("popular", new TableInfo.Column("popular", "INTEGER", false, 0, null, 1));
        // dua_index is the primary key (position 1) but has notNull false. Its CREATE
        // statement declares INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL.
        duaColumns.put("dua_index", new TableInfo.Column("dua_index", "INTEGER", false, 1, null, 1));
        Set<ForeignKey> duaForeignKeys = new LinkedHashSet<>();
        Set<Index> duaIndices = new LinkedHashSet<>();
        TableInfo duaExpected = new TableInfo("tbl_dua_Urdu", duaColumns, duaForeignKeys, duaIndices);
        TableInfo duaExisting = TableInfo.read(db, "tbl_dua_Urdu");
        if (!duaExpected.equals(duaExisting)) {
            return new ValidationResult(false,
                "tbl_dua_Urdu(com.quatalin.core.models.SupplicationModel).\n Expected:\n" + duaExpected + "\n Found:\n" + duaExisting);
        }

        Map<String, Column> lineQuranColumns = new LinkedHashMap<>();
        // ayat_id is the key at position 1 but is nullable, because tbl_LineQuran declares its key
        // through PRIMARY KEY(`ayat_id`) without NOT NULL.
        lineQuranColumns.put("ayat_id", new TableInfo.Column("ayat_id", "INTEGER", false, 1, null, 1));
        lineQuranColumns.put("surat_id", new TableInfo.Column("surat_id", "INTEGER", false, 0, null, 1));
        lineQuranColumns.put("para_id", new TableInfo.Column("para_id", "INTEGER", false, 0, null, 1));
        lineQuranColumns.put("ayat_number", new TableInfo.Column("ayat_number", "INTEGER", false, 0, null, 1));
        lineQuranColumns.put("Line15_PageNo", new TableInfo.Column("Line15_PageNo", "INTEGER", false, 0, null, 1));
        // Line16_PageNo is expected as TEXT, unlike the INTEGER Line15_PageNo beside it, because
        // its CREATE statement declares it that way.
        lineQuranColumns.put("Line16_PageNo", new TableInfo.Column("Line16_PageNo", "TEXT", false, 0, null, 1));
        lineQuranColumns.put("Para_Ruku", new TableInfo.Column("Para_Ruku", "INTEGER", false, 0, null, 1));
        lineQuranColumns.put("Surah_Ruku", new TableInfo.Column("Surah_Ruku", "INTEGER", false, 0, null, 1));
        lineQuranColumns.put("Ruba", new TableInfo.Column("Ruba", "INTEGER", false, 0, null, 1));
        lineQuranColumns.put("Nisf", new TableInfo.Column("Nisf", "INTEGER", false, 0, null, 1));
        lineQuranColumns.put("Salasa", new TableInfo.Column("Salasa", "INTEGER", false, 0, null, 1));
        Set<ForeignKey> lineQuranForeignKeys = new LinkedHashSet<>();
        Set<Index> lineQuranIndices = new LinkedHashSet<>();
        TableInfo lineQuranExpected = new TableInfo("tbl_LineQuran", lineQuranColumns, lineQuranForeignKeys, lineQuranIndices);
        TableInfo lineQuranExisting = TableInfo.read(db, "tbl_LineQuran");
        if (!lineQuranExpected.equals(lineQuranExisting)) {
            return new ValidationResult(false,
                "tbl_LineQuran(com.quatalin.core.models.LineQuranEntity).\n Expected:\n" + lineQuranExpected + "\n Found:\n" + lineQuranExisting);
        }

        // In faham_quran, id is the AUTOINCREMENT key and is NOT NULL. All other columns are
        // nullable.
        Map<String, Column> fahamColumns = new LinkedHashMap<>();
        fahamColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        fahamColumns.put("audio_ref", new TableInfo.Column("audio_ref", "INTEGER", false, 0, null, 1));
        fahamColumns.put("ayat", new TableInfo.Column("ayat", "TEXT", false, 0, null, 1));
        fahamColumns.put("ayat_ahrab", new TableInfo.Column("ayat_ahrab", "TEXT", false, 0, null, 1));
        fahamColumns.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        fahamColumns.put("urdu", new TableInfo.Column("urdu", "TEXT", false, 0, null, 1));
        fahamColumns.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, 1));
        Set<ForeignKey> fahamForeignKeys = new LinkedHashSet<>();
        Set<Index> fahamIndices = new LinkedHashSet<>();
        TableInfo fahamExpected = new TableInfo("faham_quran", fahamColumns, fahamForeignKeys, fahamIndices);
        TableInfo fahamExisting = TableInfo.read(db, "faham_quran");
        if (!fahamExpected.equals(fahamExisting)) {
            return new ValidationResult(false,
                "faham_quran(com.quatalin.core.models.SwipeAyatModel).\n Expected:\n" + fahamExpected + "\n Found:\n" + fahamExisting);
        }

        // In tbl_prayer_notification_content, every column is NOT NULL. The two foreign keys below
        // match the two REFERENCES clauses in its CREATE statement.
        Map<String, Column> prayerNotificationColumns = new LinkedHashMap<>();
        prayerNotificationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        prayerNotificationColumns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        prayerNotificationColumns.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        prayerNotificationColumns.put("prayer_id", new TableInfo.Column("prayer_id", "INTEGER", true, 0, null, 1));
        Set<ForeignKey> prayerNotificationForeignKeys = new LinkedHashSet<>();
        // The arguments follow the same order as for cities: language_id refers to
        // tbl_languages.id with NO ACTION for delete and update.
        prayerNotificationForeignKeys.add(new ForeignKey("tbl_languages", "NO ACTION", "NO ACTION", Arrays.asList("language_id"), Arrays.asList("id")));
        // prayer_id refers to tbl_prayers.id. Both parent tables are validated after this one, so
        // a fault in a parent is reported only if this table matched.
        prayerNotificationForeignKeys.add(new ForeignKey("tbl_prayers", "NO ACTION", "NO ACTION", Arrays.asList("prayer_id"), Arrays.asList("id")));
        Set<Index> prayerNotificationIndices = new LinkedHashSet<>();
        TableInfo prayerNotificationExpected = new TableInfo("tbl_prayer_notification_content", prayerNotificationColumns, prayerNotificationForeignKeys, prayerNotificationIndices);
        TableInfo prayerNotificationExisting = TableInfo.read(db, "tbl_prayer_notification_content");
        if (!prayerNotificationExpected.equals(prayerNotificationExisting)) {
            return new ValidationResult(false,
                "tbl_prayer_notification_content(com.quatalin.core.models.PrayerNotificationContentModel).\n Expected:\n" + prayerNotificationExpected + "\n Found:\n" + prayerNotificationExisting);
        }

        // tbl_prayers has an AUTOINCREMENT id and a NOT NULL prayer name, and the notification
        // content table references it.
        Map<String, Column> prayersColumns = new LinkedHashMap<>();
        prayersColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        prayersColumns.put("prayer", new TableInfo.Column("prayer", "TEXT", true, 0, null, 1));
        Set<ForeignKey> prayersForeignKeys = new LinkedHashSet<>();
        Set<Index> prayersIndices = new LinkedHashSet<>();
        TableInfo prayersExpected = new TableInfo("tbl_prayers", prayersColumns, prayersForeignKeys, prayersIndices);
        TableInfo prayersExisting = TableInfo.read(db, "tbl_prayers");
        if (!prayersExpected.equals(prayersExisting)) {
            return new ValidationResult(false,
                "tbl_prayers(com.quatalin.core.models.PrayersModel).\n Expected:\n" + prayersExpected + "\n Found:\n" + prayersExisting);
        }

        // tbl_languages is validated last and has the same shape as tbl_prayers, with a language
        // name column.
        Map<String, Column> languagesColumns = new LinkedHashMap<>();
        languagesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        languagesColumns.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        Set<ForeignKey> languagesForeignKeys = new LinkedHashSet<>();
        Set<Index> languagesIndices = new LinkedHashSet<>();
        TableInfo languagesExpected = new TableInfo("tbl_languages", languagesColumns, languagesForeignKeys, languagesIndices);
        TableInfo languagesExisting = TableInfo.read(db, "tbl_languages");
        if (!languagesExpected.equals(languagesExisting)) {
            return new ValidationResult(false,
                "tbl_languages(com.quatalin.core.models.LanguageModel).\n Expected:\n" + languagesExpected + "\n Found:\n" + languagesExisting);
        }

        // Reached only when all fourteen tables matched. A valid result carries no message.
        return new ValidationResult(true, null);
    }
}
