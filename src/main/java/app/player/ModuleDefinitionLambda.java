/*
 * Serves two unrelated lambda roles, chosen by which constructor ran. The single-argument
 * constructor makes a Koin single definition that returns the stored object. The view-model
 * constructor makes a Compose content lambda that draws SubscriptionScreen.DashboardContent.
 */
package app.player;

import androidx.compose.runtime.Composer;

import com.quatalin.Islam360;
import com.quatalin.dashboard.DashboardViewModel;

import app.dashboard.ui2.SubscriptionScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModuleDefinitionLambda implements Function2 {
    public final int caseId;
    public final Object target;

    public ModuleDefinitionLambda(Islam360 islam360) {
        this.caseId = 0;
        this.target = islam360;
    }

    /**
     * The int argument is ignored. caseId is fixed at 1 here and at 0 in the other constructor, so
     * invoke's branch depends only on which constructor was used.
     */
    public ModuleDefinitionLambda(DashboardViewModel dashboardViewModel, int i) {
        this.caseId = 1;
        this.target = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Islam360 islam360 = (Islam360) this.target;
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                boolean z = Islam360.Companion.get_remoteConfigFlag();
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Returns the same stored instance on every call, so the definition hands out the
                // object it was built with instead of creating one.
                return islam360;
            default:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                // In this branch the arguments are a Composer and the changed-flags Integer, and
                // the Integer is only null-checked.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed mask is the constant 1 through RecomposeScopeImplKt.updateChangedFlags.
                SubscriptionScreen.DashboardContent(dashboardViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
