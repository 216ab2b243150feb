package app.quran.adapter;

import androidx.compose.runtime.Composer;

import com.quatalin.quran.surahAndParah.SurahAndParahActivity;
import com.quatalin.authentication.AuthScaffold;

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
        // Recomposes unless the changed bits report no change and the composer allows skipping.
        // The auth view model is read from the activity on every composing pass.
        if ((((Number) changedArgument).intValue() & 3) != 2 || !composer.getSkipping()) {
            AuthScaffold.Content(this.activity.getAuthViewModel(), false, SurahParahComposables.contentLambda, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
