package app.player;

import androidx.compose.runtime.Composer;

import com.quatalin.Islam360;
import com.quatalin.dashboard.DashboardViewModel;

import app.dashboard.ui2.SubscriptionScreen;

/**
 * Two uses, fixed by the constructor. Case 0 hands out the captured Islam360 for a single
 * definition, and case 1 renders DashboardContent for the view model.
 */
public final class ModuleDefinitionLambda implements Jf.p_2 {
    public final int caseId;
    public final Object target;

    public ModuleDefinitionLambda(Islam360 islam360) {
        this.caseId = 0;
        this.target = islam360;
    }

    public ModuleDefinitionLambda(DashboardViewModel dashboardViewModel, int i) {
        this.caseId = 1;
        this.target = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Islam360 islam360 = (Islam360) this.target;
                Mh.a_2 scope = (Mh.a_2) obj;
                Jh.a_2 parameters = (Jh.a_2) obj2;
                boolean z = Islam360.remoteConfigFlag;
                Kf.i_2.f(scope, "$this$single");
                Kf.i_2.f(parameters, "it");
                // After the checks it always returns the same captured instance and ignores scope
                // and parameters.
                return islam360;
            default:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed mask is the constant 1 through Mg.h0_2.u.
                SubscriptionScreen.DashboardContent(dashboardViewModel, composer, Mg.h0_2.u(1));
                return wf.g_2.a;
        }
    }
}
