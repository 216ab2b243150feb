/*
 * Wraps ProfileDeletionActivity as a two-argument composable lambda that receives the Composer and
 * its change flags, then either skips the group or renders the profile deletion screen.
 */
package com.quatalin.profiledeletion;

import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composition content for [ProfileDeletionActivity]. */
public final class ProfileDeletionContent implements Function2 {

    public final ProfileDeletionActivity activity;

    public ProfileDeletionContent(ProfileDeletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // existing output is kept and nothing is recomposed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Hands over the activity's lazy view model, so it is only obtained when the screen
            // actually reads it.
            ProfileDeletionScreensKt.ProfileDeletionContent(
                    activity.getViewModelLazy(),
                    composer,
                    0);
        }
        return Unit.INSTANCE;
    }
}
