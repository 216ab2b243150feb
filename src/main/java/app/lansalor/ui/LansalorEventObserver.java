/*
 * Lifecycle observer for one-time event wrappers aimed at a view fragment. It unwraps the event
 * only when both the wrapper and its unhandled content are non-null, then switches on the enum
 * ordinal. The branches navigate to the list screen, call the activity's back handling, or show a
 * toast and refresh the last-prayed widget.
 */
package app.lansalor.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.LansalorEvents;
import com.quatalin.lansalor.LansalorViewFragment;
import com.quatalin.widget.LastPrayedLansalorWidgetUpdater;

import app.data.OneTimeValue;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Reacts to one-time lansalor events posted by the view model.
 */
public final class LansalorEventObserver implements androidx.lifecycle.Observer {

    /**
     * Every action below goes through this fragment, so it must be attached when an event arrives;
     * requireActivity and requireContext throw otherwise.
     */
    public final LansalorViewFragment fragment;

    public LansalorEventObserver(LansalorViewFragment lansalorViewFragment) {
        this.fragment = lansalorViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        if (oneTimeValue != null) {
            LansalorEvents lansalorEvents = (LansalorEvents) oneTimeValue.getContentIfUnhandled();
            if (lansalorEvents != null) {
                int ordinal = lansalorEvents.ordinal();
                Fragment fragment = this.fragment;
                // The switch keys on the enum ordinal, so reordering LansalorEvents changes which
                // branch runs. Ordinal 2 and any value above 3 do nothing.
                switch (ordinal) {
                    case 0:
                        fragment.setArguments(null);
                        // The nav controller is found from this fragment and passed with the view
                        // fragment's destination id and the list action id.
                        AppUtilsKt.navigateIfOnDestinationId(NavHostFragment.findNavController(fragment), R.id.lansalorViewFragment, R.id.action_lansalorViewFragment_to_lansalorListFragment);
                        break;
                    case 1:
                        fragment.requireActivity().onBackPressed();
                        break;
                    case 3:
                        Context context = fragment.requireContext();
                        // The toast is shown before the widget update, and both use the same
                        // context.
                        AppUtilsKt.showToast(context, fragment.getString(2132019854));
                        LastPrayedLansalorWidgetUpdater.INSTANCE.updateWidget(context);
                        break;
                }
            }
        }
    }
}
