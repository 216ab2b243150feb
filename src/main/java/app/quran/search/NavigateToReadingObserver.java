/*
 * Observes one-time QuranEvents. On NAVIGATE_TO_READING_QURAN it changes the given navigation
 * graph's start destination and installs the graph again on the activity's NavHostFragment. Every
 * other event is ignored, and a payload that was already consumed comes back null and is skipped.
 */
package app.quran.search;

import androidx.lifecycle.Observer;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.search.QuranSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToReadingObserver implements Observer {
   public final NavGraph navGraph;
   public final QuranSearchActivity activity;

   public NavigateToReadingObserver(NavGraph navGraph, QuranSearchActivity activity) {
      this.navGraph = navGraph;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object it) {
      OneTimeValue event = (OneTimeValue)it;
      QuranEvents quranEvent = (QuranEvents)event.getContentIfUnhandled();
      if (quranEvent != null) {
         switch (quranEvent) {
            case NAVIGATE_TO_READING_QURAN:
               // The start destination must be set before setGraph, because setGraph navigates to
               // the graph's start destination.
               this.navGraph.setStartDestination(2131363179);
               NavHostFragment hostFragment = this.activity.navHostFragment;
               // navHostFragment is a late-initialized property; if it is still unset, this throws
               // before any navigation happens.
               if (hostFragment == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                  throw null;
               }
               hostFragment.getNavController().setGraph(this.navGraph, null);
               break;
            default:
               break;
         }
      }

   }
}
