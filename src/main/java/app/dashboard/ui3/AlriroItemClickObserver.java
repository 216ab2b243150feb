/*
 * Observes OneTimeValue wrappers of ItemModel clicks and acts only on the HADITHS action. Position
 * -1 posts permission on the fragment's view model, starts the bookmark activity and logs an
 * analytics event. Any other position is matched to an AlriroEnum and logged. The book is then
 * opened through the fragment if its database file exists, or a download is offered in a dialog.
 * In English, the positions of AL_SILSIAL_TUS_SAHIHA and MUSNAD first show a notice dialog unless
 * the fragment's dontShowAgainKey preference is true. The dialog listeners in this package hold
 * the fragment and the position or enum, so they can finish whichever path was chosen.
 */
package app.dashboard.ui3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import com.quatalin.common.LocaleUtils;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.AlriroFragment;
import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;

import java.util.NoSuchElementException;

import app.data.PreferencesManager;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Reacts to alriro item clicks. Position -1 opens bookmarks; other positions open a downloaded
 * book or offer its download.
 */
public final class AlriroItemClickObserver implements androidx.lifecycle.Observer {
    /**
     * Read only for its router. File checks and the permission post go through the fragment's own
     * view model instead.
     */
    public final DashboardViewModel viewModel;
    /**
     * Supplies the context, file utilities, the dontShowAgainKey preference key and openBook, and
     * is handed to the dialog listeners.
     */
    public final AlriroFragment fragment;

    public AlriroItemClickObserver(DashboardViewModel dashboardViewModel, AlriroFragment alriroFragment) {
        this.viewModel = dashboardViewModel;
        this.fragment = alriroFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Fetched before any null check, so getRouter runs on every change, including a null value
        // or empty content.
        ContentRouter eventHandler = this.viewModel.getRouter();
        Context context;
        OneTimeValue oneTimeValue = (OneTimeValue)obj;
        if (oneTimeValue != null) {
            // A null result ends the call with no effect.
            ItemModel itemModel = (ItemModel)oneTimeValue.getContentIfUnhandled();
            if (itemModel != null) {
                // Only HADITHS items are routed; every other action falls to the default case and
                // does nothing.
                switch (itemModel.getAction()) {
                    case HADITHS: {
                        // -1 is the bookmarks entry, not a book position.
                        if (itemModel.getPosition() == -1) {
                            // The permission is posted before the bookmark activity starts, and
                            // the analytics event is sent after it.
                            DashboardViewModel.postPermissionGranted(this.fragment.getViewModel());
                            this.fragment.startActivity(new Intent(this.fragment.getActivity(), AlriroBookmarkActivity.class));
                            eventHandler.handleEvent(new AnalyticsModel("click_alriro_bookmark"));
                        } else {
                            AlriroEnum alriroEnum = null;
                            // The position must match some AlriroEnum number. Otherwise
                            // NoSuchElementException is thrown below, before any analytics event
                            // is sent.
                            for (AlriroEnum candidate : AlriroEnum.values()) {
                                if (candidate.getNumber() == itemModel.getPosition()) {
                                    alriroEnum = candidate;
                                    break;
                                }
                            }
                            if (alriroEnum == null) {
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                            // The book_name value is the enum constant's name, for example
                            // "MUSNAD" for AlriroEnum.MUSNAD. It is logged whether or not the book
                            // is downloaded.
                            eventHandler.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair[]{new Pair("book_name", alriroEnum.name())}), "click_hadith_book"));
                            String dbName = alriroEnum.getDbName();
                            // The existence of the book's database file decides between opening it
                            // and offering the download.
                            if (this.fragment.getViewModel().getFileUtils().getDatabaseFile(dbName).exists()) {
                                // If the fragment returns no activity, the click is dropped
                                // silently, with no dialog and no book opened.
                                context = this.fragment.getActivity();
                                if (context != null) {
                                    int position = itemModel.getPosition();
                                    // Example: with ENGLISH saved and the position equal to
                                    // MUSNAD.getNumber(), the notice path runs. Any other language
                                    // or position opens the book at once.
                                    if (LocaleUtils.getSavedLanguage(context) == Language.ENGLISH && (position == AlriroEnum.AL_SILSIAL_TUS_SAHIHA.getNumber() || position == AlriroEnum.MUSNAD.getNumber())) {
                                        // DoNotRemindListener stores true under this key, so after
                                        // that button is used the notice is skipped.
                                        if (new PreferencesManager().getBoolean(this.fragment.dontShowAgainKey)) {
                                            this.fragment.openBook(position);
                                        } else {
                                            // Positive reopens through ConfirmPositionListener,
                                            // negative only dismisses, and neutral saves the
                                            // preference and then opens.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setTitle(context.getString(2132017591));
                                            builder.setMessage(context.getString(2132017589));
                                            builder.setPositiveButton(context.getString(2132019837), new ConfirmPositionListener(this.fragment, position));
                                            builder.setNegativeButton(context.getString(2132018804), new DismissNegativeListener());
                                            builder.setNeutralButton(context.getString(2132017757), new DoNotRemindListener(this.fragment, position));
                                            builder.create().show();
                                        }
                                    } else {
                                        this.fragment.openBook(position);
                                    }
                                }
                            } else {
                                // The download branch uses getContext rather than getActivity; a
                                // null context again drops the click.
                                context = this.fragment.getContext();
                                if (context != null) {
                                    // This is the appcompat builder, unlike the platform builder
                                    // used for the notice dialog.
                                    androidx.appcompat.app.AlertDialog.Builder downloadBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
                                    downloadBuilder.setTitle(context.getString(2132017591));
                                    downloadBuilder.setMessage(context.getString(2132017587));
                                    // Positive starts the download of this alriroEnum, and
                                    // negative only dismisses.
                                    downloadBuilder.setPositiveButton(context.getString(2132019837), new DownloadConfirmListener(this.fragment, alriroEnum));
                                    downloadBuilder.setNegativeButton(context.getString(2132018804), new DismissDialogListener());
                                    downloadBuilder.create().show();
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
