/*
 * Function1 callbacks for alriro and related screens, chosen by caseIndex. Each reads a receiver
 * and an argument fixed at construction plus the value passed to invoke. Index 0 applies a
 * downloaded translation language, 1 reacts to a content sync status, 2 shares a reel file, and 3
 * forwards a tapped word with its index. Any other index runs a raw Room query on a given SQLite
 * connection and returns a list of AlriroWithTranslation. That list is the only result that is not
 * Unit.
 */
package app.alriro.callbacks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.reelsapplication.ReelActivity;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.manager.queryUpdate.SyncStatus;
import com.quatalin.core.models.DerivedWord;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.queryUpdate.UpdateQueriesActivity;

import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.analytics2.ContentRouter;
import app.share.ShareFile;
import app.share.ShareResult;
import fd.WordHeaderSelectHandler;
import dashboard.state.SyncStatusViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

public final class AlriroTaskRunner implements Function1 {
    /**
     * Must fit the types held in receiver and argument: each branch casts them without checking,
     * so a mismatch ends in ClassCastException.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public AlriroTaskRunner(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiverObject = this.receiver;
        Object argumentObject = this.argument;
        switch (this.caseIndex) {
            case 0:
                AlriroViewModel viewModel = (AlriroViewModel) receiverObject;
                AlriroTranslation translation = (AlriroTranslation) argumentObject;
                MutableLiveData translationEvents = viewModel.alriroTranslationEvents;
                AlriroEvents alriroEvents = AlriroEvents.HIDE_DOWNLOADING_DIALOG;
                // postValue, unlike setValue, may be called off the main thread. The hide-dialog
                // event is queued before the new language is applied.
                translationEvents.postValue(new OneTimeValue(alriroEvents));
                Timber.d("runAlriroLanguageQueries success");
                // The language must be stored first. The save call and the listener both read it
                // back through getSelectedAlriroLanguage.
                viewModel.setSelectedAlriroLanguage(translation.getLanguage());
                viewModel.saveAlriroTranslation(viewModel.getSelectedAlriroLanguage());
                // The change is announced twice, both times with the language stored above: as a
                // one-time event on eventObserver and directly to the language change listener.
                viewModel.eventObserver.postValue(new OneTimeValue(AlriroEvents.CHANGE_THE_TRANSLATION));
                viewModel.alriroLanguageChangeListener.dispatchLanguageChange(viewModel.getSelectedAlriroLanguage());
                return Unit.INSTANCE;
            case 1:
                UpdateQueriesActivity activity = (UpdateQueriesActivity) receiverObject;
                // Held as a Lazy and cast at each use. Its value is resolved only inside the three
                // branches that log.
                Object viewModelLazy = activity.viewModelLazy;
                String language = (String) argumentObject;
                // A null status makes this branch do nothing, and the activity stays open.
                SyncStatus stat = (SyncStatus) obj;
                if (stat != null) {
                    // The ordinal chooses the outcome: 0 is failed, 1 is already_updated, 2 is
                    // updated, and 3 does nothing and keeps the activity open. Each of the first
                    // three shows a short toast (length 0), logs a content_update_event with the
                    // source language and the result, then finishes the activity. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int ordinal = stat.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                Toast.makeText(activity, activity.getString(2132019701), 0).show();
                                SyncStatusViewModel syncStatusViewModel = (SyncStatusViewModel) ((Lazy) viewModelLazy).getValue();
                                // linkedMapOf keeps insertion order, source before result. For
                                // language "en", this logs {source=en, result=updated} under the
                                // name content_update_event.
                                syncStatusViewModel.bannerSource.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", language), new Pair("result", "updated")), "content_update_event"));
                                activity.finish();
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(2132017268), 0).show();
                            SyncStatusViewModel syncStatusViewModel2 = (SyncStatusViewModel) ((Lazy) viewModelLazy).getValue();
                            syncStatusViewModel2.bannerSource.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", language), new Pair("result", "already_updated")), "content_update_event"));
                            activity.finish();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(2132019698), 0).show();
                        SyncStatusViewModel syncStatusViewModel3 = (SyncStatusViewModel) ((Lazy) viewModelLazy).getValue();
                        syncStatusViewModel3.bannerSource.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", language), new Pair("result", "failed")), "content_update_event"));
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;

            case 2:
                ReelActivity reelActivity = (ReelActivity) receiverObject;
                HeaderStory headerStory = (HeaderStory) argumentObject;
                OneTimeValue event = (OneTimeValue) obj;
                int defaultValue = ReelActivity.DEFAULT_VALUE;
                ShareResult result = (ShareResult) event.getContentIfUnhandled();
                // When getContentIfUnhandled yields null, nothing is logged or shared.
                if (result == null) return Unit.INSTANCE;
                // ShareFile is the only result handled. Any other ShareResult throws
                // NoWhenBranchMatchedException.
                if (!(result instanceof ShareFile)) throw new NoWhenBranchMatchedException();
                ((ContentRouter) ((Lazy) reelActivity.lazyDependency).getValue()).handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("id", headerStory != null ? headerStory.getId() : null)), "share_header_story"));
                File file = ((ShareFile) result).file;
                String mediaType = ((ShareFile) result).mediaType;
                String mimeType = Intrinsics.areEqual(mediaType, "video") ? "video/*" : "image/*";
                String chooserTitle = Intrinsics.areEqual(mediaType, "video") ? "Share Video" : "Share Image";
                // The authority is the package name plus ".fileprovider" and must match a provider
                // the app declares, or getUriForFile throws.
                Uri fileUri = FileProvider.getUriForFile(reelActivity, reelActivity.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(mimeType);
                intent.putExtra("android.intent.extra.STREAM", fileUri);
                // Flag 1 grants the receiving app read access to the content URI.
                intent.addFlags(1);
                reelActivity.startActivity(Intent.createChooser(intent, chooserTitle));
                return Unit.INSTANCE;

            case 3:
                WordHeaderSelectHandler wordHandler = (WordHeaderSelectHandler) receiverObject;
                DerivedWord word = (DerivedWord) argumentObject;
                Integer startIndex = (Integer) obj;
                // Unboxing throws NullPointerException if invoke receives null.
                int index = startIndex.intValue();
                // The handler gets the word fixed at construction together with the index passed
                // now, boxed again.
                wordHandler.invoke(word, Integer.valueOf(index));
                return Unit.INSTANCE;
            default:
                // Runs _sql on the given connection and maps each row to one alriro paired with
                // one translation.
                final String _sql = (String) receiverObject;
                // Carries the binding function that fills the placeholders in _sql.
                RoomRawQuery binder = (RoomRawQuery) argumentObject;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Fails before anything is prepared when the connection is null.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // prepare sits outside the try, so a failed prepare leaves nothing to close. Once
                // the statement exists, finally closes it on every exit, including the
                // missing-column exceptions below.
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Arguments are bound before the first step, because stepping runs the query
                    // with whatever is bound at that moment.
                    binder.getBindingFunction().invoke(_stmt);
                    // Column positions are resolved once, before any row is read. A name missing
                    // from the result gives -1, and the loop then uses 0 for int fields, null for
                    // optional text, and throws for the two required text columns.
                    int _cursorIndexOfRecordId = SQLiteStatementUtil.getColumnIndex(_stmt, "record_id");
                    int _cursorIndexOfAlriroNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro_number");
                    int _cursorIndexOfArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic");
                    int _cursorIndexOfArabicWithoutAeraab = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_without_aeraab");
                    int _cursorIndexOfInternationalNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "international_number");
                    int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
                    int _cursorIndexOfBookmarked = SQLiteStatementUtil.getColumnIndex(_stmt, "bookmarked");
                    int _cursorIndexOfKitabId = SQLiteStatementUtil.getColumnIndex(_stmt, "kitab_id");
                    int _cursorIndexOfBookNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "book_number");
                    int _cursorIndexOfVolume = SQLiteStatementUtil.getColumnIndex(_stmt, "volume");
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _cursorIndexOfAlriro = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro");
                    int _cursorIndexOfBaab = SQLiteStatementUtil.getColumnIndex(_stmt, "baab");
                    int _cursorIndexOfKitab = SQLiteStatementUtil.getColumnIndex(_stmt, "kitab");
                    int _cursorIndexOfRavi = SQLiteStatementUtil.getColumnIndex(_stmt, "ravi");
                    int _cursorIndexOfTakhreej = SQLiteStatementUtil.getColumnIndex(_stmt, "Takhreej");
                    int _cursorIndexOfWazahat = SQLiteStatementUtil.getColumnIndex(_stmt, "wazahat");
                    int _cursorIndexOfLanguageId = SQLiteStatementUtil.getColumnIndex(_stmt, "language_id");
                    int _cursorIndexOfAlriroId = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro_id");
                    int _cursorIndexOfAlriroRecordId = SQLiteStatementUtil.getColumnIndex(_stmt, "alriro_record_id");
                    // Returned empty when the query matches no rows.
                    ArrayList _result = new ArrayList();
                    // step advances to the next row and returns false once no rows are left, which
                    // ends the loop.
                    while (_stmt.step()) {
                        int _tmpRecordId;
                        if (_cursorIndexOfRecordId == -1) {
                            _tmpRecordId = 0;
                        } else {
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps only the low 32 bits. For example, a stored 4294967297
                            // becomes 1.
                            _tmpRecordId = (int) _stmt.getLong(_cursorIndexOfRecordId);
                        }
                        int _tmpAlriroNumber;
                        if (_cursorIndexOfAlriroNumber == -1) {
                            _tmpAlriroNumber = 0;
                        } else {
                            _tmpAlriroNumber = (int) _stmt.getLong(_cursorIndexOfAlriroNumber);
                        }
                        // arabic, like alriro below, is required. If the column is absent, the
                        // whole query fails with IllegalStateException.
                        final String _tmpArabic;
                        if (_cursorIndexOfArabic == -1) {
                            throw new IllegalStateException("Missing column 'arabic' for a NON-NULL value, column not found in result.");
                        } else {
                            _tmpArabic = _stmt.getText(_cursorIndexOfArabic);
                        }
                        final String _tmpArabicWithoutAeraab;
                        // Optional text becomes null both when the column is absent and when the
                        // row holds SQL NULL. The same rule applies below to baab, kitab, ravi,
                        // Takhreej and wazahat.
                        if (_cursorIndexOfArabicWithoutAeraab == -1 || _stmt.isNull(_cursorIndexOfArabicWithoutAeraab)) {
                            _tmpArabicWithoutAeraab = null;
                        } else {
                            _tmpArabicWithoutAeraab = _stmt.getText(_cursorIndexOfArabicWithoutAeraab);
                        }
                        int _tmpInternationalNumber;
                        if (_cursorIndexOfInternationalNumber == -1) {
                            _tmpInternationalNumber = 0;
                        } else {
                            _tmpInternationalNumber = (int) _stmt.getLong(_cursorIndexOfInternationalNumber);
                        }
                        int _tmpStatus;
                        if (_cursorIndexOfStatus == -1) {
                            _tmpStatus = 0;
                        } else {
                            _tmpStatus = (int) _stmt.getLong(_cursorIndexOfStatus);
                        }
                        int _tmpBookmarked;
                        if (_cursorIndexOfBookmarked == -1) {
                            _tmpBookmarked = 0;
                        } else {
                            _tmpBookmarked = (int) _stmt.getLong(_cursorIndexOfBookmarked);
                        }
                        int _tmpKitabId;
                        if (_cursorIndexOfKitabId == -1) {
                            _tmpKitabId = 0;
                        } else {
                            _tmpKitabId = (int) _stmt.getLong(_cursorIndexOfKitabId);
                        }
                        int _tmpBookNumber;
                        if (_cursorIndexOfBookNumber == -1) {
                            _tmpBookNumber = 0;
                        } else {
                            _tmpBookNumber = (int) _stmt.getLong(_cursorIndexOfBookNumber);
                        }
                        int _tmpVolume;
                        if (_cursorIndexOfVolume == -1) {
                            _tmpVolume = 0;
                        } else {
                            _tmpVolume = (int) _stmt.getLong(_cursorIndexOfVolume);
                        }
                        // The alriro entity takes the first ten columns looked up, and the
                        // translation entity takes the remaining ten.
                        final RoomEntityAlriro _tmp = new RoomEntityAlriro(_tmpRecordId, _tmpAlriroNumber, _tmpArabic, _tmpArabicWithoutAeraab, _tmpInternationalNumber, _tmpStatus, _tmpBookmarked, _tmpKitabId, _tmpBookNumber, _tmpVolume);
                        int _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                        }
                        final String _tmpAlriro;
                        if (_cursorIndexOfAlriro == -1) {
                            throw new IllegalStateException("Missing column 'alriro' for a NON-NULL value, column not found in result.");
                        } else {
                            _tmpAlriro = _stmt.getText(_cursorIndexOfAlriro);
                        }
                        final String _tmpBaab;
                        if (_cursorIndexOfBaab == -1 || _stmt.isNull(_cursorIndexOfBaab)) {
                            _tmpBaab = null;
                        } else {
                            _tmpBaab = _stmt.getText(_cursorIndexOfBaab);
                        }
                        final String _tmpKitab;
                        if (_cursorIndexOfKitab == -1 || _stmt.isNull(_cursorIndexOfKitab)) {
                            _tmpKitab = null;
                        } else {
                            _tmpKitab = _stmt.getText(_cursorIndexOfKitab);
                        }
                        final String _tmpRavi;
                        if (_cursorIndexOfRavi == -1 || _stmt.isNull(_cursorIndexOfRavi)) {
                            _tmpRavi = null;
                        } else {
                            _tmpRavi = _stmt.getText(_cursorIndexOfRavi);
                        }
                        final String _tmpTakhreej;
                        if (_cursorIndexOfTakhreej == -1 || _stmt.isNull(_cursorIndexOfTakhreej)) {
                            _tmpTakhreej = null;
                        } else {
                            _tmpTakhreej = _stmt.getText(_cursorIndexOfTakhreej);
                        }
                        final String _tmpWazahat;
                        if (_cursorIndexOfWazahat == -1 || _stmt.isNull(_cursorIndexOfWazahat)) {
                            _tmpWazahat = null;
                        } else {
                            _tmpWazahat = _stmt.getText(_cursorIndexOfWazahat);
                        }
                        int _tmpLanguageId;
                        if (_cursorIndexOfLanguageId == -1) {
                            _tmpLanguageId = 0;
                        } else {
                            _tmpLanguageId = (int) _stmt.getLong(_cursorIndexOfLanguageId);
                        }
                        int _tmpAlriroId;
                        if (_cursorIndexOfAlriroId == -1) {
                            _tmpAlriroId = 0;
                        } else {
                            _tmpAlriroId = (int) _stmt.getLong(_cursorIndexOfAlriroId);
                        }
                        int _tmpAlriroRecordId;
                        if (_cursorIndexOfAlriroRecordId == -1) {
                            _tmpAlriroRecordId = 0;
                        } else {
                            _tmpAlriroRecordId = (int) _stmt.getLong(_cursorIndexOfAlriroRecordId);
                        }
                        final RoomEntityAlriroLanguage _tmp_1 = new RoomEntityAlriroLanguage(_tmpId, _tmpAlriro, _tmpBaab, _tmpKitab, _tmpRavi, _tmpTakhreej, _tmpWazahat, _tmpLanguageId, _tmpAlriroId, _tmpAlriroRecordId);
                        // Rows are added in the order the query returns them, one
                        // AlriroWithTranslation per row.
                        _result.add(new AlriroWithTranslation(_tmp, _tmp_1));
                    }
                    // The list is returned from inside the try, so finally still closes the
                    // statement after all rows are collected.
                    return _result;
                } finally {
                    _stmt.close();
                }

        }
    }
}
