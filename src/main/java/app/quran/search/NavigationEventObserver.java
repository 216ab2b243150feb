/*
 * Watches one-time QuranEvents. For NAV_TO_ROOT_WORDS it makes the root-word results screen the
 * start destination and applies the graph to the activity's nav controller again. Other events and
 * a null content are ignored.
 */
package app.quran.search;

import androidx.lifecycle.Observer;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.data.OneTimeValue;

import com.quatalin.R;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.search.QuranSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventObserver implements Observer {
    public final NavGraph navGraph;
    public final QuranSearchActivity activity;

    public NavigationEventObserver(NavGraph navGraph, QuranSearchActivity activity) {
        this.navGraph = navGraph;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        OneTimeValue event = (OneTimeValue) value;
        if (event != null) {
            QuranEvents quranEvent = (QuranEvents) event.getContentIfUnhandled();
            if (quranEvent == null) {
                return;
            }
            if (quranEvent == QuranEvents.NAV_TO_ROOT_WORDS) {
                // Setting the graph again after changing its start destination restarts navigation
                // at rootWordResultsFragment and replaces the existing back stack.
                this.navGraph.setStartDestination(R.id.rootWordResultsFragment);
                NavHostFragment navHostFragment = activity.navHostFragment;
                // navHostFragment must be assigned before this event arrives; otherwise the
                // uninitialized-property exception is thrown.
                if (navHostFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                    throw null;
                }
                navHostFragment.getNavController().setGraph(this.navGraph, null);
            }
        }
    }
}
