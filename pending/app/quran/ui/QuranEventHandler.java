/*
 * Reacts to one-time Quran menu events for a fifteen-line Quran fragment, turning each event into
 * navigation, a sheet, an activity launch or a fragment call. invoke casts its argument to the
 * wrapper and hands it to onEvent, which unwraps the event, dismisses the fragment's main menu
 * dialog and then switches on the event's ordinal. The search and word-sheet branches first post
 * STOP_PLAYER to the view model's player events so playback stops before they open. The search,
 * tafseer and translation branches also show an interstitial ad through the fragment's lazily
 * created ad manager when an activity is attached.
 */
package app.quran.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.ads.InterstitialAdManager;
import app.data.OneTimeValue;
import app.dialog.MainMenuDialog;
import app.navigation.QuranNavigation;

import dalribex.ui.ArabicWordsBottomSheet;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.FifteenLineQuranFragment;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.search.QuranSearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuranEventHandler implements Function1 {
    public final FifteenLineQuranFragment fragment;
    public final QuranViewModel viewModel;

    public QuranEventHandler(FifteenLineQuranFragment fragment, QuranViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type throws ClassCastException here; null is accepted and ignored
        // in onEvent.
        onEvent((OneTimeValue) obj);
        return Unit.INSTANCE;
    }

    private void onEvent(OneTimeValue oneTimeValue) {
        // A null wrapper or null content skips every step below, including the menu dismissal.
        QuranEvents quranEvents = oneTimeValue != null ? (QuranEvents) oneTimeValue.getContentIfUnhandled() : null;
        if (quranEvents != null) {
            // The main menu is dismissed for every non-null event, even ones the switch ignores.
            MainMenuDialog mainMenuDialog = this.fragment.menuDialog;
            if (mainMenuDialog != null) {
                mainMenuDialog.dismiss();
            }
            // Cases are ordinals of QuranEvents
            switch (quranEvents.ordinal()) {
                case 6: {
                    // Navigates to the Quran index with argument 0. An unset navController throws
                    // the Kotlin uninitialized-property exception instead of returning quietly.
                    QuranIndexDirections directions = QuranNavigation.toQuranIndex(0);
                    NavController navController = this.fragment.navController;
                    if (navController != null) {
                        navController.navigate(directions);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                case 9:
                    this.fragment.shareAyat();
                    return;
                case 16:
                    // Posts STOP_PLAYER in a fresh one-time wrapper, then closes the options
                    // dialog if one exists.
                    this.viewModel.playerEvents.setValue(new OneTimeValue<>(QuranEvents.STOP_PLAYER));
                    MainMenuDialog mainMenuDialog2 = this.fragment.optionsDialog;
                    if (mainMenuDialog2 != null) {
                        mainMenuDialog2.dismiss();
                    }
                    // Without an attached activity, the search screen is not opened and no ad is
                    // shown.
                    Context activity = this.fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, QuranSearchActivity.class);
                        DalriBexModel dalriBexModel = this.fragment.getQuranViewModel().selectedWord;
                        // Passes the selected word's root as root_word, or a null extra when no
                        // word is selected.
                        intent.putExtra("root_word", dalriBexModel != null ? dalriBexModel.getRoot() : null);
                        activity.startActivity(intent);
                        // The activity is fetched again after startActivity; if the fragment has
                        // detached by then, no ad appears.
                        FragmentActivity activity2 = this.fragment.getActivity();
                        if (activity2 != null) {
                            ((InterstitialAdManager) ((Lazy) this.fragment.adManager).getValue()).showAd(activity2);
                            return;
                        }
                        return;
                    }
                    return;
                case 21:
                    // Opens the tafseer first and shows the ad only when an activity is attached.
                    this.fragment.openTafseer();
                    FragmentActivity activity3 = this.fragment.getActivity();
                    if (activity3 != null) {
                        ((InterstitialAdManager) ((Lazy) this.fragment.adManager).getValue()).showAd(activity3);
                        return;
                    }
                    return;
                case 31:
                    this.fragment.openBookmarks();
                    return;
                case 33:
                    // Only shows a toast; this handler stores nothing itself.
                    Utilities.showToast(this.fragment.getActivity(), "Your last seen has been set!");
                    return;
                case 34:
                    this.fragment.openTranslation();
                    FragmentActivity activity4 = this.fragment.getActivity();
                    if (activity4 != null) {
                        ((InterstitialAdManager) ((Lazy) this.fragment.adManager).getValue()).showAd(activity4);
                        return;
                    }
                    return;
                case 50:
                    // Forwards the request as OPEN_FIFTEEN_LINE_QURAN_NAV_OPTIONS on the line view
                    // model's event data. QuranEventDispatcher's fragment branch answers that
                    // event by showing the navigation sheet.
                    this.fragment.getLineQuranViewModel().eventLiveData.setValue(new OneTimeValue<>(QuranEvents.OPEN_FIFTEEN_LINE_QURAN_NAV_OPTIONS));
                    return;
                case 57:
                    this.fragment.copyAyat();
                    return;
                case 86:
                    this.fragment.stopAudio();
                    // Stops audio, then reloads the line view model's ayat list with the flag
                    // false.
                    this.fragment.getLineQuranViewModel().loadAyatList(false);
                    return;
                case 91:
                    // Same stop-and-dismiss steps as the search case, done before the word sheet
                    // opens.
                    this.viewModel.playerEvents.setValue(new OneTimeValue<>(QuranEvents.STOP_PLAYER));
                    MainMenuDialog mainMenuDialog3 = this.fragment.optionsDialog;
                    if (mainMenuDialog3 != null) {
                        mainMenuDialog3.dismiss();
                    }
                    if (this.fragment.getActivity() != null) {
                        // Reads the selected index, the full ayat list and the current ayat from
                        // the shared Quran view model to build the word sheet's arguments.
                        int selectedIndex = this.fragment.getQuranViewModel().selectedAyatIndex;
                        List data = this.fragment.getQuranViewModel().ayatList;
                        QuranModel quranModel = this.fragment.getQuranViewModel().currentAyat.value;
                        // A null ayat list throws here, before the sheet is built.
                        Intrinsics.checkNotNullParameter(data, "data");
                        ArabicWordsBottomSheet arabicWordsBottomSheet = new ArabicWordsBottomSheet();
                        Bundle bundle = new Bundle();
                        bundle.putInt("selected_index", selectedIndex);
                        // The list is copied into a new ArrayList because putParcelableArrayList
                        // takes that type; its elements must be Parcelable.
                        bundle.putParcelableArrayList("ayat_data", new ArrayList<>((Collection) data));
                        bundle.putParcelable("ayat_object", quranModel);
                        arabicWordsBottomSheet.setArguments(bundle);
                        arabicWordsBottomSheet.show(this.fragment.getChildFragmentManager(), "BottomSheet");
                        return;
                    }
                    return;
                case 93:
                    FragmentActivity activity5 = this.fragment.getActivity();
                    if (activity5 != null) {
                        // Closes the screen through the hosting activity, and only when one is
                        // attached.
                        AppUtilsKt.closeScreen(activity5);
                        return;
                    }
                    return;
                // Unlisted ordinals do nothing beyond the menu dismissal above.
                default:
                    return;
            }
        }
    }
}
