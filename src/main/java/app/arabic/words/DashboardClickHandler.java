/*
 * One Function1 class that does two unrelated jobs, chosen by kind. Kind 0 forwards a chunk of
 * ayat-id keys to DalriBexDao.fillArabicWords on a stored connection; this is how the DAO's
 * chunked fetch calls back into itself. Any other kind handles a click event that wraps an
 * ItemModel. The PDF items either open the PDF, show a language dialog, or show a message that a
 * download is already running. The understand-Quran and do-and-do-not items either run the action
 * at once or first show a confirmation dialog. target and argument are stored untyped and cast
 * inside invoke according to kind.
 */
package app.arabic.words;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.SQLiteConnection;

import app.analytics.util.TransportComponentFactory;
import app.analytics2.ContentRouter;
import app.dashboard.ui3.ActionConfirmListener;
import melsatix.ui.DialogDismissListener;
import app.dashboard.ui3.RetryListener;
import app.data.OneTimeValue;
import app.data.PreferencesManager;

import com.quatalin.R;
import com.quatalin.common.LocaleUtils;
import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.QuranFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickHandler implements Function1 {
    /**
     * kind picks the branch in invoke. target and argument are stored as Object and only get a
     * type through the casts in that branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DashboardClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts target to DalriBexDao and argument to SQLiteConnection. Every other kind
        // casts them to QuranFragment and DashboardViewModel. If the pairing does not match the
        // kind, the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                // Generic types are erased at run time, so this cast checks only that value is a
                // LongSparseArray.
                LongSparseArray<List<DalriBexModel>> map = (LongSparseArray<List<DalriBexModel>>) value;
                Intrinsics.checkNotNullParameter(map, "_tmpMap");
                ((DalriBexDao) this.target)
                        .fillArabicWords((SQLiteConnection) this.argument, map);
                // Returns Unit.INSTANCE, Kotlin's no-result value, which both branches return.
                return Unit.INSTANCE;
            }
            default: {
                QuranFragment quranFragment = (QuranFragment) this.target;
                DashboardViewModel viewModel = (DashboardViewModel) this.argument;
                ContentRouter contentRouter = viewModel.getRouter();
                OneTimeValue event = (OneTimeValue) value;
                // When this yields null, nothing is shown or sent, and Unit is still returned.
                Object contentIfUnhandled = event.getContentIfUnhandled();
                ItemModel it = (ItemModel) contentIfUnhandled;
                String str2;
                if (it != null) {
                    switch (it.getAction()) {
                        // The download status decides what happens for the sixteen-line PDF.
                        // COMPLETE opens it, NOT_STARTED shows the language dialog with false, and
                        // any other status only shows the message. The click event is sent
                        // afterwards in all three cases.
                        case SIXTEEN_LINE_QURAN_PDF:
                            str2 = "click_sixteen_line_quran_pdf";
                            if (it.getStatus() != DownloadStatus.COMPLETE) {
                                if (it.getStatus() != DownloadStatus.NOT_STARTED) {
                                    Utilities.showMessage(quranFragment.getActivity(), "Already Downloading!");
                                } else {
                                    FragmentActivity activity = quranFragment.getActivity();
                                    if (activity != null) {
                                        // If the fragment has no activity, the dialog is skipped,
                                        // but the click event below is still sent.
                                        QuranFragment.showLanguageDialog(activity, quranFragment.getViewModel(), false);
                                    }
                                }
                            } else {
                                quranFragment.getViewModel().openSixteenLineQuran();
                            }
                            TransportComponentFactory.sendSessionEvent(str2, contentRouter);
                            break;
                        // Mirrors the sixteen-line branch with the status checks inverted, and
                        // passes true to showLanguageDialog.
                        case FIFTEEN_LINE_QURAN_PDF:
                            str2 = "click_fifteen_line_quran_pdf";
                            if (it.getStatus() != DownloadStatus.COMPLETE) {
                                // As in the sixteen-line case, an in-progress status here only
                                // shows a message before the click event is sent.
                                if (it.getStatus() == DownloadStatus.NOT_STARTED) {
                                    FragmentActivity activity2 = quranFragment.getActivity();
                                    if (activity2 != null) {
                                        QuranFragment.showLanguageDialog(activity2, quranFragment.getViewModel(), true);
                                    }
                                } else {
                                    Utilities.showMessage(quranFragment.getActivity(), "Already Downloading!");
                                }
                            } else {
                                quranFragment.getViewModel().openFifteenLineQuran();
                            }
                            TransportComponentFactory.sendSessionEvent(str2, contentRouter);
                            break;
                        // Both actions share one path, and no analytics event is sent here, unlike
                        // the PDF cases.
                        case UNDERSTAND_QURAN:
                        case DO_AND_DO_NOT: {
                            Context context = quranFragment.getActivity();
                            if (context != null) {
                                Action action = it.getAction();
                                Language savedLanguage = LocaleUtils.getSavedLanguage(context);
                                // The flag is read only for English because of short-circuit
                                // evaluation. With English and the flag false, the dialog is
                                // shown. With English and the flag true, the action runs at once.
                                // With any other language, the action runs at once and the
                                // preference is never read.
                                if (savedLanguage != Language.ENGLISH || new PreferencesManager().getBoolean(quranFragment.languageDontShowAgainKey)) {
                                    quranFragment.onActionClicked(action);
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle(context.getString(R.string.avialable_only_in_urdu_lang));
                                    String str4 = context.getString(R.string.text_avialable_only_in_urdu_lang);
                                    builder.setMessage(str4);
                                    String string = context.getString(R.string.confirm);
                                    // The confirm and don't-show-again buttons each get a listener
                                    // holding the fragment and the chosen action. Cancel gets a
                                    // DialogDismissListener with no arguments.
                                    ActionConfirmListener listener = new ActionConfirmListener(quranFragment, action);
                                    builder.setPositiveButton(string, listener);
                                    builder.setNegativeButton(context.getString(R.string.cancel), new DialogDismissListener());
                                    String string2 = context.getString(R.string.dont_show_again);
                                    RetryListener listener2 = new RetryListener(quranFragment, action);
                                    builder.setNeutralButton(string2, listener2);
                                    builder.create().show();
                                }
                            }
                            break;
                        }
                        // Other actions are ignored.
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
