/*
 * Sets lastAccessedTime to the given timestamp on every tbl_audio_download_log row whose
 * downloadId matches. A downloadId with no row updates nothing.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateAudioLastAccessQuery implements Function1<SQLiteConnection, Unit> {
    public final long $timestamp;
    public final String $downloadId;

    public UpdateAudioLastAccessQuery(long timestamp, String downloadId) {
        this.$timestamp = timestamp;
        this.$downloadId = downloadId;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        try {
            long timestamp = this.$timestamp;
            String downloadId = this.$downloadId;
            SQLiteStatement statement = connection.prepare("UPDATE tbl_audio_download_log SET lastAccessedTime = ? WHERE downloadId = ?");
            try {
                // Position 1 is the new time in the SET clause and position 2 is the downloadId in
                // the WHERE clause. Swapping them would bind the time as the key.
                statement.bindLong(1, timestamp);
                statement.bindText(2, downloadId);
                // One step runs the UPDATE. It returns no rows to read.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
