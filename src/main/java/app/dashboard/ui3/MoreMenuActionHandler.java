/*
 * Observes one-time item events from the dashboard view model and turns each into navigation from
 * the More screen: starting a feature activity, opening another app or its store page, showing a
 * prompt dialog, or starting a dallerex download. The action's enum ordinal picks the branch. Many
 * branches first call postPermissionGranted, then start their screen, and most log an analytics
 * event through the router. The two dallerex branches reset the shared list item and post
 * follow-up actions to the view model's action_handle live data.
 */
package app.dashboard.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.analytics.util.TransportComponentFactory;
import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.data.PreferencesManager;
import app.alriro.callbacks.IoExceptionHandler;
import fd.ItemActionHandler;
import app.quran.ui.MoreActionClickListener;
import app.quran.ui.QuranActionHandler;
import app.quran.ui.ShareOrOpenClickListener;
import app.repository.DownloadRepository;
import app.ui.callbacks.DismissClickListener;

import com.quatalin.common.LocaleUtils;
import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.common.enums.EnglishDallerex;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.Dallerex;
import com.quatalin.core.common.enums.UrduDallerex;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.MoreFragment;
import com.quatalin.ibadaat.namaz.NamazActivity;
import com.quatalin.inspirations.InspirationsActivity;
import com.quatalin.namazTracker.NamazTrackerActivity;
import com.quatalin.prayer.PrayerActivity;
import com.quatalin.qibla.CompassActivity;
import com.quatalin.share.SharingActivity;
import com.quatalin.lansalor.LansalorActivityNew;
import com.quatalin.ui.activity.asmaulHusna.AsmaUlHusnaActivity;
import com.quatalin.ui.activity.dallerex.DallerexSabaqActivity;
import com.quatalin.ui.activity.shahdah.ShahadatActivity;

