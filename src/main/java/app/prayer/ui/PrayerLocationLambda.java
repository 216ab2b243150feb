/*
 * Single-argument callback with two behaviors chosen by `type`: 0 treats the target as a
 * PrayerLocationFragment and closes it on an unhandled one-time event, and any other type forwards
 * a video URL string to the target Function1.
 */
package app.prayer.ui;

import androidx.fragment.app.Fragment;

import app.data.OneTimeValue;

import com.quatalin.prayer.PrayerLocationFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;

public final class PrayerLocationLambda implements Function1 {
    public final int type;
    public final Object target;

    public PrayerLocationLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Fragment fragment = (PrayerLocationFragment) this.target;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // A null wrapper, or content already handled, makes this a no-op.
                if (oneTimeValue != null && (Unit) oneTimeValue.getContentIfUnhandled() != null) {
                    fragment.getClass();
                    // Close the screen when there is nothing left to navigate back to
                    if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                        fragment.requireActivity().finish();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The target must be a Function1 for this branch, else the cast throws
                // ClassCastException.
                Function1 onItemClick = (Function1) this.target;
                String videoUrl = (String) obj;
                // A null URL throws here, so onItemClick never receives null.
                Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
                onItemClick.invoke(videoUrl);
                return Unit.INSTANCE;
        }
    }
}
