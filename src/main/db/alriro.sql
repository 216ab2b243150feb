-- One hadith book database (AlriroDatabase, schema version 1): build/databases.py runs this
-- file once per book of AlriroEnum and then sets book_number to that book's number.
-- The CREATE statements are AlriroDatabaseCallback's. All rows are SAMPLE DATA written for
-- this build (placeholder texts, not hadith texts). The Urdu alriro text is stored shifted, as
-- AppHelpersKt.shiftText writes it.
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `alriro` (`record_id` INTEGER NOT NULL, `alriro_number` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `arabic_without_aeraab` TEXT, `international_number` INTEGER NOT NULL, `status` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `kitab_id` INTEGER NOT NULL, `book_number` INTEGER NOT NULL, `volume` INTEGER NOT NULL, PRIMARY KEY(`record_id`));
CREATE TABLE IF NOT EXISTS `alriro_languages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alriro` TEXT NOT NULL, `baab` TEXT, `kitab` TEXT, `ravi` TEXT, `Takhreej` TEXT, `wazahat` TEXT, `language_id` INTEGER NOT NULL, `alriro_id` INTEGER NOT NULL, `alriro_record_id` INTEGER NOT NULL, FOREIGN KEY(`language_id`) REFERENCES `language`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`alriro_record_id`) REFERENCES `alriro`(`record_id`) ON UPDATE NO ACTION ON DELETE NO ACTION );
INSERT INTO `language` (`id`, `name`) VALUES (1, 'Urdu');
INSERT INTO `language` (`id`, `name`) VALUES (2, 'English');
INSERT INTO `language` (`id`, `name`) VALUES (3, 'Hindi');
INSERT INTO `language` (`id`, `name`) VALUES (4, 'Roman');
INSERT INTO `alriro` (`record_id`, `alriro_number`, `arabic`, `arabic_without_aeraab`, `international_number`, `status`, `bookmarked`, `kitab_id`, `book_number`, `volume`) VALUES (1, 1, 'نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 1', 'نص عربي للمثال 1', 1, 1, 0, 1, 1, 1);
INSERT INTO `alriro` (`record_id`, `alriro_number`, `arabic`, `arabic_without_aeraab`, `international_number`, `status`, `bookmarked`, `kitab_id`, `book_number`, `volume`) VALUES (2, 2, 'نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 2', 'نص عربي للمثال 2', 2, 1, 0, 1, 1, 1);
INSERT INTO `alriro` (`record_id`, `alriro_number`, `arabic`, `arabic_without_aeraab`, `international_number`, `status`, `bookmarked`, `kitab_id`, `book_number`, `volume`) VALUES (3, 3, 'نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 3', 'نص عربي للمثال 3', 3, 2, 0, 2, 1, 1);
INSERT INTO `alriro` (`record_id`, `alriro_number`, `arabic`, `arabic_without_aeraab`, `international_number`, `status`, `bookmarked`, `kitab_id`, `book_number`, `volume`) VALUES (4, 4, 'نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 4', 'نص عربي للمثال 4', 4, 1, 0, 2, 1, 1);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (1, 'ىوًىۄأذزۏخأىوثشأ4أڬتأتشزًأوحىأ+vdpsohأgdwd,', 'باب 1 (نمونہ)', 'کتاب اول (نمونہ)', 'نمونہ راوی', 'نمونہ تخریج', NULL, 1, 1, 1);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (2, 'Sample text of hadith 1 in English (sample data).', 'Chapter 1 (sample)', 'Book One (sample)', 'Sample narrator', 'Sample reference', NULL, 2, 1, 1);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (3, 'ىوًىۄأذزۏخأىوثشأ5أڬتأتشزًأوحىأ+vdpsohأgdwd,', 'باب 2 (نمونہ)', 'کتاب اول (نمونہ)', 'نمونہ راوی', 'نمونہ تخریج', NULL, 1, 2, 2);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (4, 'Sample text of hadith 2 in English (sample data).', 'Chapter 2 (sample)', 'Book One (sample)', 'Sample narrator', 'Sample reference', NULL, 2, 2, 2);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (5, 'ىوًىۄأذزۏخأىوثشأ6أڬتأتشزًأوحىأ+vdpsohأgdwd,', 'باب 3 (نمونہ)', 'کتاب دوم (نمونہ)', 'نمونہ راوی', 'نمونہ تخریج', NULL, 1, 3, 3);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (6, 'Sample text of hadith 3 in English (sample data).', 'Chapter 3 (sample)', 'Book Two (sample)', 'Sample narrator', 'Sample reference', NULL, 2, 3, 3);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (7, 'ىوًىۄأذزۏخأىوثشأ7أڬتأتشزًأوحىأ+vdpsohأgdwd,', 'باب 4 (نمونہ)', 'کتاب دوم (نمونہ)', 'نمونہ راوی', 'نمونہ تخریج', NULL, 1, 4, 4);
INSERT INTO `alriro_languages` (`id`, `alriro`, `baab`, `kitab`, `ravi`, `Takhreej`, `wazahat`, `language_id`, `alriro_id`, `alriro_record_id`) VALUES (8, 'Sample text of hadith 4 in English (sample data).', 'Chapter 4 (sample)', 'Book Two (sample)', 'Sample narrator', 'Sample reference', NULL, 2, 4, 4);
-- query_preference: file count of the content-correction queries run on this database.
CREATE TABLE IF NOT EXISTS `query_preference` (`file_count` INTEGER NOT NULL);
INSERT INTO `query_preference` (`file_count`) VALUES (0);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa246e772c526ac751cef2b6b6e23c9f');
