/*
 * Composable content callback that, given inner padding, a Composer and change flags, either skips
 * or draws a full-width Surface. The Surface holds ProfileDeletionScreenContent, built from the
 * padding, the stored ProfileDeletionUiState and the stored onEvent callback. Both stored values
 * are fixed when the lambda is built and are handed to the content unchanged on each draw.
 */
package app.dashboard.lambdas;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import com.quatalin.profiledeletion.ProfileDeletionEvent;
import com.quatalin.profiledeletion.ProfileDeletionScreenContent;
import com.quatalin.profiledeletion.ProfileDeletionUiState;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.ComposeJava;
import androidx.compose.ui.Modifier;

public final class ProfileDeletionScreenLambda implements Function3 {
    /**
     * Holds the ProfileDeletionUiState given to the content. The field is final, so showing a
     * different state needs a new lambda.
     */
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
        // Flags of 16 plus an unchanged padding become 18, which masks to 18 and skips when the
        // composer allows. A changed padding becomes 20, which masks to 16 and redraws.
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer allows skipping.
        if (((($dirty & 6) == 0 ? $dirty | (composer.changed(innerPadding) ? 4 : 2) : $dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, 0L, 0L, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-274534146, true, new ProfileDeletionScreenContent(innerPadding, this.viewModel, this.onEvent), composer, 54), composer, 1572864, 62);
        }
        return Unit.INSTANCE;
    }
}
