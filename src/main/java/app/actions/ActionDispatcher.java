/*
 * A single Function1 that runs one of four actions, chosen by caseId, with both the target and the
 * argument cast to the types that case expects. Case 0 passes a non-null Throwable on to a
 * MultiActionFunction. Case 1 reads every AlarmStateEntity row through a SQLite connection into
 * AlarmEntity objects. Case 2 records download progress on an ItemModel. Every other id handles
 * one-time referral events for an UmrahWinnersFragment. Any Throwable thrown inside a case is
 * rethrown as the same object.
 */
package app.actions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import persistence.AlarmStateDao;

import app.alarm.storage.AlarmEntity;

import android.content.Intent;
import android.net.Uri;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.referralLink.UmrahWinnersFragment;

import androidx.room.util.SQLiteStatementUtil;

import app.alarm.AlarmCustomData;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import androidx.navigation.fragment.NavHostFragment;

import app.lanrolix.DismissEvent;
import app.lanrolix.ReferralEvent;
import app.lanrolix.WatchVideoClick;

import kotlin.Unit;

import java.util.ArrayList;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the case; 0, 1 and 2 have their own branches, and every other value takes the
     * default one.
     */
    public final int caseId;
    public final Object target;

    public ActionDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (caseId) {
                case 0: {
                    MultiActionFunction function = (MultiActionFunction) target;
                    Throwable throwable = (Throwable) value;
                    // A null argument fails here with the parameter name "it", before the wrapped
                    // function runs.
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    function.invoke(throwable);
                    return Unit.INSTANCE;
                }

                case 1: {
                    AlarmStateDao alarmDb = (AlarmStateDao) target;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    Intrinsics.checkNotNullParameter(connection, "_connection");

                    SQLiteStatement stmt = connection.prepare("SELECT * FROM AlarmStateEntity");
                    try {
                        // Columns are looked up by name, so the code does not rely on the column
                        // order that SELECT * returns.
                        int columnTypeIndex = SQLiteStatementUtil.getColumnIndex(stmt, "type");
                        int columnTriggerIndex = SQLiteStatementUtil.getColumnIndex(stmt, "triggerTime");
                        int columnPayloadIndex = SQLiteStatementUtil.getColumnIndex(stmt, "dataPayload");
                        int columnIdIndex = SQLiteStatementUtil.getColumnIndex(stmt, "id");

                        ArrayList<AlarmEntity> result = new ArrayList<AlarmEntity>();

                        // One AlarmEntity is added per row; an empty table gives an empty list.
                        while (stmt.step()) {
                            int alarmType = (int) stmt.getLong(columnTypeIndex);
                            long triggerTimeMs = stmt.getLong(columnTriggerIndex);

                            String payloadJson;
                            // A NULL payload is read as a null string, so the converter below is
                            // skipped and customData stays null.
                            if (stmt.isNull(columnPayloadIndex)) {
                                payloadJson = null;
                            } else {
                                payloadJson = stmt.getText(columnPayloadIndex);
                            }

                            AlarmCustomData customData = null;
                            if (payloadJson != null) {
                                customData = alarmDb.converters.toCustomData(payloadJson);
                            }

                            // Type and id are stored as integers in SQLite and narrowed from long
                            // to int.
                            int alarmId = (int) stmt.getLong(columnIdIndex);

                            // The constructor takes type, id, trigger time and data in that order,
                            // which is not the order the columns are read in.
                            result.add(new AlarmEntity(alarmType, alarmId, triggerTimeMs, customData));
                        }
                        return result;
                    } finally {
                        // The statement is closed even when a column lookup or the payload
                        // converter throws.
                        stmt.close();
                    }
                }

                case 2: {
                    ItemModel item = (ItemModel) target;
                    int progress = ((Integer) value).intValue();

                    // The status is set to IN_PROGRESS on every update and then replaced by
                    // COMPLETE only when progress is exactly 100; for example, 42 leaves
                    // IN_PROGRESS and 100 ends as COMPLETE.
                    item.setStatus(DownloadStatus.IN_PROGRESS);
                    if (progress == 100) {
                        item.setStatus(DownloadStatus.COMPLETE);
                    }
                    // The progress number is stored after the status change.
                    item.getProgress().set(progress);
                    return Unit.INSTANCE;
                }

                default: {
                    UmrahWinnersFragment fragment = (UmrahWinnersFragment) target;

                    // A null result from the OneTimeValue means there is nothing to handle, and
                    // the method returns without acting.
                    ReferralEvent event = (ReferralEvent) ((OneTimeValue<?>) value).getContentIfUnhandled();
                    if (event == null) {
                        return Unit.INSTANCE;
                    }

                    if (event instanceof DismissEvent) {
                        // A dismiss event closes this screen by popping the fragment's navigation
                        // back stack.
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else if (event instanceof WatchVideoClick) {
                        WatchVideoClick click = (WatchVideoClick) event;
                        // The video URL is opened with a VIEW intent; other event types fall
                        // through with no action.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(click.videoUrl));
                        intent.addFlags(268435456);
                        fragment.requireContext().startActivity(intent);
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // The original Throwable is thrown unchanged, so callers see the same exception type
            // that the case raised.
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so this cast never fails; it lets the caller throw a
        // checked Throwable without declaring it.
        throw (T) thrown;
    }
}
