/*
 * Composable content callback, called with inner padding, a Composer and change flags. It either
 * skips or draws a full-width Surface in the current theme's background color. The Surface body is
 * ProfileDeletionContent2, built from the padding and the stored onEvent. The callback is passed
 * through unchanged, so events raised in that body reach whoever built this lambda.
 */
package app.dashboard.lambdas;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.compose.runtime.Composer;

import com.quatalin.profiledeletion.ProfileDeletionContent2;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.ComposeJava;
import androidx.compose.ui.Modifier;

public final class ProfileDeletionInnerLambda implements Function3 {
    public final Function1<ProfileDeletionEvent, Unit> onEvent;

    public ProfileDeletionInnerLambda(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues innerPadding = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        // The padding is compared only when the flags contain neither 2 nor 4. With flags of 16,
        // an unchanged padding gives 18, which masks to 18 and skips when the composer allows. A
        // changed padding gives 20, which masks to 16 and redraws.
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer allows skipping.
        if (((($dirty & 6) == 0 ? $dirty | (composer.changed(innerPadding) ? 4 : 2) : $dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, ExtensionKtKt.currentColors(composer, 0).getBackgroundColor(), 0L, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1216279052, true, new ProfileDeletionContent2(innerPadding, this.onEvent), composer, 54), composer, 1572864, 58);
        }
        return Unit.INSTANCE;
    }
}
