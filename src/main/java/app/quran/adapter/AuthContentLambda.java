/*
 * Supplies the activity's composable body by handing its auth view model and
 * SurahAndParahComposables.contentLambda to the base authentication UI.
 */
package app.quran.adapter;

import androidx.compose.runtime.Composer;

import com.quatalin.quran.surahAndParah.SurahAndParahActivity;
import com.quatalin.authentication.AuthenticationViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthContentLambda implements Function2 {
    public final SurahAndParahActivity activity;

    public AuthContentLambda(SurahAndParahActivity surahAndParahActivity) {
        this.activity = surahAndParahActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        // Low bits equal to 2 mean nothing changed, so when the composer is also skipping, the
        // content is skipped rather than rebuilt.
        if ((((Number) changedArgument).intValue() & 3) != 2 || !composer.getSkipping()) {
            AuthenticationViewKtKt.Islam360BaseUi(this.activity.getAuthViewModel(), false, (Function2) SurahAndParahComposables.contentLambda, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
