/*
 * Observer for one-time QuranEvents on the root-word results screen. Each wrapper is unwrapped
 * with getContentIfUnhandled, and a null result is ignored. NAVIGATE_TO_DETAIL_SCREEN navigates
 * from the fragment to MoveToDetailScreen with the view model's selectedAyatIndex, source PARA and
 * an empty string. SHARE_LUGAT shares the view model's shareText through the owner activity, and
 * other events are ignored.
 */
package app.quran.search;

import app.quran.ui.MoveToDetailScreen;

import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.quran.search.QuranSearchViewModel;
import com.quatalin.quran.search.RootWordResultsFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

public final class RootWordResultsObserver implements Observer {
    public final RootWordResultsFragment fragment;
    public final FragmentActivity owner;

    public RootWordResultsObserver(RootWordResultsFragment fragment, FragmentActivity owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        RootWordResultsFragment rootWordResultsFragment = this.fragment;
        // searchViewModel is held as a kotlin Lazy and is only resolved inside the branch that
        // needs it; a field of any other type fails the cast.
        Object searchViewModel = rootWordResultsFragment.searchViewModel;
        QuranEvents events = (QuranEvents) ((OneTimeValue) obj).getContentIfUnhandled();
        if (events != null) {
            switch (events) {
                case NAVIGATE_TO_DETAIL_SCREEN: {
                    int position = ((QuranSearchViewModel) ((Lazy) searchViewModel).getValue()).selectedAyatIndex;
                    ReadingQuranEnum parent = ReadingQuranEnum.PARA;
                    Intrinsics.checkNotNullParameter(parent, "source");
                    MoveToDetailScreen args = new MoveToDetailScreen(position, parent, "");
                    // findNavController throws IllegalStateException if the fragment is not inside
                    // a NavHostFragment.
                    NavHostFragment.findNavController(rootWordResultsFragment).navigate(args);
                    break;
                }
                case SHARE_LUGAT: {
                    String text = ((QuranSearchViewModel) ((Lazy) searchViewModel).getValue()).shareText;
                    Utilities.shareText(this.owner, text);
                    return;
                }
                default:
                    break;
            }
        }
    }
}
