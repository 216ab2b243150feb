/*
 * Applies one observed value to a fragment, branching on kind. The settings branch saves the
 * current translation and tafseer after a TRANSLATION_SELECTED event, and the alriro detail branch
 * selects a tab by index. The ayat detail branch handles back navigation, and the collection sheet
 * branch shows a validation error on its name field. Each branch casts the fragment and value to
 * fixed types and returns Unit, so a mismatched kind fails with ClassCastException.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.data.AppConstants;
import app.data.OneTimeValue;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.quran.AyatDetailFragment;
import com.quatalin.quran.collection.UpdateCollectionBottomSheet;
import com.quatalin.settings.SettingsFragment;

import app.databinding.BookmarkDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;

/**
 * Single-argument observer. The kind fixes the fragment type: 0 SettingsFragment, 1
 * AlriroDetailFragment, 2 AyatDetailFragment during back handling, anything else
 * UpdateCollectionBottomSheet.
 */
public final class ResultObserver implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public ResultObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                final SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // Null values and events other than TRANSLATION_SELECTED do nothing; the content
                // is read directly from the field.
                if (oneTimeValue != null) {
                    QuranEvents quranEvents = (QuranEvents) oneTimeValue.content;
                    if (quranEvents != null && quranEvents == QuranEvents.TRANSLATION_SELECTED) {
                        // Translation and tafseer are stored independently: a null current value
                        // skips only its own preference update.
                        TranslationAndTafseer translationAndTafseer = settingsFragment.getQuranViewModel().getCurrentTranslation().get();
                        if (translationAndTafseer != null) {
                            String str = SettingsFragment.KEY_TRANSLATION;
                            // If the static key is still null, an
                            // UninitializedPropertyAccessException is thrown and neither
                            // preference is updated.
                            if (str == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("KEY_TRANSLATION");
                                throw null;
                            }
                            settingsFragment.updateTafseerPreference(str, translationAndTafseer);
                        }
                        TranslationAndTafseer translationAndTafseer2 = settingsFragment.getQuranViewModel().getCurrentTafseer().get();
                        if (translationAndTafseer2 != null) {
                            String str2 = SettingsFragment.KEY_TAFSEER;
                            // A null KEY_TAFSEER throws only after the translation preference has
                            // already been saved.
                            if (str2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("KEY_TAFSEER");
                                throw null;
                            }
                            settingsFragment.updateTafseerPreference(str2, translationAndTafseer2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) this.fragment;
                Integer num = (Integer) obj;
                // The tab is looked up by the observed index and selected with the
                // indicator-update flag set to true. A null Integer fails checkNotNull with a
                // NullPointerException before any tab changes.
                TabLayout tabLayout = alriroDetailFragment.getBinding().tabLayout;
                TabLayout tabLayout2 = alriroDetailFragment.getBinding().tabLayout;
                Intrinsics.checkNotNull(num);
                tabLayout.selectTab(tabLayout2.getTabAt(num.intValue()), true);
                return Unit.INSTANCE;
            case 2:
                AyatDetailFragment ayatDetailFragment = (AyatDetailFragment) this.fragment;
                // The value is the OnBackPressedCallback this branch runs for, and it is only
                // checked for null.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Example: a title equal to NAV_FROM_SUBJECT closes the whole activity, while a
                // null or any other title pops the navigation back stack instead.
                if (ayatDetailFragment.getViewModel().getTitle() == null || !Intrinsics.areEqual(ayatDetailFragment.getViewModel().getTitle(), AppConstants.NAV_FROM_SUBJECT)) {
                    NavController navController = ayatDetailFragment.navController;
                    // navController must be assigned before back handling runs; otherwise an
                    // UninitializedPropertyAccessException is thrown.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    } else if (!navController.popBackStack()) {
                        // Nothing left to pop: fall back to the dashboard.
                        androidx.fragment.app.FragmentActivity activity = ayatDetailFragment.getActivity();
                        if (activity != null) {
                            // Starting the dashboard and then finishing replaces this activity
                            // with it. When the fragment has no activity, nothing happens.
                            activity.startActivity(new Intent(activity, DashboardActivity.class));
                            activity.finish();
                        }
                        return Unit.INSTANCE;
                    }
                } else {
                    ayatDetailFragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
            default:
                UpdateCollectionBottomSheet updateCollectionBottomSheet = (UpdateCollectionBottomSheet) this.fragment;
                OneTimeValue oneTimeValue2 = (OneTimeValue) obj;
                if (oneTimeValue2 != null) {
                    // A null value or null content leaves the field unchanged; any other string
                    // becomes the name input's error text.
                    String str3 = (String) oneTimeValue2.getContentIfUnhandled();
                    if (str3 != null) {
                        BookmarkDialogBinding bookmarkDialogBinding = updateCollectionBottomSheet.binding;
                        // A null binding throws UninitializedPropertyAccessException instead of
                        // showing the error.
                        if (bookmarkDialogBinding != null) {
                            bookmarkDialogBinding.nameInput.setError(str3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
