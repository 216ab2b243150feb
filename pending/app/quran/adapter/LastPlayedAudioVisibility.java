/*
 * Shows the last-played audio entry as a LabeledIconButton, but only while lastPlayedState holds a
 * non-null LastPlayAudioModel. invoke runs with an AnimatedVisibilityScope receiver. It reads the
 * state, formats the model's timestamp with SurahAndParahViewModel.formatTimeStamp, swaps a null
 * subtitle or footer for an empty string, and takes the click callback from a remembered slot
 * keyed on the viewModel instance.
 */
package app.quran.adapter;

import androidx.compose.runtime.MutableState;

import app.lansalor.ui.MultiActionCallback;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * ProgressCardContent creates this with lastPlayedState, the shared modifier and viewModel, and
 * its playedSubtitle and playedFooter.
 */
public final class LastPlayedAudioVisibility implements Function3 {

    public final MutableState lastPlayedState;
    public final Modifier modifier;
    public final SurahAndParahViewModel viewModel;
    public final String subtitle;
    public final String footer;

    public LastPlayedAudioVisibility(MutableState lastPlayedState, Modifier modifier, SurahAndParahViewModel viewModel, String subtitle, String footer) {
        this.lastPlayedState = lastPlayedState;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // No skip check follows, so every invocation re-reads lastPlayedState.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // Reading getValue during composition subscribes this lambda to the state, so a later
        // value triggers a new invocation.
        LastPlayAudioModel lastPlayAudioModel = (LastPlayAudioModel) this.lastPlayedState.getValue();
        // When the state is null nothing is emitted, and Unit is still returned.
        if (lastPlayAudioModel != null) {
            String title = StringResources_androidKt.stringResource(2132018440, composer, 0);
            String time = SurahAndParahViewModel.formatTimeStamp(lastPlayAudioModel.getTimeStamp());
            String subtitleText = this.subtitle;
            if (subtitleText == null) {
                subtitleText = "";
            }
            String footerText = this.footer;
            if (footerText == null) {
                footerText = "";
            }
            String actionLabel = StringResources_androidKt.stringResource(2132017651, composer, 0);
            composer.startReplaceGroup(-1838857485);
            // The callback is rebuilt only on first composition or when viewModel is a different
            // instance. Otherwise the remembered MultiActionCallback is reused, so onClick stays
            // the same object across recompositions.
            boolean changed = composer.changedInstance(this.viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == Composer.Companion.getEmpty()) {
                // The 1 is passed through as given. LastSeenVisibility builds a DuaCopyRunner with
                // 2 for its own entry.
                next = new MultiActionCallback(this.viewModel, 1);
                composer.updateRememberedValue(next);
            }
            Function0 onClick = (Function0) next;
            composer.endReplaceGroup();
            // Icon id and strings are fixed resource ids. Only the time, subtitle and footer vary
            // with the model and the constructor arguments.
            SurahParahComposablesKt.LabeledIconButton(this.modifier, title, time, subtitleText, footerText, 2131232352, actionLabel, onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
