/*
 * Dialog button listener shared by two screens and chosen by index. Index 0 expects a
 * PrayerTimings fragment and navigates; any other index expects a QuranSearchFragment and resets
 * its selected search tab to 0. Both dismiss the dialog before acting.
 */
package app.prayer.ui;

import androidx.fragment.app.Fragment;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.prayer.PrayerTimings;
import com.quatalin.quran.search.QuranSearchFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class DialogConfirmListener implements android.content.DialogInterface.OnClickListener {

    public final int index;
    public final Fragment fragment;

    public DialogConfirmListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (index) {
            case 0: {
                PrayerTimings prayerTimings = (PrayerTimings) fragment;
                dialog.dismiss();
                // The action ID is wrapped in an ActionOnlyNavDirections, which carries no
                // arguments.
                AppUtilsKt.navigateIfOnDestination(NavHostFragment.findNavController(prayerTimings), new androidx.navigation.ActionOnlyNavDirections(2131361959));
                break;
            }
            default: {
                QuranSearchFragment quranSearchFragment = (QuranSearchFragment) fragment;
                dialog.dismiss();
                quranSearchFragment.getSearchViewModel().selectedTab.set(0);
                break;
            }
        }
    }
}
