/*
 * A single Function1 that runs one of four actions, chosen by caseId, with the target and the
 * argument cast per case. Case 0 runs a callback on a failure. Case 1 handles a failed translation
 * download on a QuranViewModel. Case 2 looks up a tracker row id by date. Every other id marks an
 * ItemModel as complete. Any Throwable thrown inside a case is rethrown as the same object.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.ItemModel;
import com.quatalin.quran.QuranViewModel;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

public final class MultiActionFunction implements Function1 {
    public final int caseId;
    public final Object target;

    public MultiActionFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (caseId) {
                case 0: {
                    Function0 callback = (Function0) target;
                    // The Throwable is checked only for null; the callback gets no argument and
                    // never sees it.
                    Intrinsics.checkNotNullParameter((Throwable) value, "it");
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                case 1: {
                    QuranViewModel viewModel = (QuranViewModel) target;
                    Throwable throwable = (Throwable) value;
                    Intrinsics.checkNotNullParameter(throwable, "it");

                    // The error is printed and the progress notification cancelled, and then the
                    // translation download is reported as ended despite the failure.
                    throwable.printStackTrace();
                    // Without a notification manager the cancel step is skipped, but the end event
                    // is still posted.
                    if (viewModel.notificationManager != null) {
                        viewModel.notificationManager.cancel(viewModel.notificationId);
                    }

                    viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.DOWNLOAD_TRANSLATION_END));
                    return Unit.INSTANCE;
                }

                case 2: {
                    String date = (String) target;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    Intrinsics.checkNotNullParameter(connection, "_connection");

                    // The date is bound as the only parameter instead of being joined into the SQL
                    // text.
                    SQLiteStatement statement = connection.prepare("SELECT id FROM tbl_tracker WHERE date = ?");
                    try {
                        statement.bindText(1, date);
                        // Returns the id of the first matching row, or 0L when no row has that
                        // date.
                        return statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        // The statement is closed whether the lookup succeeds or throws.
                        statement.close();
                    }
                }

                default: {
                    ItemModel item = (ItemModel) target;
                    // The Unit argument only has to be non-null; a completed call marks the item
                    // COMPLETE.
                    Intrinsics.checkNotNullParameter((Unit) value, "it");
                    item.setStatus(DownloadStatus.COMPLETE);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
