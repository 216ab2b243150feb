/*
 * Handles a dialog click for one of two fragments, chosen by kind. Kind 0 reports a declined umrah
 * unregistration analytics event from AdditionalSettingsFragment. Any other kind clears the
 * recent-search history for the QuranSearchFragment's current search type and refreshes the
 * results. Both branches end by dismissing the dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.data.AnalyticsModel;
import adapters.RecentSearchesAdapter;

import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;
import com.quatalin.settings.AdditionalSettingsFragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public DialogClickHandler(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                SettingsViewModel viewModel = ((AdditionalSettingsFragment) fragment).getSettingsViewModel();
                // The event carries one ordered map entry, action=no, under the name exactly as
                // spelled here.
                AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.linkedMapOf(new Pair("action", "no")), "umrah_unregisteration");
                viewModel.preferencesRepository.handleEvent(analyticsModel);
                dialogInterface.dismiss();
                return;
            default:
                QuranSearchViewModel searchViewModel = ((QuranSearchFragment) fragment).getSearchViewModel();
                RecentSearchesAdapter searchResultAdapter = searchViewModel.recentSearchesAdapter.getValue();
                // With no adapter value nothing is cleared or refreshed, but the dialog is still
                // dismissed.
                if (searchResultAdapter != null) {
                    SearchTypes searchTypes = searchViewModel.searchType.get();
                    // The search type is mapped to a code: null becomes -1, QURAN becomes 1,
                    // ALRIRO and ALRIRO_ARABIC become 3, and anything else becomes 0. For example,
                    // ALRIRO_ARABIC gives 3 and clears the AlriroRepository history, while -1 and
                    // 0 clear nothing.
                    switch (searchTypes == null ? -1 : searchTypes == SearchTypes.QURAN ? 1 : searchTypes == SearchTypes.ALRIRO || searchTypes == SearchTypes.ALRIRO_ARABIC ? 3 : 0) {
                        case 1:
                            searchViewModel.quranRepository.clearSearchHistory();
                            break;
                        case 2:
                        case 4:
                        default:
                            break;
                        case 3:
                        case 5:
                            org.koin.java.KoinJavaComponent.<app.data2.AlriroRepository>get(app.data2.AlriroRepository.class).clearSearchHistory();
                            break;
                    }
                    // Results are refreshed after the clearing step, even when the type matched no
                    // repository.
                    searchViewModel.refreshResults();
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
