/*
 * Looks up one row of tbl_QuranComplete by its id and turns it into a single AllTranslations
 * object. The instance holds only the id. The caller passes a SQLiteConnection into invoke, which
 * prepares the query, binds the id, finds each column's position by name, reads the first row and
 * closes the statement. The five integer columns and the arabic and arabic_tajweed columns are
 * read without a null check, while every other text column maps SQL NULL to null. When no row
 * matches, invoke throws IllegalStateException instead of returning null, so callers must pass an
 * id that exists.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.AllTranslations;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Kotlin's Function1 so the lookup can be handed to code that calls invoke with an open
 * connection. The parameter and return types are raw Object, so the argument is cast inside invoke
 * and the caller must cast the result back to AllTranslations.
 */
public final class AllTranslationsQuery implements Function1 {
    /**
     * Row id to look up. It is set once in the constructor and only read in invoke, so the same
     * instance can be run again, and each run builds a new AllTranslations object.
     */
    public final int ayatId;

    /**
     * Stores the id without checking it. A negative or unknown id is only found out when invoke
     * gets no row and throws.
     */
    public AllTranslationsQuery(int ayatId) {
        this.ayatId = ayatId;
    }

    /**
     * Runs the lookup on the given connection and either returns a non-null AllTranslations or
     * throws; it never returns null.
     */
    @Override
    public final Object invoke(Object value) {
        // Widens the int id to long because bindLong takes a long. For example, an id of 255 binds
        // as 255L with the same value, and a negative id keeps its sign.
        long rowId = this.ayatId;
        // The cast throws ClassCastException if the argument is not a SQLiteConnection. A null
        // argument passes the cast and is rejected by the next line, which reports the parameter
        // name _connection.
        SQLiteConnection connection = (SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");

        // Because of select *, the column set comes from the table at run time. That is why every
        // field below is found by name rather than by position, and the table's column order does
        // not matter here.
        SQLiteStatement stmt = connection.prepare("select * from tbl_QuranComplete where id = ?");
        // The statement is prepared before the try, so a failing prepare leaves nothing to close.
        // Once prepare succeeds, the finally block releases the statement on both the return path
        // and the throw path.
        try {
            // Binds the id to the only ? placeholder. SQLite parameter indexes start at 1, so
            // index 1 is the first placeholder.
            stmt.bindLong(1, rowId);

            // Each lookup maps a column name to its position in this statement's result. The 56
            // positions are found once, before stepping, and reused when the row is read. A column
            // added here must also be read below and passed in the matching constructor slot, and
            // the name must match the table's column name exactly.
            int id = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int surat_id = SQLiteStatementUtil.getColumnIndex(stmt, "surat_id");
            int para_id = SQLiteStatementUtil.getColumnIndex(stmt, "para_id");
            int ayat_number = SQLiteStatementUtil.getColumnIndex(stmt, "ayat_number");
            int bookmark = SQLiteStatementUtil.getColumnIndex(stmt, "bookmark");
            int notes = SQLiteStatementUtil.getColumnIndex(stmt, "notes");
            int aai = SQLiteStatementUtil.getColumnIndex(stmt, "aai");
            int tq = SQLiteStatementUtil.getColumnIndex(stmt, "tq");
            int najfi = SQLiteStatementUtil.getColumnIndex(stmt, "najfi");
            int botvi = SQLiteStatementUtil.getColumnIndex(stmt, "botvi");
            int tafseer_moudoodi = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_moudoodi");
            int moudoodi = SQLiteStatementUtil.getColumnIndex(stmt, "moudoodi");
            int k_iman = SQLiteStatementUtil.getColumnIndex(stmt, "k_iman");
            int translation_roman_urdu = SQLiteStatementUtil.getColumnIndex(stmt, "translation_roman_urdu");
            int translation_english = SQLiteStatementUtil.getColumnIndex(stmt, "translation_english");
            int translation_urdu = SQLiteStatementUtil.getColumnIndex(stmt, "translation_urdu");
            int translation_mufti_taqi = SQLiteStatementUtil.getColumnIndex(stmt, "translation_mufti_taqi");
            int hindi_nazar = SQLiteStatementUtil.getColumnIndex(stmt, "hindi_nazar");
            int hindi_thanvi = SQLiteStatementUtil.getColumnIndex(stmt, "hindi_thanvi");
            int taqi_tafseer = SQLiteStatementUtil.getColumnIndex(stmt, "taqi_tafseer");
            int roman_urdu_jalandhri = SQLiteStatementUtil.getColumnIndex(stmt, "roman_urdu_jalandhri");
            int zj = SQLiteStatementUtil.getColumnIndex(stmt, "zj");
            int translation_moudoodi_hindi = SQLiteStatementUtil.getColumnIndex(stmt, "translation_moudoodi_hindi");
            int translation_abdul_salam = SQLiteStatementUtil.getColumnIndex(stmt, "translation_abdul_salam");
            int translation_fizilal = SQLiteStatementUtil.getColumnIndex(stmt, "translation_fizilal");
            int translation_tibyan = SQLiteStatementUtil.getColumnIndex(stmt, "translation_tibyan");
            int translation_nipali = SQLiteStatementUtil.getColumnIndex(stmt, "translation_nipali");
            int translation_marathi = SQLiteStatementUtil.getColumnIndex(stmt, "translation_marathi");
            int translation_moudoodi_english = SQLiteStatementUtil.getColumnIndex(stmt, "translation_moudoodi_english");
            int translation_pir_karam_shah = SQLiteStatementUtil.getColumnIndex(stmt, "translation_pir_karam_shah");
            int translation_al_burhan_bil_quran = SQLiteStatementUtil.getColumnIndex(stmt, "translation_al_burhan_bil_quran");
            int translation_gojri = SQLiteStatementUtil.getColumnIndex(stmt, "translation_gojri");
            int telugu = SQLiteStatementUtil.getColumnIndex(stmt, "telugu");
            int tafseer_tafheem_english = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_tafheem_english");
            int tafseer_abdul_salam = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_abdul_salam");
            int kaseer = SQLiteStatementUtil.getColumnIndex(stmt, "kaseer");
            int tafseer_tibyan = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_tibyan");
            int tafseer_fizilal = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_fizilal");
            int tafseer_moudoodi_hindi = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_moudoodi_hindi");
            int empty_translation_or_tafseer = SQLiteStatementUtil.getColumnIndex(stmt, "empty_translation_or_tafseer");
            int arabic = SQLiteStatementUtil.getColumnIndex(stmt, "arabic");
            int tafseer_karam_shah = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_karam_shah");
            int tafseer_tadabbar_ul_quran = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_tadabbar_ul_quran");
            int translation_hindi_taqi_usmani = SQLiteStatementUtil.getColumnIndex(stmt, "translation_hindi_taqi_usmani");
            int tafseer_al_burhan_bil_quran = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_al_burhan_bil_quran");
            int translation_muttafiqa = SQLiteStatementUtil.getColumnIndex(stmt, "translation_muttafiqa");
            int translation_wahiduddin_khan = SQLiteStatementUtil.getColumnIndex(stmt, "translation_wahiduddin_khan");
            int tafseer_wahiduddin_khan = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_wahiduddin_khan");
            int translation_wahiduddin_khan_english = SQLiteStatementUtil.getColumnIndex(stmt, "translation_wahiduddin_khan_english");
            int tafseer_wahiduddin_khan_english = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_wahiduddin_khan_english");
            int arabic_resemblance = SQLiteStatementUtil.getColumnIndex(stmt, "arabic_resemblance");
            int translation_spanish_isa_garcia = SQLiteStatementUtil.getColumnIndex(stmt, "translation_spanish_isa_garcia");
            int translation_punjabi_roshan_kakar = SQLiteStatementUtil.getColumnIndex(stmt, "translation_punjabi_roshan_kakar");
            int translation_punjabi_gurmukhi = SQLiteStatementUtil.getColumnIndex(stmt, "translation_punjabi_gurmukhi");
            int arabic_tajweed = SQLiteStatementUtil.getColumnIndex(stmt, "arabic_tajweed");
            int tafseer_ahsan_ul_bayan = SQLiteStatementUtil.getColumnIndex(stmt, "tafseer_ahsan_ul_bayan");
            // Declared without a value. The compiler accepts the return below only because the
            // else branch throws, so _result is assigned on every path that reaches the return.
            AllTranslations _result;
            // step() moves to the first result row and returns false when there is none. Only this
            // first row is read; any later row with the same id is ignored.
            if (stmt.step()) {
                // Each _tmp local is final and assigned exactly once, in one branch of its if/else
                // or in a single statement. The compiler checks this, so a missing assignment
                // fails to compile rather than passing an unset value.
                final int _tmpId;
                // Integer columns come back as long and are narrowed by a cast that keeps only the
                // low 32 bits. Values from -2147483648 to 2147483647 come through unchanged, so 42
                // stays 42. These five integer columns have no null check.
                _tmpId = (int) ((stmt.getLong(id)));

                final int _tmpSurat_id;
                _tmpSurat_id = (int) ((stmt.getLong(surat_id)));

                final int _tmpPara_id;
                _tmpPara_id = (int) ((stmt.getLong(para_id)));

                final int _tmpAyat_number;
                _tmpAyat_number = (int) ((stmt.getLong(ayat_number)));

                final int _tmpBookmark;
                // bookmark is read as a number, like the id columns, so a stored 1 reaches the
                // model as the int 1.
                _tmpBookmark = (int) ((stmt.getLong(bookmark)));

                // From here on, each nullable text column follows one pattern: isNull is checked
                // first so a SQL NULL becomes Java null, and getText is called only otherwise.
                // Stored text is passed on as read.
                final String _tmpNotes;
                if (stmt.isNull(notes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = stmt.getText(notes);
                }

                final String _tmpAai;
                if (stmt.isNull(aai)) {
                    _tmpAai = null;
                } else {
                    _tmpAai = stmt.getText(aai);
                }

                final String _tmpTq;
                if (stmt.isNull(tq)) {
                    _tmpTq = null;
                } else {
                    _tmpTq = stmt.getText(tq);
                }

                final String _tmpNajfi;
                if (stmt.isNull(najfi)) {
                    _tmpNajfi = null;
                } else {
                    _tmpNajfi = stmt.getText(najfi);
                }

                final String _tmpBotvi;
                if (stmt.isNull(botvi)) {
                    _tmpBotvi = null;
                } else {
                    _tmpBotvi = stmt.getText(botvi);
                }

                final String _tmpTafseer_moudoodi;
                if (stmt.isNull(tafseer_moudoodi)) {
                    _tmpTafseer_moudoodi = null;
                } else {
                    _tmpTafseer_moudoodi = stmt.getText(tafseer_moudoodi);
                }

                final String _tmpMoudoodi;
                if (stmt.isNull(moudoodi)) {
                    _tmpMoudoodi = null;
                } else {
                    _tmpMoudoodi = stmt.getText(moudoodi);
                }

                final String _tmpK_iman;
                if (stmt.isNull(k_iman)) {
                    _tmpK_iman = null;
                } else {
                    _tmpK_iman = stmt.getText(k_iman);
                }

                // The reads do not depend on the order of the getters, since each one uses the
                // position found above. What matters is that each local ends up in its own
                // constructor slot.
                final String _tmpTranslation_roman_urdu;
                if (stmt.isNull(translation_roman_urdu)) {
                    _tmpTranslation_roman_urdu = null;
                } else {
                    _tmpTranslation_roman_urdu = stmt.getText(translation_roman_urdu);
                }

                final String _tmpTranslation_english;
                if (stmt.isNull(translation_english)) {
                    _tmpTranslation_english = null;
                } else {
                    _tmpTranslation_english = stmt.getText(translation_english);
                }

                final String _tmpTranslation_urdu;
                if (stmt.isNull(translation_urdu)) {
                    _tmpTranslation_urdu = null;
                } else {
                    _tmpTranslation_urdu = stmt.getText(translation_urdu);
                }

                final String _tmpTranslation_mufti_taqi;
                if (stmt.isNull(translation_mufti_taqi)) {
                    _tmpTranslation_mufti_taqi = null;
                } else {
                    _tmpTranslation_mufti_taqi = stmt.getText(translation_mufti_taqi);
                }

                final String _tmpHindi_nazar;
                if (stmt.isNull(hindi_nazar)) {
                    _tmpHindi_nazar = null;
                } else {
                    _tmpHindi_nazar = stmt.getText(hindi_nazar);
                }

                final String _tmpHindi_thanvi;
                if (stmt.isNull(hindi_thanvi)) {
                    _tmpHindi_thanvi = null;
                } else {
                    _tmpHindi_thanvi = stmt.getText(hindi_thanvi);
                }

                final String _tmpTaqi_tafseer;
                if (stmt.isNull(taqi_tafseer)) {
                    _tmpTaqi_tafseer = null;
                } else {
                    _tmpTaqi_tafseer = stmt.getText(taqi_tafseer);
                }

                final String _tmpRoman_urdu_jalandhri;
                if (stmt.isNull(roman_urdu_jalandhri)) {
                    _tmpRoman_urdu_jalandhri = null;
                } else {
                    _tmpRoman_urdu_jalandhri = stmt.getText(roman_urdu_jalandhri);
                }

                final String _tmpZj;
                if (stmt.isNull(zj)) {
                    _tmpZj = null;
                } else {
                    _tmpZj = stmt.getText(zj);
                }

                final String _tmpTranslation_moudoodi_hindi;
                if (stmt.isNull(translation_moudoodi_hindi)) {
                    _tmpTranslation_moudoodi_hindi = null;
                } else {
                    _tmpTranslation_moudoodi_hindi = stmt.getText(translation_moudoodi_hindi);
                }

                final String _tmpTranslation_abdul_salam;
                if (stmt.isNull(translation_abdul_salam)) {
                    _tmpTranslation_abdul_salam = null;
                } else {
                    _tmpTranslation_abdul_salam = stmt.getText(translation_abdul_salam);
                }

                final String _tmpTranslation_fizilal;
                if (stmt.isNull(translation_fizilal)) {
                    _tmpTranslation_fizilal = null;
                } else {
                    _tmpTranslation_fizilal = stmt.getText(translation_fizilal);
                }

                final String _tmpTranslation_tibyan;
                if (stmt.isNull(translation_tibyan)) {
                    _tmpTranslation_tibyan = null;
                } else {
                    _tmpTranslation_tibyan = stmt.getText(translation_tibyan);
                }

                final String _tmpTranslation_nipali;
                if (stmt.isNull(translation_nipali)) {
                    _tmpTranslation_nipali = null;
                } else {
                    _tmpTranslation_nipali = stmt.getText(translation_nipali);
                }

                final String _tmpTranslation_marathi;
                if (stmt.isNull(translation_marathi)) {
                    _tmpTranslation_marathi = null;
                } else {
                    _tmpTranslation_marathi = stmt.getText(translation_marathi);
                }

                final String _tmpTranslation_moudoodi_english;
                if (stmt.isNull(translation_moudoodi_english)) {
                    _tmpTranslation_moudoodi_english = null;
                } else {
                    _tmpTranslation_moudoodi_english = stmt.getText(translation_moudoodi_english);
                }

                final String _tmpTranslation_pir_karam_shah;
                if (stmt.isNull(translation_pir_karam_shah)) {
                    _tmpTranslation_pir_karam_shah = null;
                } else {
                    _tmpTranslation_pir_karam_shah = stmt.getText(translation_pir_karam_shah);
                }

                final String _tmpTranslation_al_burhan_bil_quran;
                if (stmt.isNull(translation_al_burhan_bil_quran)) {
                    _tmpTranslation_al_burhan_bil_quran = null;
                } else {
                    _tmpTranslation_al_burhan_bil_quran = stmt.getText(translation_al_burhan_bil_quran);
                }

                // translation_gojri is read here among the translation columns. In the constructor
                // call, though, it is passed much later, right after
                // _tmpTafseer_al_burhan_bil_quran. Reading order and argument order are
                // independent.
                final String _tmpTranslation_gojri;
                if (stmt.isNull(translation_gojri)) {
                    _tmpTranslation_gojri = null;
                } else {
                    _tmpTranslation_gojri = stmt.getText(translation_gojri);
                }

                final String _tmpTelugu;
                if (stmt.isNull(telugu)) {
                    _tmpTelugu = null;
                } else {
                    _tmpTelugu = stmt.getText(telugu);
                }

                final String _tmpTafseer_tafheem_english;
                if (stmt.isNull(tafseer_tafheem_english)) {
                    _tmpTafseer_tafheem_english = null;
                } else {
                    _tmpTafseer_tafheem_english = stmt.getText(tafseer_tafheem_english);
                }

                final String _tmpTafseer_abdul_salam;
                if (stmt.isNull(tafseer_abdul_salam)) {
                    _tmpTafseer_abdul_salam = null;
                } else {
                    _tmpTafseer_abdul_salam = stmt.getText(tafseer_abdul_salam);
                }

                final String _tmpKaseer;
                if (stmt.isNull(kaseer)) {
                    _tmpKaseer = null;
                } else {
                    _tmpKaseer = stmt.getText(kaseer);
                }

                final String _tmpTafseer_tibyan;
                if (stmt.isNull(tafseer_tibyan)) {
                    _tmpTafseer_tibyan = null;
                } else {
                    _tmpTafseer_tibyan = stmt.getText(tafseer_tibyan);
                }

                final String _tmpTafseer_fizilal;
                if (stmt.isNull(tafseer_fizilal)) {
                    _tmpTafseer_fizilal = null;
                } else {
                    _tmpTafseer_fizilal = stmt.getText(tafseer_fizilal);
                }

                final String _tmpTafseer_moudoodi_hindi;
                if (stmt.isNull(tafseer_moudoodi_hindi)) {
                    _tmpTafseer_moudoodi_hindi = null;
                } else {
                    _tmpTafseer_moudoodi_hindi = stmt.getText(tafseer_moudoodi_hindi);
                }

                // empty_translation_or_tafseer is read like any other nullable text column;
                // nothing here looks at its contents.
                final String _tmpEmpty_translation_or_tafseer;
                if (stmt.isNull(empty_translation_or_tafseer)) {
                    _tmpEmpty_translation_or_tafseer = null;
                } else {
                    _tmpEmpty_translation_or_tafseer = stmt.getText(empty_translation_or_tafseer);
                }

                // Unlike the columns around it, arabic is read without an isNull check, and
                // whatever getText returns for it goes straight into the model.
                final String _tmpArabic;
                _tmpArabic = stmt.getText(arabic);

                final String _tmpTafseer_karam_shah;
                if (stmt.isNull(tafseer_karam_shah)) {
                    _tmpTafseer_karam_shah = null;
                } else {
                    _tmpTafseer_karam_shah = stmt.getText(tafseer_karam_shah);
                }

                final String _tmpTafseer_tadabbar_ul_quran;
                if (stmt.isNull(tafseer_tadabbar_ul_quran)) {
                    _tmpTafseer_tadabbar_ul_quran = null;
                } else {
                    _tmpTafseer_tadabbar_ul_quran = stmt.getText(tafseer_tadabbar_ul_quran);
                }

                final String _tmpTranslation_hindi_taqi_usmani;
                if (stmt.isNull(translation_hindi_taqi_usmani)) {
                    _tmpTranslation_hindi_taqi_usmani = null;
                } else {
                    _tmpTranslation_hindi_taqi_usmani = stmt.getText(translation_hindi_taqi_usmani);
                }

                final String _tmpTafseer_al_burhan_bil_quran;
                if (stmt.isNull(tafseer_al_burhan_bil_quran)) {
                    _tmpTafseer_al_burhan_bil_quran = null;
                } else {
                    _tmpTafseer_al_burhan_bil_quran = stmt.getText(tafseer_al_burhan_bil_quran);
                }

                final String _tmpTranslation_muttafiqa;
                if (stmt.isNull(translation_muttafiqa)) {
                    _tmpTranslation_muttafiqa = null;
                } else {
                    _tmpTranslation_muttafiqa = stmt.getText(translation_muttafiqa);
                }

                final String _tmpTranslation_wahiduddin_khan;
                if (stmt.isNull(translation_wahiduddin_khan)) {
                    _tmpTranslation_wahiduddin_khan = null;
                } else {
                    _tmpTranslation_wahiduddin_khan = stmt.getText(translation_wahiduddin_khan);
                }

                final String _tmpTafseer_wahiduddin_khan;
                if (stmt.isNull(tafseer_wahiduddin_khan)) {
                    _tmpTafseer_wahiduddin_khan = null;
                } else {
                    _tmpTafseer_wahiduddin_khan = stmt.getText(tafseer_wahiduddin_khan);
                }

                final String _tmpTranslation_wahiduddin_khan_english;
                if (stmt.isNull(translation_wahiduddin_khan_english)) {
                    _tmpTranslation_wahiduddin_khan_english = null;
                } else {
                    _tmpTranslation_wahiduddin_khan_english = stmt.getText(translation_wahiduddin_khan_english);
                }

                final String _tmpTafseer_wahiduddin_khan_english;
                if (stmt.isNull(tafseer_wahiduddin_khan_english)) {
                    _tmpTafseer_wahiduddin_khan_english = null;
                } else {
                    _tmpTafseer_wahiduddin_khan_english = stmt.getText(tafseer_wahiduddin_khan_english);
                }

                final String _tmpArabic_resemblance;
                if (stmt.isNull(arabic_resemblance)) {
                    _tmpArabic_resemblance = null;
                } else {
                    _tmpArabic_resemblance = stmt.getText(arabic_resemblance);
                }

                final String _tmpTranslation_spanish_isa_garcia;
                if (stmt.isNull(translation_spanish_isa_garcia)) {
                    _tmpTranslation_spanish_isa_garcia = null;
                } else {
                    _tmpTranslation_spanish_isa_garcia = stmt.getText(translation_spanish_isa_garcia);
                }

                final String _tmpTranslation_punjabi_roshan_kakar;
                if (stmt.isNull(translation_punjabi_roshan_kakar)) {
                    _tmpTranslation_punjabi_roshan_kakar = null;
                } else {
                    _tmpTranslation_punjabi_roshan_kakar = stmt.getText(translation_punjabi_roshan_kakar);
                }

                // translation_punjabi_gurmukhi is read before arabic_tajweed, but in the
                // constructor call the two swap places and _tmpArabic_tajweed comes first. Keep
                // the argument positions matched to the AllTranslations constructor parameters
                // when editing either list.
                final String _tmpTranslation_punjabi_gurmukhi;
                if (stmt.isNull(translation_punjabi_gurmukhi)) {
                    _tmpTranslation_punjabi_gurmukhi = null;
                } else {
                    _tmpTranslation_punjabi_gurmukhi = stmt.getText(translation_punjabi_gurmukhi);
                }

                // arabic_tajweed, like arabic, skips the null check and calls getText directly.
                final String _tmpArabic_tajweed;
                _tmpArabic_tajweed = stmt.getText(arabic_tajweed);

                final String _tmpTafseer_ahsan_ul_bayan;
                if (stmt.isNull(tafseer_ahsan_ul_bayan)) {
                    _tmpTafseer_ahsan_ul_bayan = null;
                } else {
                    _tmpTafseer_ahsan_ul_bayan = stmt.getText(tafseer_ahsan_ul_bayan);
                }
                // Builds the model from 56 values passed by position: the five ints first, then
                // the text fields. Java checks only the types here, so two String arguments
                // swapped by mistake would still compile and put text in the wrong field.
                _result = new AllTranslations(_tmpId,_tmpSurat_id,_tmpPara_id,_tmpAyat_number,_tmpBookmark,_tmpNotes,_tmpAai,_tmpTq,_tmpNajfi,_tmpBotvi,_tmpTafseer_moudoodi,_tmpMoudoodi,_tmpK_iman,_tmpTranslation_roman_urdu,_tmpTranslation_english,_tmpTranslation_urdu,_tmpTranslation_mufti_taqi,_tmpHindi_nazar,_tmpHindi_thanvi,_tmpTaqi_tafseer,_tmpRoman_urdu_jalandhri,_tmpZj,_tmpTranslation_moudoodi_hindi,_tmpTranslation_abdul_salam,_tmpTranslation_fizilal,_tmpTranslation_tibyan,_tmpTranslation_nipali,_tmpTranslation_marathi,_tmpTranslation_moudoodi_english,_tmpTranslation_pir_karam_shah,_tmpTranslation_al_burhan_bil_quran,_tmpTelugu,_tmpTafseer_tafheem_english,_tmpTafseer_abdul_salam,_tmpKaseer,_tmpTafseer_tibyan,_tmpTafseer_fizilal,_tmpTafseer_moudoodi_hindi,_tmpEmpty_translation_or_tafseer,_tmpArabic,_tmpTafseer_karam_shah,_tmpTafseer_tadabbar_ul_quran,_tmpTranslation_hindi_taqi_usmani,_tmpTafseer_al_burhan_bil_quran,_tmpTranslation_gojri,_tmpTranslation_muttafiqa,_tmpTranslation_wahiduddin_khan,_tmpTafseer_wahiduddin_khan,_tmpTranslation_wahiduddin_khan_english,_tmpTafseer_wahiduddin_khan_english,_tmpArabic_resemblance,_tmpTranslation_spanish_isa_garcia,_tmpTranslation_punjabi_roshan_kakar, _tmpArabic_tajweed,_tmpTranslation_punjabi_gurmukhi,_tmpTafseer_ahsan_ul_bayan);
            } else {
                // Reached when no row has the given id. The exception carries a fixed message and
                // propagates after the finally block has closed the statement.
                final String _errorMsg = "The query result was empty, but expected a single row to return a NON-NULL object of type 'com.quatalin.core.models.AllTranslations'.";
                throw new IllegalStateException(_errorMsg);
            }
            return _result;
        } finally {
            stmt.close();
        }
    }
}
