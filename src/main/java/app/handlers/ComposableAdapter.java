/*
 * Acts as a two-argument Compose content lambda that draws one of three screens for a view model
 * held since construction. invoke casts its first argument to the Composer and its second to
 * Integer. It then picks the screen by kind: 0 and 1 each name one screen, and any other value
 * falls to the third; every branch returns Unit. The source must be the view model type its kind
 * expects, since every branch casts it.
 */
package app.handlers;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.player.DashboardScreen;

import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;
import com.quatalin.profiledeletion.ProfileDeletionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableAdapter implements Function2 {
    public final ViewModel source;
    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    public final int kind;

    public ComposableAdapter(ViewModel source, int arity, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TrialViewModel trialViewModel = (TrialViewModel) this.source;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only type-checked. The changed flags passed on are
                // always built from the constant 1.
                TrialScreenKt.TrialScreen(trialViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.source;
                Composer dashboardComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                DashboardScreen.DashboardContent(dashboardViewModel, dashboardComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ProfileDeletionViewModel profileDeletionViewModel = (ProfileDeletionViewModel) this.source;
                Composer profileComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileDeletionScreensKt.ProfileDeletionContent(profileDeletionViewModel, profileComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
