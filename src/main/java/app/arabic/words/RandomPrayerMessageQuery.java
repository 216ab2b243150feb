/*
 * Picks one message at random from tbl_prayer_notification_content for the language and prayer ids
 * fixed at construction, so repeated calls may return different rows.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RandomPrayerMessageQuery implements Function1 {
    public final int languageId;

    public final int prayerId;

    public RandomPrayerMessageQuery(final int languageId, final int prayerId) {
        this.languageId = languageId;
        this.prayerId = prayerId;
    }

    @Override
    public final Object invoke(Object object) {
        final int languageId = this.languageId;
        final int prayerId = this.prayerId;
        final SQLiteConnection connection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        final SQLiteStatement _stmt = connection.prepare(
                "SELECT message FROM tbl_prayer_notification_content where language_id = ? and prayer_id = ? ORDER BY RANDOM() LIMIT 1");
        // The language id is widened explicitly and the prayer id implicitly by bindLong; both
        // bind the same way.
        final long _languageId = languageId;
        try {
            _stmt.bindLong(1, _languageId);
            _stmt.bindLong(2, prayerId);
            // The result is null both when no row matches and when the chosen message is NULL. The
            // finally block closes the statement after the value is computed.
            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
        } finally {
            _stmt.close();
        }
    }
}
