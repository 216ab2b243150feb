/*
 * Combines two unrelated jobs, selected by kind. Kind 0 runs a raw Room query and returns
 * DoAndDoNotData entries, each paired with the Arabic word details loaded for its id. Any other
 * kind handles a dashboard tile click: it unwraps an ItemModel from a OneTimeValue and switches on
 * its action to open a screen, send analytics through the view model's ContentRouter, or show a
 * snackbar. The three Object fields hold different types on each path, so a kind that mismatches
 * the stored objects fails with ClassCastException.
 */
package app.arabic.words;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.AiWebviewActivity;
import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.QuranChapterListSource;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.DoAndDoNotData;
import com.quatalin.core.models.DoAndDoNotEntity;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.QuranFragment;
import com.quatalin.dashboard.melsatix.MelsatixActivity;
import com.quatalin.fahmulQuran.FahmulQuranActivity;
import com.quatalin.faqs.FaqActivity;
import com.quatalin.quran.bookmarks.BookmarkActivity;
import com.quatalin.quran.search.QuranSearchActivity;
import com.quatalin.quran.surahAndParah.SurahAndParahActivity;
import com.quatalin.subject.AllSubjectQuranActivity;
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity;
import com.quatalin.urduMutradif.UrduMutradifActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import app.analytics.AnalyticsLogger;
import app.analytics.util.TransportComponentFactory;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.analytics2.ContentRouter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.collection.LongSparseArray;

public final class QuranItemClickHandler implements Function1 {
    /**
     * 0 selects the query path; every other value selects the click path.
     */
    public final int kind;

    /**
     * Holds the SQL string for kind 0 and the QuranFragment otherwise.
     */
    public final Object primary;

    /**
     * Holds the RoomRawQuery that binds parameters for kind 0 and the DashboardViewModel
     * otherwise.
     */
    public final Object secondary;

    /**
     * Holds the DalriBexDao that fills word lists for kind 0 and the View that receives snackbars
     * otherwise.
     */
    public final Object tertiary;

