/*
 * Runs one of five fragment-specific callbacks, chosen by the kind number fixed at construction.
 * Each branch casts the stored fragment to the type it expects, so pairing a kind with the wrong
 * fragment throws ClassCastException. Kind 0 refills the detail adapter and sets the play button
 * for the selected item. Kind 1 resets the bookmark sheet's radio and save button. Kinds 2 and 3
 * consume one-time events to dismiss a sheet or navigate. Kind 4 swaps the results list's layout
 * manager, and any other kind updates a media item binding. Every branch returns Unit.INSTANCE, as
 * a Kotlin Function1 must.
 */
package app.alriro.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppHelpersKt;
import app.data.OneTimeValue;
import app.databinding.AlriroBookmarksBinding;
import app.databinding.MediaItemBinding;
import app.databinding.QuranBinding4;
import app.namaz.chart.DefaultActionListener;
import app.namaz.chart.NamazTrackerEvent;
import app.namaz.chart.SharedAxisFormatterThree;
import app.namaz.chart.SharedAxisFormatterTwo;
import app.player.TajweedPlayerFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.collection.AddAlriroBookmarkBottomSheet;
import com.quatalin.namazTracker.NamazTrackerDateViewFragment;
import com.quatalin.namazTracker.NamazTrackerSettingsActivity;
import com.quatalin.quran.TranslationSelectionFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * Implements Kotlin's Function1 so a single instance can be passed wherever Kotlin code expects a
 * one-argument lambda; its only state is the two final fields.
 */
public final class FragmentActionHandler implements Function1 {
    /**
     * Branch selector: 0 to 4 each have their own case, and every other value runs the default
     * branch.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentActionHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        switch (kind) {
            case 0:
                List list = (List) p0;
                AlriroDetailFragment this_with = (AlriroDetailFragment) fragment;
                AlriroDetailAdapter adapter = this_with.getPlayerListener();
                Intrinsics.checkNotNull(list);
                // Clears and refills the adapter's own list in place, then requests a full redraw,
                // so no row keeps stale data.
                ArrayList items = adapter.items;
                items.clear();
                items.addAll((Collection) list);
                adapter.notifyDataSetChanged();
                // A null selected index falls back to 0, and getOrNull yields null when the index
                // is out of range (index 5 on a 3-item list), which leaves the play button
                // unchanged.
                Integer posis = (Integer) this_with.getViewModel().getSelectedIndex().getValue();
                int n = posis != null ? posis.intValue() : 0;
                AlriroWithTranslation item = (AlriroWithTranslation) CollectionsKt.getOrNull(list, n);
                if (item != null) {
                    View tbPlay = this_with.getMediaPlayerUtil().playPauseButton;
                    AlriroEnum[] values = AlriroEnum.values();
                    int length = values.length;
                    int index = 0;
                    // Finds the book whose number equals the alriro book number. A book number
                    // with no match throws NoSuchElementException.
                    while (true) {
                        if (index >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        AlriroEnum book = values[index];
                        if (book.getNumber() == item.getAlriro().getBookNo()) {
                            // The button is fully opaque and enabled only when the book has a URL
                            // for the translation's language; otherwise it is half transparent and
                            // disabled.
                            boolean enabled = AppHelpersKt.hasUrlForLanguage(book, item.getTranslations().getLanguageId());
                            tbPlay.setAlpha(enabled ? 1.0F : 0.5F);
                            tbPlay.setEnabled(enabled);
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AddAlriroBookmarkBottomSheet bottomSheet = (AddAlriroBookmarkBottomSheet) fragment;
                boolean it = (Boolean) p0;
                AlriroBookmarksBinding alriroBookmarksBinding = bottomSheet.binding;
                // Reading the binding before it is set raises UninitializedPropertyAccessException
                // naming "binding"; that call always throws, so the next statement never runs.
                if (alriroBookmarksBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first radio is checked whatever the boolean is; the boolean only decides the
                // save button's state.
                alriroBookmarksBinding.firstRadio.setChecked(true);
                bottomSheet.updateSaveButton(it);
                return Unit.INSTANCE;
            case 2:
                final OneTimeValue value = (OneTimeValue) p0;
                TajweedPlayerFragment tajweedFragment = (TajweedPlayerFragment) fragment;

                // Nothing happens when the value is null, when its content has already been
                // handled, or when the event is anything but the close-tajweed-rules event.
                if (value != null && (obj = value.getContentIfUnhandled()) != null) {
                    QuranEvents event = (QuranEvents) obj;
                    if (event == null || QuranEvents.CLOSE_TAJWEED_RULES_BOTTOM_SHEET != event) {
                        return Unit.INSTANCE;
                    }
                } else return Unit.INSTANCE;

                tajweedFragment.dismiss();
                return Unit.INSTANCE;
            case 3:
                final OneTimeValue trackerValue = (OneTimeValue) p0;
                final NamazTrackerDateViewFragment dateViewFragment = (NamazTrackerDateViewFragment) fragment;
                // Unlike kind 2, this branch does not null-check the value, so p0 must be non-null
                // here.
                NamazTrackerEvent namazEvent = (NamazTrackerEvent) trackerValue.getContentIfUnhandled();

                if (namazEvent != null) {
                    // The three events are singletons matched with equals: the first finishes the
                    // host activity if there is one, the second opens the settings activity, and
                    // the third passes the date-view and locations destination ids to the
                    // navigation helper.
                    if (namazEvent.equals(DefaultActionListener.INSTANCE)) {
                        Activity activity = dateViewFragment.getActivity();
                        if (activity != null) activity.finish();
                    } else if (namazEvent.equals(SharedAxisFormatterTwo.INSTANCE)) {
                        dateViewFragment.startActivity(new Intent(dateViewFragment.getActivity(), NamazTrackerSettingsActivity.class));
                    } else if (namazEvent.equals(SharedAxisFormatterThree.INSTANCE)) {
                        AppUtilsKt.navigateIfOnDestinationId(NavHostFragment.findNavController(dateViewFragment), R.id.namazTrackDateViewFragment, R.id.locationsFragment);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                final String layoutType = (String) p0;
                final TranslationSelectionFragment selectionFragment = (TranslationSelectionFragment) fragment;

                // "grid" gives a two-column grid; any other string, including null (areEqual
                // handles null), gives a vertical, non-reversed linear list.
                RecyclerView.LayoutManager manager = Intrinsics.areEqual(layoutType, "grid") ? new GridLayoutManager(selectionFragment.requireContext(), 2) : new LinearLayoutManager(selectionFragment.requireContext(), RecyclerView.VERTICAL, false);
                QuranBinding4 quranBinding4 = selectionFragment.binding;
                // The layout manager is built before the binding check, so an unset binding still
                // throws after requireContext has run.
                if (quranBinding4 != null) {
                    quranBinding4.resultsList.setLayoutManager(manager);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Integer position = (Integer) p0;
                final FahmulQuranAyatFragment fahmulQuranAyatFragment = (FahmulQuranAyatFragment) fragment;

                // The position is passed as given, possibly null. Selected stays null when there
                // is no player; otherwise it reflects whether the player is playing.
                fahmulQuranAyatFragment.getBinding().setPosition(position);
                MediaItemBinding binding = fahmulQuranAyatFragment.getBinding();
                ExoPlayer player = fahmulQuranAyatFragment.getPlayer();
                binding.setSelected(player != null ? Boolean.valueOf(player.isPlaying()) : null);
                return Unit.INSTANCE;
        }
    }
}
