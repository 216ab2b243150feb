/*
 * Acts as one observer callback whose behaviour depends on classId. Value 0 drives the gift list
 * screen, 1 the chapter list, 2 a preference summary, 3 the summary list and 4 translation
 * selection; any other value drives the IbadathFragment dashboard. Each case casts the target and
 * the incoming value to the types it needs, so a target that does not match its classId fails with
 * ClassCastException when invoked. Cases 0, 1, 4 and the default unwrap a OneTimeValue through
 * getContentIfUnhandled and do nothing when that yields null. Cases 2 and 3 use the raw value.
 * Every case returns Unit.INSTANCE.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.ui3.ActionConfirmListener2;
import app.data.OneTimeValue;
import app.data.PreferencesManager;
import app.quran.search.DialogChoiceListener;
import app.quran.search.DismissDialogClickListener;
import app.quran.ui.TranslationAdapter;
import app.translation.QuranSummaryFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.common.DynamicWidthSpinner;
import com.quatalin.common.LocaleUtils;
import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.IbadathFragment;
import com.quatalin.enums.HajUmrahEnum;
import com.quatalin.gifts.GiftsActivity;
import com.quatalin.gifts.listOfGifts.ListOfGiftsActivity;
import com.quatalin.gifts.listOfGifts.ListOfGiftsViewModel;
import com.quatalin.alriro.AlriroChapterListFragment;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.hajUmrah.HajUmrahActivity;
import androidx.preference.PreferenceFragmentCompat;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.TranslationSelectionFragment2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Observer callback shared by several screens; classId selects which screen's handling runs.
 */
public final class EventDispatcher implements Function1 {
    /**
     * Fixed at construction. It decides both the target type expected and the meaning of each
     * value passed to invoke.
     */
    public final int classId;
    public final Object target;

