package app.quran.adapter;

import Mg.d0_2;

import a0.S_2;

import app.lansalor.ui.MultiActionCallback;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

/**
 * Visibility content for the last-played audio entry. It mirrors LastSeenVisibility with its own
 * strings, icon and callback.
 */
public final class LastPlayedAudioVisibility implements Jf.q_2 {

    public final S_2 lastPlayedState;
    public final androidx.compose.ui.c_2 modifier;
    public final SurahAndParahViewModel viewModel;
    public final String subtitle;
    public final String footer;

    public LastPlayedAudioVisibility(S_2 lastPlayedState, androidx.compose.ui.c_2 modifier, SurahAndParahViewModel viewModel, String subtitle, String footer) {
        this.lastPlayedState = lastPlayedState;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        y.b_2 scope = (y.b_2) scopeObj;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
        ((Number) changedObj).intValue();
        Kf.i_2.f(scope, "$this$AnimatedVisibility");
        // If the state is null, nothing is drawn. The value is read here independently of the
        // visibility flag computed by the caller.
        LastPlayAudioModel lastPlayAudioModel = (LastPlayAudioModel) this.lastPlayedState.getValue();
        if (lastPlayAudioModel != null) {
            String title = d0_2.d(composer, 2132018440);
            String time = SurahAndParahViewModel.formatTimeStamp(lastPlayAudioModel.getTimeStamp());
            String subtitleText = this.subtitle;
            // Null subtitle or footer is replaced by an empty string before reaching
            // LabeledIconButton.
            if (subtitleText == null) {
                subtitleText = "";
            }
            String footerText = this.footer;
            if (footerText == null) {
                footerText = "";
            }
            String actionLabel = d0_2.d(composer, 2132017651);
            composer.M(-1838857485);
            boolean changed = composer.x(this.viewModel);
            Object next = composer.u();
            // MultiActionCallback with argument 1 is rebuilt only when x(viewModel) is true or u()
            // returns a_3.a. In every other case the earlier object from u() is reused.
            if (changed || next == androidx.compose.runtime.a_2.a_3.a) {
                next = new MultiActionCallback(this.viewModel, 1);
                composer.o(next);
            }
            Jf.a_2 onClick = (Jf.a_2) next;
            composer.F();
            SurahParahComposablesKt.LabeledIconButton(this.modifier, title, time, subtitleText, footerText, 2131232352, actionLabel, onClick, composer, 0);
        }
        return wf.g_2.a;
    }
}
