package app.quran.adapter;

import Mg.d0_2;

import a0.S_2;

import app.dashboard.ui.DuaCopyRunner;

import com.quatalin.core.models.LastSeenModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

/**
 * Visibility content for the last-read entry. It draws a LabeledIconButton only while the state
 * holds a LastSeenModel.
 */
public final class LastSeenVisibility implements Jf.q_2 {

    public final S_2 lastSeenState;
    public final androidx.compose.ui.c_2 modifier;
    public final SurahAndParahViewModel viewModel;
    public final String subtitle;
    public final String footer;

    public LastSeenVisibility(S_2 lastSeenState, androidx.compose.ui.c_2 modifier, SurahAndParahViewModel viewModel, String subtitle, String footer) {
        this.lastSeenState = lastSeenState;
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
        // The state is read again here. If it is null, nothing is drawn, even though the
        // visibility flag outside used the same check.
        LastSeenModel lastSeenModel = (LastSeenModel) this.lastSeenState.getValue();
        if (lastSeenModel != null) {
            String title = d0_2.d(composer, 2132018443);
            // The formatted timestamp goes into LabeledIconButton's subtitle slot. The stored
            // subtitle and footer fill the next two slots.
            String time = SurahAndParahViewModel.formatTimeStamp(lastSeenModel.getTimeStamp());
            String subtitleText = this.subtitle;
            // Null subtitle or footer becomes an empty string, so LabeledIconButton never receives
            // null for these two.
            if (subtitleText == null) {
                subtitleText = "";
            }
            String footerText = this.footer;
            if (footerText == null) {
                footerText = "";
            }
            String actionLabel = d0_2.d(composer, 2132017652);
            composer.M(-1838880973);
            boolean changed = composer.x(this.viewModel);
            Object next = composer.u();
            // A new DuaCopyRunner is built only when x(viewModel) is true or u() returns the a_3.a
            // value. Otherwise the object u() returned is passed as onClick.
            if (changed || next == androidx.compose.runtime.a_2.a_3.a) {
                next = new DuaCopyRunner(this.viewModel, 2);
                composer.o(next);
            }
            Jf.a_2 onClick = (Jf.a_2) next;
            composer.F();
            SurahParahComposablesKt.LabeledIconButton(this.modifier, title, time, subtitleText, footerText, 2131232353, actionLabel, onClick, composer, 0);
        }
        return wf.g_2.a;
    }
}