    public EventDispatcher(Object fragment, int classId) {
        this.classId = classId;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int classId = this.classId;
        // This stays null unless case 4 finds a translation list, in which case the spinner gets a
        // real adapter.
        TranslationAdapter translationAdapter = null;
        Object target = this.target;
        switch (classId) {
            case 0: {
                ListOfGiftsActivity activity = (ListOfGiftsActivity) target;
                // Unlike case 1 and the default, there is no null check on the event before it is
                // unwrapped.
                OneTimeValue event = (OneTimeValue) p0;
                ListOfGiftsViewModel.ACTIONS actions = (ListOfGiftsViewModel.ACTIONS) event.getContentIfUnhandled();
                if (actions != null) {
                    // 0: copy the invite link, 1: share it, 2: open the gifts screen
                    int ordinal = actions.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal past 2 ends here.
                                throw new NoWhenBranchMatchedException();
                            }
                            activity.startActivity(new Intent(activity, GiftsActivity.class));
                            // Finishing removes the list screen, so going back from GiftsActivity
                            // does not return to it.
                            activity.finish();
                        } else {
                            // The shared text is the fixed message with the invite link on the
                            // line after it.
                            Utilities.shareText(activity,
                                    "Use ExampleApp without any ads by clicking this link\n"
                                    + activity.getViewModel().inviteLink);
                        }
                    } else {
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
                        ClipData clipData = ClipData.newPlainText("inviteLink",
                                activity.getViewModel().inviteLink);
                        // A missing clipboard service skips the copy, but the toast below still
                        // shows.
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                        }
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, "Link Copied!", 0).show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AlriroChapterListFragment fragment = (AlriroChapterListFragment) target;
                OneTimeValue event = (OneTimeValue) p0;
                // A null event is ignored rather than unwrapped.
                if (event != null) {
                    AlriroEvents events = (AlriroEvents) event.getContentIfUnhandled();
                    if (events != null) {
                        switch (events) {
                            case NAV_TO_ALRIRO_LIST:
                                // The destination string is recorded on the view model before
                                // navigation is attempted.
                                fragment.getViewModel().setNavDestination("navFromAlriroChapterListFragment");
                                AppUtilsKt.navigateIfOnDestinationId(NavHostFragment.findNavController(fragment), 2131362657, 2131362977);
                                break;
                            // Reloads the list for the current book in the saved language.
                            // requireActivity throws IllegalStateException if the fragment has no
                            // activity.
                            case CHANGE_THE_TRANSLATION: {
                                AlriroViewModel viewModel = fragment.getViewModel();
                                int bookNumber = fragment.getViewModel().getBookNumber();
                                FragmentActivity activity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                viewModel.getKitabList(bookNumber, LocaleUtils.getSavedLanguage(activity));
                                break;
                            }
                            // Other chapter-list events are ignored.
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) target;
                // Here the observed value is the summary text itself, not a OneTimeValue.
                String summary = (String) p0;
                Preference preference = fragment.findPreference(fragment.getString(2132018401));
                // If no preference has the key read from the string resource, nothing changes.
                if (preference != null) {
                    preference.setSummary(summary);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                QuranSummaryFragment summaryFragment = (QuranSummaryFragment) target;
                List list = (List) p0;
                // The list is refilled in place rather than replaced. Clearing comes before
                // checkNotNull, so a null value first empties items and then throws
                // NullPointerException.
                summaryFragment.items.clear();
                ArrayList items = summaryFragment.items;
                Intrinsics.checkNotNull(list);
                items.addAll((Collection) list);
                RecyclerView.Adapter adapter = summaryFragment.adapter;
                // An adapter that has not been assigned throws
                // UninitializedPropertyAccessException instead of being notified.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A full refresh follows because the whole content may have changed.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 4: {
                TranslationSelectionFragment2 selectionFragment = (TranslationSelectionFragment2) target;
                // As in case 0, the value is unwrapped without a null check.
                QuranEvents events = (QuranEvents) ((OneTimeValue) p0).getContentIfUnhandled();
                if (events != null) {
                    switch (events) {
                        case STOP_PLAYER:
                            selectionFragment.stopPlayback();
                            break;
                        case SHOW_TAFSEER_LIST: {
                            DynamicWidthSpinner spinner = selectionFragment.getBinding().spinner;
                            List<TranslationAndTafseer> tafseerList = selectionFragment.getViewModel().getTranslationOptions().get();
                            // Without a translation options list the adapter stays null, so the
                            // spinner is given a null adapter.
                            if (tafseerList != null) {
                                Context context = selectionFragment.getBinding().spinner.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                QuranViewModel viewModel = selectionFragment.getViewModel();
                                translationAdapter = new TranslationAdapter(context, tafseerList, viewModel);
                            }
                            spinner.setAdapter(translationAdapter);
                            // The selection is restored only after the adapter is set, because
                            // positions refer to the adapter's items.
                            selectionFragment.getBinding().spinner.setSelection(selectionFragment.getViewModel().spinnerPosition.get());
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                IbadathFragment fragment = (IbadathFragment) target;
                OneTimeValue event = (OneTimeValue) p0;
                if (event != null) {
                    ItemModel itemModel = (ItemModel) event.getContentIfUnhandled();
                    if (itemModel != null) {
                        Action action = itemModel.getAction();
                        switch (action) {
                            // Hajj and Umrah take the same path: they post permission granted on
                            // the view model and open HajUmrahActivity. They differ only in the
                            // KEY_SOURCE extra.
                            case HAJJ: {
                                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                                FragmentActivity activity = fragment.getActivity();
                                Intent intent = new Intent(activity, HajUmrahActivity.class);
                                // The enum value travels as a Serializable extra under KEY_SOURCE.
                                intent.putExtra("KEY_SOURCE", HajUmrahEnum.HAJ);
                                fragment.startActivity(intent);
                                break;
                            }
                            case UMMRAH: {
                                DashboardViewModel.postPermissionGranted(fragment.getViewModel());
                                FragmentActivity activity = fragment.getActivity();
                                Intent intent = new Intent(activity, HajUmrahActivity.class);
                                intent.putExtra("KEY_SOURCE", HajUmrahEnum.UMRAH);
                                fragment.startActivity(intent);
                                break;
                            }
                            // The three prayer actions share one path and need an attached
                            // activity; with none attached, nothing happens.
                            case NAMAZ_E_JANAZA:
                            case NAMAZ:
                            case ROZA: {
                                Context context = fragment.getActivity();
                                if (context != null) {
                                    Action selectedAction = itemModel.getAction();
                                    // For English, ask first unless the stored preference says otherwise.
                                    if (LocaleUtils.getSavedLanguage(context) == Language.ENGLISH
                                            && !new PreferencesManager().getBoolean(fragment.dontShowAgainKey)) {
                                        // The positive and neutral buttons receive the fragment
                                        // and the selected action. The negative button's listener
                                        // is built from the argument 1 alone.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setTitle(context.getString(2132017591));
                                        String message = context.getString(2132017589);
                                        builder.setMessage(message);
                                        builder.setPositiveButton(context.getString(2132019837), new ActionConfirmListener2(fragment, selectedAction));
                                        builder.setNegativeButton(context.getString(2132018804), new DismissDialogClickListener(1));
                                        String neutralText = context.getString(2132017757);
                                        DialogChoiceListener choiceListener = new DialogChoiceListener(fragment, selectedAction, 1);
                                        builder.setNeutralButton(neutralText, choiceListener);
                                        builder.create().show();
                                        // Breaking here skips openSection below, so whatever
                                        // happens next is left to the dialog's buttons.
                                        break;
                                    }
                                    // Reached for non-English languages, or when the stored
                                    // dontShowAgainKey preference is true.
                                    fragment.openSection(selectedAction);
                                }
                                break;
                            }
                            // Other actions do nothing here.
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
