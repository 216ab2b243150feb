/*
 * Serves as one Function1 callback for four screens, chosen by kind. Kind 0 writes font download
 * progress into a settings preference summary, and kind 1 toasts bookmark messages in a collection
 * sheet. Kind 2 sets the prayer screen's title. Any other value handles one-shot navigation events
 * from the weekly prayer tracker. Target and argument are cast for each kind, so a mismatch throws
 * ClassCastException, and every branch returns Unit.
 */
package app.ui.callbacks;

import app.actions2.BookmarkAction;
import app.actions2.ShowMessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.AssetState;
import com.quatalin.alriro.collection.UpdateCollectionBottomSheet;
import com.quatalin.ibadaat.namaz.NamazActivity;
import com.quatalin.namazTracker.NamazTrackerSettingsActivity;
import com.quatalin.namazTracker.NamazTrackerWeeklyViewFragment;
import com.quatalin.settings.SettingsFragment;

import app.namaz.chart.NamazTrackerEvent;
import app.namaz.chart.DefaultActionListener;
import app.namaz.chart.SharedAxisFormatterOne;
import app.namaz.chart.SharedAxisFormatterTwo;
import app.data.OneTimeValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;

public final class UiEventLambda implements Function1 {
    /**
     * Any value other than 0, 1 or 2 reaches the tracker branch.
     */
    public final int kind;
    public final Object target;

    public UiEventLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                AssetState assetState = (AssetState) obj;
                Preference preference = settingsFragment.downloadFontsPreference;
                // Progress that arrives before the preference is bound is ignored.
                if (preference == null) {
                    return Unit.INSTANCE;
                }
                // For example, a progress of 42 shows "Downloading  42%", with two spaces after
                // the word.
                preference.setSummary("Downloading  " + assetState.getDownloadProgress() + "%");
                return Unit.INSTANCE;
            case 1:
                UpdateCollectionBottomSheet updateCollectionBottomSheet = (UpdateCollectionBottomSheet) obj2;
                BookmarkAction bookmarkAction = (BookmarkAction) obj;
                // Only ShowMessage is acted on. Its message is resolved as a string resource
                // before being toasted, and other actions do nothing.
                if (bookmarkAction instanceof ShowMessage) {
                    Context requireContext = updateCollectionBottomSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AppUtilsKt.showToast(requireContext, updateCollectionBottomSheet.getString(((ShowMessage) bookmarkAction).message));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                NamazActivity namazActivity = (NamazActivity) obj2;
                String str = (String) obj;
                namazActivity.getBinding().contentBinding.titleView.setText(str);
                return Unit.INSTANCE;
            default:
                NamazTrackerWeeklyViewFragment namazTrackerWeeklyViewFragment = (NamazTrackerWeeklyViewFragment) obj2;
                // A null content ends the branch with no action.
                NamazTrackerEvent namazTrackerEvent = (NamazTrackerEvent) ((OneTimeValue) obj).getContentIfUnhandled();
                if (namazTrackerEvent != null) {
                    // Events are matched by equality against three singleton instances. An event
                    // that matches none of them does nothing.
                    if (namazTrackerEvent.equals(DefaultActionListener.INSTANCE)) {
                        // Closes the screen when there is nothing to go back to
                        if (!NavHostFragment.findNavController(namazTrackerWeeklyViewFragment).popBackStack()) {
                            Activity activity = namazTrackerWeeklyViewFragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    } else if (namazTrackerEvent.equals(SharedAxisFormatterOne.INSTANCE)) {
                        // Passes the weekly view's destination id and the addLocation target to
                        // the navigation helper.
                        AppUtilsKt.navigateIfOnDestinationId(NavHostFragment.findNavController(namazTrackerWeeklyViewFragment), R.id.namazTrackerWeeklyViewFragment, R.id.addLocation);
                    } else if (namazTrackerEvent.equals(SharedAxisFormatterTwo.INSTANCE)) {
                        // When the fragment has no activity, the settings screen is not launched.
                        Activity activity2 = namazTrackerWeeklyViewFragment.getActivity();
                        if (activity2 != null) {
                            activity2.startActivity(new Intent(activity2, NamazTrackerSettingsActivity.class));
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
