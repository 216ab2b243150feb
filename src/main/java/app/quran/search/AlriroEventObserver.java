/*
 * Observes one-time AlriroEvents values for the Quran search fragment. Each value is read through
 * getContentIfUnhandled, so a null wrapper, or an event that was already handled, does nothing.
 * Two events navigate to alriro screens after recording navFromQuranSearchFragment as the alriro
 * view model's nav destination, and three others write to the search view model's
 * isProgressVisible or inputError.
 */
package app.quran.search;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.ArrayList;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;
import app.navigation.NavActionArgs;

/**
 * Reacts to alriro events: it navigates to alriro screens, toggles loading, and reports empty
 * results.
 */
public final class AlriroEventObserver implements Observer {
    public final QuranSearchFragment quranSearchFragment;

    public AlriroEventObserver(QuranSearchFragment quranSearchFragment) {
        this.quranSearchFragment = quranSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AlriroEvents alriroEvents;
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        if (oneTimeValue != null && (alriroEvents = (AlriroEvents) oneTimeValue.getContentIfUnhandled()) != null) {
            // Cases match on enum ordinals, so reordering AlriroEvents changes which branch runs.
            switch (alriroEvents.ordinal()) {
                // Ordinal 0 opens the alriro screen with an action that carries no arguments.
                case 0:
                    QuranSearchFragment quranSearchFragment = this.quranSearchFragment;
                    quranSearchFragment.getAlriroViewModel().setNavDestination("navFromQuranSearchFragment");
                    AppUtilsKt.navigateIfOnDestination(NavHostFragment.findNavController(quranSearchFragment), new ActionOnlyNavDirections(R.id.action_quranSearchFragment_to_alriroFragment));
                    return;
                case 3:
                    QuranSearchFragment quranSearchFragment2 = this.quranSearchFragment;
                    quranSearchFragment2.getAlriroViewModel().setNavDestination("navFromQuranSearchFragment");
                    // The detail screen receives three values in the action's bundle: the detail
                    // list, the current alriro index, and the nav destination.
                    NavActionArgs navigationAction = new NavActionArgs(R.id.action_quranSearchFragment_to_alriroDetailScreenFragment);
                    // The list is copied into a new ArrayList because putParcelableArrayList takes
                    // an ArrayList.
                    ArrayList arrayList = new ArrayList(quranSearchFragment2.getAlriroViewModel().getListForDetailScreen());
                    Bundle bundle = navigationAction.getArgs();
                    bundle.putParcelableArrayList("detailList", arrayList);
                    bundle.putInt("index", quranSearchFragment2.getAlriroViewModel().getCurrentAlriroIndex().get());
                    String navDestination = quranSearchFragment2.getAlriroViewModel().getNavDestination();
                    // A null destination falls back to the same string given to setNavDestination
                    // above.
                    if (navDestination == null) {
                        navDestination = "navFromQuranSearchFragment";
                    }
                    bundle.putString("navDestination", navDestination);
                    AppUtilsKt.navigateIfOnDestination(NavHostFragment.findNavController(quranSearchFragment2), navigationAction);
                    return;
                case 18:
                    // Ordinals 18 and 19 set isProgressVisible to true and false, and ordinal 20
                    // records NO_RECORD_FOUND as the input error.
                    this.quranSearchFragment.getSearchViewModel().isProgressVisible.set(true);
                    return;
                case 19:
                    this.quranSearchFragment.getSearchViewModel().isProgressVisible.set(false);
                    return;
                case 20:
                    this.quranSearchFragment.getSearchViewModel().inputError.set(QuranSearchViewModel.InputErrorType.NO_RECORD_FOUND);
                    return;
                // Any other ordinal is ignored here, although getContentIfUnhandled has already
                // marked the event as handled.
                default:
                    return;
            }
        }
    }
}
