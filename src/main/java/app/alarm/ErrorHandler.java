/*
 * Single-argument callback whose behaviour is chosen by variant, with each branch casting both the
 * argument and target to a fixed type. Variant 0 logs a failure and notifies a screen event
 * handler, 1 handles back presses in the weekly tracker, and any other value posts a one-time
 * download-failure event to the Quran search view model. TaskListener.accept routes values here.
 */
package app.alarm;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.namazTracker.NamazTrackerWeeklyViewFragment;
import com.quatalin.quran.search.QuranSearchViewModel;

import app.data.OneTimeValue;
import kotlin.jvm.functions.Function1;
import app.handlers.ScreenEventHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class ErrorHandler implements Function1 {

    // Selects which handler body invoke() runs
    public final int variant;

    public final Object target;

    @Override
    public final Object invoke(Object th) {
        switch (this.variant) {
            case 0:
                ((Throwable) th).printStackTrace();
                // The handler receives Unit, not the throwable, so it learns only that a failure
                // happened.
                Unit unit = Unit.INSTANCE;
                ((ScreenEventHandler) this.target).invoke(unit);
                return unit;
            case 1:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) th;
                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                NamazTrackerWeeklyViewFragment namazTrackerWeeklyViewFragment = (NamazTrackerWeeklyViewFragment) this.target;
                // Close the screen when there is nothing left to navigate back to
                if (!NavHostFragment.findNavController(namazTrackerWeeklyViewFragment).popBackStack()) {
                    Activity activity = namazTrackerWeeklyViewFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) th, "it");
                ((QuranSearchViewModel) this.target).events.postValue(new OneTimeValue<>(QuranEvents.FAILED_TO_DOWNLOAD_ALRIRO_BOOK));
                return Unit.INSTANCE;
        }
    }

    public ErrorHandler(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }
}
