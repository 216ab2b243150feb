/*
 * Shows the last-seen entry as a LabeledIconButton, but only while lastSeenState holds a non-null
 * LastSeenModel. It follows the same steps as LastPlayedAudioVisibility: format the model's
 * timestamp, replace a null subtitle or footer with an empty string, and remember the click
 * callback per viewModel instance. It differs only in its string ids, its icon id and its callback
 * type, DuaCopyRunner.
 */
package app.quran.adapter;

import androidx.compose.runtime.MutableState;

import app.dashboard.ui.DuaCopyRunner;

import com.quatalin.core.models.LastSeenModel;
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
 * ProgressCardContent creates this with lastSeenState and its title and subtitle, which arrive
 * here as subtitle and footer.
 */
public final class LastSeenVisibility implements Function3 {

    public final MutableState lastSeenState;
    public final Modifier modifier;
    public final SurahAndParahViewModel viewModel;
    public final String subtitle;
    public final String footer;

    public LastSeenVisibility(MutableState lastSeenState, Modifier modifier, SurahAndParahViewModel viewModel, String subtitle, String footer) {
        this.lastSeenState = lastSeenState;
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
        // A null receiver throws before the state is read.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // The read subscribes this lambda to lastSeenState. A null value makes the call emit
        // nothing.
        LastSeenModel lastSeenModel = (LastSeenModel) this.lastSeenState.getValue();
        if (lastSeenModel != null) {
            String title = StringResources_androidKt.stringResource(2132018443, composer, 0);
            String time = SurahAndParahViewModel.formatTimeStamp(lastSeenModel.getTimeStamp());
            // Null text fields are normalised so LabeledIconButton always receives non-null
            // strings.
            String subtitleText = this.subtitle;
            if (subtitleText == null) {
                subtitleText = "";
            }
            String footerText = this.footer;
            if (footerText == null) {
                footerText = "";
            }
            String actionLabel = StringResources_androidKt.stringResource(2132017652, composer, 0);
            composer.startReplaceGroup(-1838880973);
            // The remembered callback lives in its own replace group and is replaced only on first
            // composition or when changedInstance reports a new viewModel.
            boolean changed = composer.changedInstance(this.viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == Composer.Companion.getEmpty()) {
                // Built with selector 2 and the viewModel; the remembered instance is what the
                // button receives as onClick.
                next = new DuaCopyRunner(this.viewModel, 2);
                composer.updateRememberedValue(next);
            }
            Function0 onClick = (Function0) next;
            composer.endReplaceGroup();
            // Passes flags 0 to LabeledIconButton, with no changed flags propagated from this
            // lambda.
            SurahParahComposablesKt.LabeledIconButton(this.modifier, title, time, subtitleText, footerText, 2131232353, actionLabel, onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
