/*
 * Returns one random row from one of two word tables, building a QuranicWordModel from its named
 * columns. Each getter runs a fresh query, so two calls to the same getter can give different
 * words. Both getters return null when the query gives no cursor or the table is empty, so callers
 * must handle null.
 */
package app.data.local;

import android.database.Cursor;

import app.data2.QuranicWordHolder;
import app.error.DatabaseAccess;

import com.quatalin.core.models.QuranicWordModel;

/**
 * The dashboard's word of the day: one random row of a word-by-word table on every call, the Urdu
 * table (Dr Farhat) first and the English one second.
 */
public final class DatabaseRepository implements QuranicWordHolder {
    public final DatabaseAccess database;

    public DatabaseRepository(DatabaseAccess database) {
        this.database = database;
    }

    @Override
    public final QuranicWordModel getFirstWord() {
        return randomWord("tbl_word_by_word_new");
    }

    @Override
    public final QuranicWordModel getSecondWord() {
        return randomWord("word_by_word_english");
    }

    private QuranicWordModel randomWord(String table) {
        // ORDER BY RANDOM() LIMIT 1 orders the whole table randomly and keeps its first row.
        Cursor c = database.query("Select * from " + table + " order by RANDOM() limit 1");
        if (c == null) {
            return null;
        }
        try {
            if (c.getCount() == 0) {
                return null;
            }
            // getColumnIndexOrThrow throws if a column is missing, and the finally block still
            // closes the cursor in that case.
            return new QuranicWordModel(
                    c.getInt(c.getColumnIndexOrThrow("ayat_number")),
                    c.getInt(c.getColumnIndexOrThrow("surat_id")),
                    c.getString(c.getColumnIndexOrThrow("arabic")),
                    c.getString(c.getColumnIndexOrThrow("translation")),
                    c.getInt(c.getColumnIndexOrThrow("id")),
                    c.getInt(c.getColumnIndexOrThrow("para_id")));
        } finally {
            c.close();
        }
    }
}
