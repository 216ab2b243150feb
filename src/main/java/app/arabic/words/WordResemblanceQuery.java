/*
 * Collects the word column of every resemblance_words row with the given word_id into a list of
 * strings. No match gives an empty list, and the statement is closed whether reading succeeds or
 * fails.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WordResemblanceQuery implements Function1 {
    public final int wordId;

    public WordResemblanceQuery(int wordId) {
        this.wordId = wordId;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.wordId;
        SQLiteConnection connection = (SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT word FROM resemblance_words WHERE word_id = ?");
        try {
            statement.bindLong(1, (long) id);
            ArrayList result = new ArrayList();
            while (statement.step()) {
                // Reads position 0, the only selected column. No isNull check is made, so a NULL
                // word is not filtered out here.
                String word = statement.getText(0);
                result.add(word);
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
