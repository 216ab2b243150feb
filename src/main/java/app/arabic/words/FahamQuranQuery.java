/*
 * Reads one page of up to 30 rows from faham_quran, ordered by id and starting after offset rows,
 * and returns them as an ArrayList of SwipeAyatModel. The offset is fixed per instance. invoke
 * receives the connection, binds the offset, finds column positions by name and maps each row,
 * turning NULL into null for every column except id. The statement is closed in the finally block
 * whether reading succeeds or throws.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.SwipeAyatModel;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FahamQuranQuery implements Function1 {
    public final int offset;

    public FahamQuranQuery(int offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        int offset = this.offset;
        SQLiteConnection connection = (SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");

        // ORDER BY id keeps pages stable. Offset 0 returns the first 30 ids, offset 30 the next
        // 30, and an offset past the last row returns an empty list rather than an error.
        SQLiteStatement stmt = connection.prepare("SELECT * FROM faham_quran ORDER BY id LIMIT 30 OFFSET ?");
        try {
            stmt.bindLong(1, (long) offset);
            int id = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int audio_ref = SQLiteStatementUtil.getColumnIndex(stmt, "audio_ref");
            int ayat = SQLiteStatementUtil.getColumnIndex(stmt, "ayat");
            int ayat_ahrab = SQLiteStatementUtil.getColumnIndex(stmt, "ayat_ahrab");
            int count = SQLiteStatementUtil.getColumnIndex(stmt, "count");
            int urdu = SQLiteStatementUtil.getColumnIndex(stmt, "urdu");
            int english = SQLiteStatementUtil.getColumnIndex(stmt, "english");

            ArrayList<SwipeAyatModel> result = new ArrayList<>();
            while (stmt.step()) {
                // id is the only column read without a null check. audio_ref and count are boxed
                // as Integer so a NULL can reach the model as null.
                final int _tmpId = (int) stmt.getLong(id);

                final Integer _tmpAudio_ref;
                if (stmt.isNull(audio_ref)) {
                    _tmpAudio_ref = null;
                } else {
                    _tmpAudio_ref = (int) stmt.getLong(audio_ref);
                }

                final String _tmpAyat;
                if (stmt.isNull(ayat)) {
                    _tmpAyat = null;
                } else {
                    _tmpAyat = stmt.getText(ayat);
                }

                final String _tmpAyat_ahrab;
                if (stmt.isNull(ayat_ahrab)) {
                    _tmpAyat_ahrab = null;
                } else {
                    _tmpAyat_ahrab = stmt.getText(ayat_ahrab);
                }

                final Integer _tmpCount;
                if (stmt.isNull(count)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = (int) stmt.getLong(count);
                }

                final String _tmpUrdu;
                if (stmt.isNull(urdu)) {
                    _tmpUrdu = null;
                } else {
                    _tmpUrdu = stmt.getText(urdu);
                }

                final String _tmpEnglish;
                if (stmt.isNull(english)) {
                    _tmpEnglish = null;
                } else {
                    _tmpEnglish = stmt.getText(english);
                }

                result.add(new SwipeAyatModel(
                        _tmpId, _tmpAudio_ref, _tmpAyat, _tmpAyat_ahrab, _tmpCount, _tmpUrdu, _tmpEnglish
                ));
            }
            // Returned even when empty. The finally block closes the statement before control
            // reaches the caller.
            return result;
        } finally {
            stmt.close();
        }
    }
}