import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class MoreMenuActionHandler implements Function1 {
    /**
     * Supplies the activity, view model, strings and navigation helpers; getActivity() can return
     * null, which is why several branches check it.
     */
    public final MoreFragment fragment;
    /**
     * Used here only for its router; the branches fetch the view model again through
     * fragment.getViewModel().
     */
    public final DashboardViewModel viewModel;

    // --- Event ID Constants ---
    private static final String EVENT_NAME_SHARE_GREETINGS = "click_share_greetings";
    /**
     * Event names for AnalyticsLogger, sendSessionEvent or AnalyticsModel; each one is used by
     * exactly one branch below.
     */
    private static final String EVENT_NAME_PRAYER_TIME = "click_prayer_time";
    private static final String EVENT_NAME_LANSALOR = "click_lansalor";
    private static final String EVENT_NAME_ALLAH_NAMES = "click_allah_names";
    private static final String EVENT_NAME_QIBLA_DIRECTION = "click_qibla_direction";
    private static final String EVENT_NAME_SUPPLICATION = "click_supplication";
    private static final String EVENT_NAME_DALLEREX = "click_dallerex";
    private static final String EVENT_NAME_SHAHDAT = "click_shahdat";
    private static final String EVENT_NAME_SALAH_TRACKER = "click_salah_tracker";
    private static final String EVENT_NAME_FLASHES = "click_flashes";
    private static final String EVENT_NAME_QOL360 = "click_qol360";
    private static final String EVENT_NAME_HAFIZ360 = "click_hafiz360";


    public MoreMenuActionHandler(MoreFragment fragment, DashboardViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        // Fetched up front because every analytics call below goes through this router.
        ContentRouter manager = viewModel.getRouter();
        // Unchecked cast, so an event value of another type fails here with ClassCastException.
        OneTimeValue<ItemModel> oneTimeItem = (OneTimeValue<ItemModel>) value;

        if (oneTimeItem == null) return Unit.INSTANCE;

        ItemModel item = oneTimeItem.getContentIfUnhandled();
        // A null from getContentIfUnhandled also ends the call with no action.
        if (item == null) return Unit.INSTANCE;

        // Dispatch on the position of the item's action within the Action enum.
        switch (item.getAction().ordinal()) {
            // These ordinals depend on the declaration order of Action, so reordering or inserting
            // constants there changes which branch runs; ordinals not listed fall to default and
            // do nothing.
            case 16: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                FragmentActivity shareGreetingsActivity = fragment.getActivity();
                if (shareGreetingsActivity != null) {
                    // Skipped when the fragment has no activity, but the analytics event below
                    // still fires.
                    shareGreetingsActivity.startActivity(new Intent(shareGreetingsActivity, SharingActivity.class));
                }
                // linkedMapOf keeps insertion order; the single source entry marks the More screen
                // as the origin.
                AnalyticsLogger.logEvent(EVENT_NAME_SHARE_GREETINGS, MapsKt.linkedMapOf(new Pair<>("source", "More Screen")), manager);
                break;
            }

            case 17: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                Intent prayerIntent = new Intent(fragment.getActivity(), PrayerActivity.class);
                prayerIntent.putExtra("source", "mainScreen");
                // Started through the fragment rather than its activity, with a source extra of
                // mainScreen.
                fragment.startActivity(prayerIntent);
                AnalyticsLogger.logEvent(EVENT_NAME_PRAYER_TIME, MapsKt.linkedMapOf(new Pair<>("source", "More Screen")), manager);
                break;
            }

            case 18: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                FragmentActivity lansalorActivity = fragment.getActivity();
                if (lansalorActivity != null) {
                    lansalorActivity.startActivity(new Intent(lansalorActivity, LansalorActivityNew.class));
                }
                AnalyticsLogger.logEvent(EVENT_NAME_LANSALOR, MapsKt.linkedMapOf(new Pair<>("source", "More Screen")), manager);
                break;
            }

            case 19: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                FragmentActivity asmaActivity = fragment.getActivity();
                if (asmaActivity != null) {
                    asmaActivity.startActivity(new Intent(asmaActivity, AsmaUlHusnaActivity.class));
                }
                // Logs a session event with no parameters, unlike the logEvent calls that carry a
                // source map.
                TransportComponentFactory.sendSessionEvent(EVENT_NAME_ALLAH_NAMES, manager);
                break;
            }

            case 20: {
                // The only branch that starts an activity by intent without first calling
                // postPermissionGranted.
                FragmentActivity qiblaActivity = fragment.getActivity();
                if (qiblaActivity != null) {
                    qiblaActivity.startActivity(new Intent(qiblaActivity, CompassActivity.class));
                }
                TransportComponentFactory.sendSessionEvent(EVENT_NAME_QIBLA_DIRECTION, manager);
                break;
            }

            case 21: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                Intent supplicationIntent = new Intent(fragment.getActivity(), NamazActivity.class);
                supplicationIntent.putExtra("supplication", true);
                // The extras mark the launch as a supplication and pass its title from a string
                // resource.
                supplicationIntent.putExtra("title", fragment.getString(2132019414));
                fragment.startActivity(supplicationIntent);
                AnalyticsLogger.logEvent(EVENT_NAME_SUPPLICATION, MapsKt.linkedMapOf(new Pair<>("source", "More Screen")), manager);
                break;
            }

            // Cases 58 and 59 open the same sabaq screen and differ only in isDallerexEnglish.
            // Neither one logs analytics.
            case 58: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                Intent urduDallerexSabaqIntent = new Intent(fragment.getActivity(), DallerexSabaqActivity.class);
                urduDallerexSabaqIntent.putExtra("isDallerexEnglish", false);
                fragment.startActivity(urduDallerexSabaqIntent);
                break;
            }

            case 59: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                Intent englishDallerexSabaqIntent = new Intent(fragment.getActivity(), DallerexSabaqActivity.class);
                englishDallerexSabaqIntent.putExtra("isDallerexEnglish", true);
                fragment.startActivity(englishDallerexSabaqIntent);
                break;
            }

            // Urdu dallerex: if its list item is COMPLETE the dallerex is opened, otherwise its download
            // restarts from zero.
            case 22: {
                // The item list and action_handle both come from the fragment's view model.
                DashboardViewModel dashboardViewModel = fragment.getViewModel();
                MutableLiveData<OneTimeValue<ItemModel>> action_handle = dashboardViewModel.getAction_handle();
                ItemModel dallerexItem = null;
                // The list must hold a DALLEREX item. If it does not, NoSuchElementException
                // propagates out of this observer.
                for (ItemModel candidate : dashboardViewModel.getItemList()) {
                    if (candidate.getAction() == Action.DALLEREX) {
                        dallerexItem = candidate;
                        break;
                    }
                }
                if (dallerexItem == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // Example: a COMPLETE item posts OPEN_DALLEREX and skips the download; any other
                // status, including IN_PROGRESS, resets the item and downloads again.
                if (dallerexItem.getStatus() == DownloadStatus.COMPLETE) {
                    // Opening is delegated by posting OPEN_DALLEREX to action_handle. setValue must
                    // run on the main thread.
                    OneTimeValue<ItemModel> oneTimeValue = new OneTimeValue<>(new ItemModel(0, 0, Action.OPEN_DALLEREX));
                    action_handle.setValue(oneTimeValue);
                } else {
                    // Progress and status change on the shared list item itself, so anything
                    // holding that item sees 0 and IN_PROGRESS once the download starts.
                    dallerexItem.getProgress().set(0);
                    dallerexItem.setStatus(DownloadStatus.IN_PROGRESS);
                    // START_DALLEREX_DOWNLOADING is posted before download() is called.
                    OneTimeValue<ItemModel> downloadingValue = new OneTimeValue<>(new ItemModel(0, 0, Action.START_DALLEREX_DOWNLOADING));
                    action_handle.setValue(downloadingValue);
                    DownloadRepository downloadRepository = dashboardViewModel.getRepository();
                    QuranActionHandler quranActionHandler = new QuranActionHandler(dallerexItem, 2);
                    IoExceptionHandler ioExceptionHandler = new IoExceptionHandler(2);
                    ItemActionHandler itemActionHandler = new ItemActionHandler(dallerexItem, 1);
                    Dallerex dallerexModel = UrduDallerex.INSTANCE;
                    // Each of the three handlers receives the dallerex item. The endpoint and file
                    // name come from the UrduDallerex model.
                    // A finished download opens the qaida, as a tap on its finished tile does.
                    Function1<Unit, Unit> onDownloaded = done -> { quranActionHandler.invoke(done); action_handle.setValue(new OneTimeValue<>(new ItemModel(0, 0, Action.OPEN_DALLEREX))); return Unit.INSTANCE; };
                    // onDownloaded calls setValue, which needs the main thread, so it works only
                    // if the repository calls it back on that thread.
                    downloadRepository.download(onDownloaded, ioExceptionHandler, itemActionHandler, dallerexModel.getEndPoint(), dallerexModel.getFileName());
                }
                // Sent on both paths, whether the dallerex opens or its download restarts.
                TransportComponentFactory.sendSessionEvent(EVENT_NAME_DALLEREX, manager);
                break;
            }

            // English dallerex follows the same flow as case 22, but the COMPLETE path breaks early
            // and neither path sends an analytics event.
            case 23: {
                DashboardViewModel dashboardViewModel = fragment.getViewModel();
                MutableLiveData<OneTimeValue<ItemModel>> action_handle = dashboardViewModel.getAction_handle();
                ItemModel dallerexItem = null;
                for (ItemModel candidate : dashboardViewModel.getItemList()) {
                    // Looks for the DALLEREX_ENGLISH item; a missing one throws just as in case
                    // 22.
                    if (candidate.getAction() == Action.DALLEREX_ENGLISH) {
                        dallerexItem = candidate;
                        break;
                    }
                }
                if (dallerexItem == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                if (dallerexItem.getStatus() == DownloadStatus.COMPLETE) {
                    OneTimeValue<ItemModel> oneTimeValue = new OneTimeValue<>(new ItemModel(0, 0, Action.OPEN_DALLEREX_ENGLISH));
                    action_handle.setValue(oneTimeValue);
                    // This early break skips both the download and the analytics event.
                    break;
                }
                // Reached only when the status is not COMPLETE; the same reset as case 22, on the
                // English item.
                dallerexItem.getProgress().set(0);
                dallerexItem.setStatus(DownloadStatus.IN_PROGRESS);
                OneTimeValue<ItemModel> downloadingValue = new OneTimeValue<>(new ItemModel(0, 0, Action.START_DALLEREX_ENGLISH_DOWNLOADING));
                action_handle.setValue(downloadingValue);
                DownloadRepository downloadRepository = dashboardViewModel.getRepository();
                QuranActionHandler downloadItemHandler = new QuranActionHandler(dallerexItem, 2);
                IoExceptionHandler downloadFailureHandler = new IoExceptionHandler(2);
                ItemActionHandler downloadItemCallback = new ItemActionHandler(dallerexItem, 1);
                Dallerex dallerexModel = EnglishDallerex.INSTANCE;
                // The completion callback posts OPEN_DALLEREX_ENGLISH, so a finished download
                // opens the English dallerex.
                Function1<Unit, Unit> onDownloaded = done -> { downloadItemHandler.invoke(done); action_handle.setValue(new OneTimeValue<>(new ItemModel(0, 0, Action.OPEN_DALLEREX_ENGLISH))); return Unit.INSTANCE; };
                downloadRepository.download(onDownloaded, downloadFailureHandler, downloadItemCallback, dallerexModel.getEndPoint(), dallerexModel.getFileName());
                break;
            }

            case 24: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                FragmentActivity shahdatActivity = fragment.getActivity();
                if (shahdatActivity != null) {
                    // Skipped when the fragment has no activity; the shahdat event is logged
                    // either way.
                    shahdatActivity.startActivity(new Intent(shahdatActivity, ShahadatActivity.class));
                }
                AnalyticsLogger.logEvent(EVENT_NAME_SHAHDAT, MapsKt.linkedMapOf(new Pair<>("source", "More Screen")), manager);
                break;
            }

            case 25:
            case 26: {
                // A null activity means no dialog and no action; the break below runs either way.
                Context context = fragment.getActivity();
                if (context != null) {
                    Action actionToPerform = item.getAction();
                    // The prompt shows only when the saved language is ENGLISH and the
                    // don't-show-again key is not yet true; for example, with Urdu saved the
                    // action runs straight away.
                    if (LocaleUtils.getSavedLanguage(context) == Language.ENGLISH &&
                            !new PreferencesManager().getBoolean(fragment.getLanguageDontShowAgainKey())) {
                        // The positive button hands the action to MoreActionClickListener in its
                        // mode 1, the negative uses DismissClickListener, and the neutral
                        // (MarkSeenActionListener) stores the key and runs the action.
                        AlertDialog dialog = new AlertDialog.Builder(context)
                                .setTitle(context.getString(2132017591))
                                .setMessage(context.getString(2132017589))
                                .setPositiveButton(context.getString(2132019837), new MoreActionClickListener(this.fragment, actionToPerform, 1))
                                .setNegativeButton(context.getString(2132018804), new DismissClickListener(1))
                                .setNeutralButton(context.getString(2132017757), new MarkSeenActionListener(this.fragment, actionToPerform))
                                .create();
                        dialog.show();
                    } else {
                        this.fragment.onActionClicked(actionToPerform);
                    }
                }
                break;
            }

            case 53: {
                // When the NAMAZ_TRACKER preference is not true, a prompt is shown; its neutral
                // button (EnableNamazTrackerListener) sets the flag and opens the tracker.
                if (!Utilities.getBooleanPreference(fragment.getActivity(), "NAMAZ_TRACKER")) {
                    FragmentActivity trackerContext = fragment.getActivity();
                    if (trackerContext != null) {
                        new AlertDialog.Builder(trackerContext)
                                .setTitle(2132019181)
                                .setMessage(2132019623)
                                .setPositiveButton(trackerContext.getString(2132019837), new ShareOrViewListener(trackerContext, 1))
                                .setNegativeButton(trackerContext.getString(2132018804), new ShareOrOpenClickListener(this.fragment, trackerContext, 1))
                                .setNeutralButton(trackerContext.getString(2132017757), new EnableNamazTrackerListener(this.fragment, trackerContext))
                                .create()
                                .show();
                    }
                } else {
                    DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                    FragmentActivity namazTrackerActivity = fragment.getActivity();
                    if (namazTrackerActivity != null) {
                        namazTrackerActivity.startActivity(new Intent(namazTrackerActivity, NamazTrackerActivity.class));
                    }
                }
                // Logged on both paths, whether the prompt shows or the tracker opens.
                TransportComponentFactory.sendSessionEvent(EVENT_NAME_SALAH_TRACKER, manager);
                break;
            }

            case 60: {
                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                FragmentActivity inspirationsActivity = fragment.getActivity();
                if (inspirationsActivity != null) {
                    inspirationsActivity.startActivity(new Intent(inspirationsActivity, InspirationsActivity.class));
                }
                AnalyticsLogger.logEvent(EVENT_NAME_FLASHES, MapsKt.linkedMapOf(new Pair<>("source", "More Screen")), manager);
                break;
            }

            case 66:
                // openAppOrStore takes a package name; the event goes straight to the router as an
                // AnalyticsModel rather than through the logger helpers.
                fragment.openAppOrStore("com.itm.qol360");
                manager.handleEvent(new AnalyticsModel(EVENT_NAME_QOL360));
                break;

            case 67:
                fragment.openAppOrStore("com.quatalin.kids");
                manager.handleEvent(new AnalyticsModel(EVENT_NAME_HAFIZ360));
                break;

            // Any other ordinal is ignored.
            default:
                break;
        }

        // Always Unit; the results leave through navigation and action_handle, not the return
        // value.
        return Unit.INSTANCE;
    }
}
