/*
 * Serves two dialog buttons, chosen by the type given at construction, and casts the fragment and
 * argument to match that type. Type 0 expects a QuranSearchFragment and a SearchedItems: it saves
 * the item according to the current search type, then refreshes the results and dismisses the
 * dialog. Any other type expects an IbadathFragment and an Action: it stores true under the
 * fragment's dontShowAgainKey, dismisses the dialog, and opens the section for the action.
 */
package app.quran.search;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.data.PreferencesManager;

import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.core.models.SearchedItems;
import com.quatalin.dashboard.IbadathFragment;
import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Fragment fragment;
    public final Object argument;

    public DialogChoiceListener(Fragment fragment, Object obj, int type) {
        this.type = type;
        this.fragment = fragment;
        this.argument = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                QuranSearchFragment quranSearchFragment = (QuranSearchFragment) this.fragment;
                SearchedItems searchedItems = (SearchedItems) this.argument;
                QuranSearchViewModel searchViewModel = quranSearchFragment.getSearchViewModel();
                searchViewModel.getClass();
                Intrinsics.checkNotNullParameter(searchedItems, "item");
                SearchTypes searchTypes = searchViewModel.searchType.get();
                int searchTypeIndex;
                if (searchTypes == null) {
                    searchTypeIndex = -1;
                } else {
                    // QURAN maps to 1, ALRIRO and ALRIRO_ARABIC map to 3, and every other type
                    // maps to 0; for example, BY_VERSE gives 0, so nothing is saved but the
                    // results still refresh.
                    searchTypeIndex = searchTypes == SearchTypes.QURAN ? 1 : searchTypes == SearchTypes.ALRIRO || searchTypes == SearchTypes.ALRIRO_ARABIC ? 3 : 0;
                }
                // Index 1 saves to the Quran repository, and 3 or 5 save to the alriro repository.
                // Other indexes save nothing.
                if (searchTypeIndex == 1) {
                    searchViewModel.quranRepository.saveSearchedItem(searchedItems);
                } else if (searchTypeIndex == 3 || searchTypeIndex == 5) {
                    searchViewModel.quranRepository.saveSearchedItem(searchedItems);
                }
                // refreshResults runs whether or not anything was saved.
                searchViewModel.refreshResults();
                dialogInterface.dismiss();
                return;
            default:
                IbadathFragment ibadathFragment = (IbadathFragment) this.fragment;
                Action action = (Action) this.argument;
                new PreferencesManager().putBoolean(ibadathFragment.dontShowAgainKey, true);
                // A null dialog skips dismissal, but the preference is still written and the
                // section still opens.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                ibadathFragment.openSection(action);
                return;
        }
    }
}
