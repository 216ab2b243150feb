package app.handlers;

import androidx.lifecycle.Z_2;

import app.types.ValueUtils;

import app.player.DashboardScreen;

import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;
import com.quatalin.profiledeletion.ProfileDeletionViewModel;

/**
 * Renders one of three screens, chosen by kind, with the held view model.
 */
public final class ComposableAdapter implements Jf.p_2 {
    public final Z_2 source;
    public final int kind;

    public ComposableAdapter(Z_2 source, int arity, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TrialViewModel trialViewModel = (TrialViewModel) this.source;
                androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                ((Integer) obj2).getClass();
                // The same interleaveBits(1) value is passed in every branch as the last
                // composable argument.
                TrialComposables.TrialScreen(trialViewModel, composer, ValueUtils.interleaveBits(1));
                return wf.g_2.a;
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.source;
                androidx.compose.runtime.a_2 dashboardComposer = (androidx.compose.runtime.a_2) obj;
                ((Integer) obj2).getClass();
                DashboardScreen.DashboardContent(dashboardViewModel, dashboardComposer, ValueUtils.interleaveBits(1));
                return wf.g_2.a;
            default:
                ProfileDeletionViewModel profileDeletionViewModel = (ProfileDeletionViewModel) this.source;
                androidx.compose.runtime.a_2 profileComposer = (androidx.compose.runtime.a_2) obj;
                ((Integer) obj2).getClass();
                ProfileDeletionScreensKt.ProfileDeletionContent(profileDeletionViewModel, profileComposer, ValueUtils.interleaveBits(1));
                return wf.g_2.a;
        }
    }
}