    /**
     * The constructor takes kind last, unlike the field order.
     */
    public QuranItemClickHandler(final Object primary, final Object secondary,
            final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                final SQLiteConnection connection = (SQLiteConnection) object;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The statement is prepared from primary; the finally below closes it on every
                // exit, including the IllegalStateException thrown mid-loop.
                final SQLiteStatement _stmt = connection.prepare((String) primary);
                try {
                    ((RoomRawQuery) secondary).getBindingFunction().invoke(_stmt);
                    // getColumnIndex returns -1 for a missing column instead of throwing. Each
                    // field read below checks for -1 and falls back to null or 0, so a query that
                    // selects only some of these columns still works.
                    final int _columnIndexOfShouldDo = SQLiteStatementUtil.getColumnIndex(_stmt, "shouldDo");
                    final int _columnIndexOfDoNotDo = SQLiteStatementUtil.getColumnIndex(_stmt, "doNotDo");
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    final int _columnIndexOfTranslation =
                            SQLiteStatementUtil.getColumnIndex(_stmt, "translation");
                    final int _columnIndexOfTafseer = SQLiteStatementUtil.getColumnIndex(_stmt, "tafseer");
                    // Keys are row ids, and each key maps to one list that fillArabicWords fills.
                    // Rows sharing an id therefore share the same list object.
                    final LongSparseArray<List<DalriBexModel>> _collectionArabicWords =
                            new LongSparseArray<>();
                    // First pass collects the ids whose Arabic words must be loaded
                    while (_stmt.step()) {
                        final long _key = _stmt.getLong(_columnIndexOfId);
                        // The check keeps the first list for a repeated id, so each distinct id
                        // gets exactly one list.
                        if (!_collectionArabicWords.containsKey(_key)) {
                            _collectionArabicWords.put(_key, new ArrayList<>());
                        }
                    }
                    // reset rewinds the statement and keeps its bindings, so the second loop sees
                    // the same rows. The relation load runs between the two passes so that every
                    // list is filled before rows are turned into results.
                    _stmt.reset();
                    ((DalriBexDao) tertiary).fillArabicWords(connection, _collectionArabicWords);
                    final List<DoAndDoNotData> _result =
                            new ArrayList();
                    while (_stmt.step()) {
                        final String _tmpShouldDo;
                        if (_columnIndexOfShouldDo == -1 || _stmt.isNull(_columnIndexOfShouldDo)) {
                            _tmpShouldDo = null;
                        } else {
                            _tmpShouldDo = _stmt.getText(_columnIndexOfShouldDo);
                        }
                        final String _tmpDoNotDo;
                        if (_columnIndexOfDoNotDo == -1 || _stmt.isNull(_columnIndexOfDoNotDo)) {
                            _tmpDoNotDo = null;
                        } else {
                            _tmpDoNotDo = _stmt.getText(_columnIndexOfDoNotDo);
                        }
                        // Unlike the text columns, id has no isNull check; a missing column gives
                        // 0, and SQLite reads a NULL integer as 0 through getLong.
                        final int _tmpId;
                        if (_columnIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = (int)_stmt.getLong(_columnIndexOfId);
                        }
                        final String _tmpTranslation;
                        if (_columnIndexOfTranslation == -1 || _stmt.isNull(_columnIndexOfTranslation)) {
                            _tmpTranslation = null;
                        } else {
                            _tmpTranslation = _stmt.getText(_columnIndexOfTranslation);
                        }
                        final String _tmpTafseer;
                        if (_columnIndexOfTafseer == -1 || _stmt.isNull(_columnIndexOfTafseer)) {
                            _tmpTafseer = null;
                        } else {
                            _tmpTafseer = _stmt.getText(_columnIndexOfTafseer);
                        }
                        // The entity is built in column order: shouldDo, doNotDo, id, translation
                        // and tafseer.
                        final DoAndDoNotEntity _tmpDoAndDoNot =
                                new DoAndDoNotEntity(_tmpShouldDo, _tmpDoNotDo,
                                        _tmpId, _tmpTranslation, _tmpTafseer);
                        // The lookup uses the raw long id, the same key stored in the first pass,
                        // rather than the narrowed _tmpId.
                        final List<DalriBexModel> _tmpWordDetailsCollection =
                                (List<DalriBexModel>)_collectionArabicWords.get(_stmt.getLong(_columnIndexOfId));
                        // A null here means this row's id was not collected in the first pass; the
                        // whole query then aborts with IllegalStateException.
                        if (_tmpWordDetailsCollection == null) {
                            throw new IllegalStateException("Required value was null.");
                        } else {
                            _result.add(new DoAndDoNotData(_tmpDoAndDoNot, _tmpWordDetailsCollection));
                        }
                    }
                    // The return happens inside try, so the finally still closes the statement.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                final QuranFragment fragment = (QuranFragment)primary;
                // The router is fetched once and reused for every analytics event below.
                final ContentRouter contentRouter = ((DashboardViewModel)secondary).getRouter();
                final View view = (View)tertiary;
                final OneTimeValue oneTimeValue = (OneTimeValue)object;
                // A null OneTimeValue, or null content inside it, skips everything, and the method
                // just returns Unit.
                if (oneTimeValue != null){
                    final ItemModel itemModel = (ItemModel)oneTimeValue.getContentIfUnhandled();
                    if (itemModel != null){
                        // This is posted for every click whose content is present, including
                        // actions that fall to the default case.
                        DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                        // Most cases open a screen and report an event through the router;
                        // SEARCH_IN_QURAN, URDU_MUTRADIFAAT and the two PDF variants report
                        // nothing.
                        switch (itemModel.getAction()) {
                            case SEARCH_WITH_AALIM360: {
                                final FragmentActivity activity = fragment.getActivity();
                                // getActivity is null while the fragment is detached, so the
                                // screen opens only if the activity is present; the click_ai360
                                // event is sent either way.
                                if (activity != null) {
                                    activity.startActivity(new Intent(activity, AiWebviewActivity.class));
                                }
                                contentRouter.handleEvent(new AnalyticsModel(
                                        MapsKt.linkedMapOf(new Pair[]{new Pair(
                                                "source", "quran_tile")}), "click_ai360"));
                                break;
                            }
                            case QURAN: {
                                final FragmentActivity activity2 = fragment.getActivity();
                                if (activity2 != null) {
                                    // Here both the event and the launch sit inside the null
                                    // check, so a detached fragment sends nothing. The source is
                                    // the action's enum name, for example "QURAN".
                                    contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(
                                            new Pair[]{new Pair(
                                                    "source", itemModel.getAction().name())}),
                                            "click_quran"));
                                    final Intent intent = new Intent((Context)activity2,
                                            (Class)SurahAndParahActivity.class);
                                    intent.putExtra("COMING_SOURCE", QuranChapterListSource.QURAN);
                                    activity2.startActivity(intent);
                                }
                                break;
                            }
                            // This behaves like QURAN, including the QURAN list source; only the
                            // reported source differs, being "AL_QURAN".
                            case AL_QURAN: {
                                final FragmentActivity activity3 = fragment.getActivity();
                                if (activity3 != null) {
                                    contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(
                                            new Pair[]{new Pair(
                                                    "source", itemModel.getAction().name())}),
                                            "click_quran"));
                                    final Intent intent2 = new Intent((Context)activity3,
                                            (Class)SurahAndParahActivity.class);
                                    intent2.putExtra("COMING_SOURCE", QuranChapterListSource.QURAN);
                                    activity3.startActivity(intent2);
                                }
                                break;
                            }
                            case OPEN_FIFTEEN_LINE_QURAN: {
                                // From here on, most launches go through fragment.startActivity
                                // rather than a null-checked activity. The OPEN_ variants pass the
                                // PDF list sources and report no event.
                                final Intent intent3 = new Intent(fragment.getActivity(),
                                        (Class)SurahAndParahActivity.class);
                                intent3.putExtra("COMING_SOURCE", QuranChapterListSource
                                        ._15_LINE_PDF_QURAN);
                                fragment.startActivity(intent3);
                                break;
                            }
                            case OPEN_SIXTEEN_LINE_QURAN: {
                                final Intent intent4 = new Intent(fragment.getActivity(),
                                        (Class)SurahAndParahActivity.class);
                                intent4.putExtra("COMING_SOURCE", QuranChapterListSource
                                        ._16_LINE_PDF_QURAN);
                                fragment.startActivity(intent4);
                                break;
                            }
                            // Unlike its PDF counterpart, this case sends a session event after
                            // launching, through TransportComponentFactory rather than
                            // handleEvent.
                            case FIFTEEN_LINE_QURAN: {
                                final Intent intent5 = new Intent(fragment.getActivity(),
                                        (Class)SurahAndParahActivity.class);
                                intent5.putExtra("COMING_SOURCE", QuranChapterListSource
                                        ._15_LINE_QURAN);
                                fragment.startActivity(intent5);
                                TransportComponentFactory.sendSessionEvent("click_fifteen_line_quran",
                                        contentRouter);
                                break;
                            }
                            case QURAN_SUBJECTS: {
                                fragment.startActivity(new Intent(fragment.getActivity(),
                                        (Class)AllSubjectQuranActivity.class));
                                contentRouter.handleEvent(new AnalyticsModel("click_subjects"));
                                break;
                            }
                            case BOOKMARK: {
                                fragment.startActivity(new Intent(fragment.getActivity(),
                                        (Class)BookmarkActivity.class));
                                contentRouter.handleEvent(new AnalyticsModel("click_bookmark"));
                                break;
                            }
                            // Opens search without reporting any event.
                            case SEARCH_IN_QURAN: {
                                fragment.startActivity(new Intent(fragment.getActivity(),
                                        (Class)QuranSearchActivity.class));
                                break;
                            }
                            case FAHHMUL_QURAN: {
                                fragment.startActivity(new Intent(fragment.getActivity(),
                                        (Class)FahmulQuranActivity.class));
                                contentRouter.handleEvent(new AnalyticsModel(
                                        "click_fahm_ul_quran"));
                                break;
                            }
                            // WORD_BY_WORD and RECITATION both reuse SurahAndParahActivity and
                            // differ only in the COMING_SOURCE extra and the event name.
                            case WORD_BY_WORD: {
                                final Intent intent6 = new Intent(fragment.getActivity(),
                                        (Class)SurahAndParahActivity.class);
                                intent6.putExtra("COMING_SOURCE", QuranChapterListSource
                                        .WORD_BY_WORD_QURAN);
                                fragment.startActivity(intent6);
                                TransportComponentFactory.sendSessionEvent(
                                        "click_word_by_word_ayat", contentRouter);
                                break;
                            }
                            case RECITATION: {
                                final Intent intent7 = new Intent(fragment.getActivity(),
                                        (Class)SurahAndParahActivity.class);
                                intent7.putExtra("COMING_SOURCE", QuranChapterListSource
                                        .RECITATION);
                                fragment.startActivity(intent7);
                                TransportComponentFactory.sendSessionEvent("click_recitation",
                                        contentRouter);
                                break;
                            }
                            case NOTES: {
                                final Intent intent8 = new Intent(fragment.getActivity(),
                                        (Class)AddNotesActivity.class);
                                intent8.putExtra("navToCategories", true);
                                fragment.startActivity(intent8);
                                TransportComponentFactory.sendSessionEvent("click_note",
                                        contentRouter);
                                break;
                            }
                            case SHARED_NOTES: {
                                // No screen is launched for this action; the coming-soon string is
                                // shown as a snackbar on the tertiary View.
                                String string = fragment.getString(R.string.om_coming_soon);
                                Intrinsics.checkNotNullExpressionValue(string,
                                        "getString(...)");
                                AppUtilsKt.showSnackbar(view, string);
                                break;
                            }
                            case FREE_QURAN_EDUCATION: {
                                final FragmentActivity activity4 = fragment.getActivity();
                                // The URL is opened with the generic VIEW action, so whichever app
                                // handles the link receives it. The session event is sent even
                                // when no activity is available.
                                if (activity4 != null) {
                                    activity4.startActivity(new Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse("https://www.youtube.com/ExampleChannel")));
                                }
                                TransportComponentFactory.sendSessionEvent(
                                        "click_free_quran_education", contentRouter);
                                break;
                            }
                            case FAQ: {
                                final FragmentActivity activity5 = fragment.getActivity();
                                if (activity5 != null) {
                                    activity5.startActivity(new Intent((Context)activity5,
                                            (Class)FaqActivity.class));
                                }
                                // This event is logged through AnalyticsLogger with a fixed source
                                // instead of handleEvent, and the router is passed along.
                                AnalyticsLogger.logEvent("click_faq", MapsKt.linkedMapOf(
                                        new Pair[]{new Pair(
                                                "source", "quran_section")}), contentRouter);
                                break;
                            }
                            case URDU_MUTRADIFAAT: {
                                // requireContext throws if the fragment has no context, unlike the
                                // null-tolerant getActivity checks above.
                                fragment.startActivity(new Intent(fragment.requireContext(),
                                        (Class)UrduMutradifActivity.class));
                                break;
                            }
                            case MELSATIX_UN_NABI: {
                                fragment.startActivity(new Intent(fragment.requireContext(),
                                        (Class)MelsatixActivity.class));
                                contentRouter.handleEvent(new AnalyticsModel(
                                        "click_melsatix_un_nabi"));
                                break;
                            }
                            // Actions without a case end up here and do nothing beyond the
                            // permission post above.
                            default: {
                                break;
                            }
                        }
                    }
                }
                // Unit is returned whether or not a click was handled.
                return Unit.INSTANCE;
            }
        }
    }
}
