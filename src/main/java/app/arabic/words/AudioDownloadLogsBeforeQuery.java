/*
 * Selects the audio download log rows whose lastAccessedTime is at most timestamp minus maxAge and
 * returns every match as an AudioDownloadLog in a list. Each call prepares, binds, steps and
 * closes its own statement on the given connection. When no row is old enough the result is an
 * empty list.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.quatalin.core.models.AudioDownloadLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AudioDownloadLogsBeforeQuery implements Function1<SQLiteConnection, List<? extends AudioDownloadLog>> {
    public final long $timestamp;
    public final long $maxAge;

    public AudioDownloadLogsBeforeQuery(long timestamp, long maxAge) {
        this.$timestamp = timestamp;
        this.$maxAge = maxAge;
    }

    @Override
    public final List<AudioDownloadLog> invoke(SQLiteConnection connection) {
        try {
            long timestamp = this.$timestamp;
            long maxAge = this.$maxAge;
            SQLiteStatement statement = connection.prepare("SELECT * FROM tbl_audio_download_log WHERE lastAccessedTime <= ? - ?");
            ArrayList<AudioDownloadLog> list;
            try {
                // Position 1 is the reference time and position 2 is the age subtracted from it.
                // With timestamp 10000 and maxAge 3000, only rows with lastAccessedTime 7000 or
                // less are kept. Swapping the two binds would move the cutoff.
                statement.bindLong(1, timestamp);
                statement.bindLong(2, maxAge);
                // Indexes come from the column names, so they stay valid if the table gains
                // columns or its columns are reordered.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileType");
                int downloadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadId");
                int lastAccessedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastAccessedTime");
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    String fileType = statement.getText(fileTypeIndex);
                    String downloadId = statement.getText(downloadIdIndex);
                    long lastAccessedTime = statement.getLong(lastAccessedTimeIndex);
                    list.add(new AudioDownloadLog(id, fileType, downloadId, lastAccessedTime));
                }
            } finally {
                // The statement is closed in finally, so it is released even if a step fails.
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
