/*
 * Runs one of three unrelated callbacks chosen by the action code, with target holding the
 * branch's captured value and arg its argument. Action 0 refreshes the view model's verses
 * adapter, action 1 runs a single-row tracker query for the captured date on a SQLite connection,
 * and any other action marks a captured download item complete. Any throwable from these branches
 * goes through rethrow, which throws the same object again without wrapping it.
 */
package app.quran.ui;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.core.models.namazTrackerModel.TrackerEntity;
import com.quatalin.quran.QuranViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuranActionHandler implements Function1 {
    public final int action;
    public final Object target;

    /**
     * Note the argument order: target comes before the action code.
     */
    public QuranActionHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int action = this.action;
            Object target = this.target;
            // 0: list loaded, 1: tracker lookup by date, otherwise: download finished
            switch (action) {
                case 0:
                    {
                        QuranViewModel viewModel = (QuranViewModel) target;
                        viewModel.getVersesAdapter().notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        String date = (String) target;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // LIMIT 1 means step runs at most once, so only the first matching row
                        // becomes the entity; with no match, null is returned.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM tbl_tracker WHERE date = ? LIMIT 1");
                        TrackerEntity entity;
                        try {
                            statement.bindText(1, date);
                            // Column indexes are looked up before step, so a missing id or date
                            // column throws before any row is read.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                            if (statement.step()) {
                                long id = statement.getLong(idIndex);
                                String entityDate = statement.getText(dateIndex);
                                entity = new TrackerEntity(id, entityDate);
                            } else {
                                entity = null;
                            }
                        } finally {
                            // Closing in finally releases the statement both on success and when
                            // binding or reading throws.
                            statement.close();
                        }
                        return entity;
                    }
                default:
                    {
                        ItemModel item = (ItemModel) target;
                        // The argument must be a non-null Unit; its value is otherwise unused.
                        Intrinsics.checkNotNullParameter((Unit) arg, "it");
                        item.setStatus(DownloadStatus.COMPLETE);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from closing the statement) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
