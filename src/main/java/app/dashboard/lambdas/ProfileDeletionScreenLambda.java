package app.dashboard.lambdas;

import F.PaddingValues;

import Jf.Function1;
import Jf.Function3;

import Kf.Intrinsics;

import androidx.compose.runtime.Composer;

import com.quatalin.profiledeletion.ProfileDeletionEvent;
import com.quatalin.profiledeletion.ProfileDeletionScreenContent;
import com.quatalin.profiledeletion.ProfileDeletionUiState;

import wf.Unit;

/**
 * Compose content block for the profile deletion screen. It receives the inner padding, passes it
 * with the UI state and event callback into ProfileDeletionScreenContent, and has nothing else of
 * its own to render.
 */
public final class ProfileDeletionScreenLambda implements Function3 {
    public final ProfileDeletionUiState viewModel;
    public final Function1<ProfileDeletionEvent, Unit> onEvent;

    public ProfileDeletionScreenLambda(ProfileDeletionUiState profileDeletionUiState, Function1 function1) {
        this.viewModel = profileDeletionUiState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues innerPadding = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        // The low bits of the flags describe innerPadding. When they are 0, the composer
        // comparison adds 4 or 2. Only the pattern 2 plus 16 under mask 0x13, which equals 18,
        // allows the skip.
        int $dirty = ((Number) p3).intValue();
        Intrinsics.f(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer allows skipping.
        if (((($dirty & 6) == 0 ? $dirty | (composer.L(innerPadding) ? 4 : 2) : $dirty) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.material.n_2.a(androidx.compose.foundation.layout.l_2.b, null, 0L, 0L, null, 0.0f, i0.a_2.c(-274534146, new ProfileDeletionScreenContent(innerPadding, this.viewModel, this.onEvent), composer), composer, 1572864, 62);
        }
        return Unit.a;
    }
}
