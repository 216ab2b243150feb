package app.dashboard.lambdas;

import F.PaddingValues;

import Jf.Function1;
import Jf.Function3;

import Kf.Intrinsics;

import Tb.ThemeColors;

import androidx.compose.runtime.Composer;

import com.quatalin.profiledeletion.ProfileDeletionContent2;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

import wf.Unit;

/**
 * Same padding and skip handling as ProfileDeletionScreenLambda, but it holds no UI state. Only
 * the event callback reaches ProfileDeletionContent2.
 */
public final class ProfileDeletionInnerLambda implements Function3 {
    public final Function1<ProfileDeletionEvent, Unit> onEvent;

    public ProfileDeletionInnerLambda(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues innerPadding = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.f(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer allows skipping.
        if (((($dirty & 6) == 0 ? $dirty | (composer.L(innerPadding) ? 4 : 2) : $dirty) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            // Here the third argument is the theme background read from the composer instead of
            // 0L, and the trailing argument is 58 rather than the 62 used where no color is
            // passed.
            androidx.compose.material.n_2.a(androidx.compose.foundation.layout.l_2.b, null, ThemeColors.current(composer).background, 0L, null, 0.0f, i0.a_2.c(-1216279052, new ProfileDeletionContent2(innerPadding, this.onEvent), composer), composer, 1572864, 58);
        }
        return Unit.a;
    }
}
