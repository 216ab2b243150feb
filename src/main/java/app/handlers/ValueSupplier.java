package app.handlers;

import androidx.lifecycle.Z_2;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.quran.ui.TranslationListAdapter;

import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.quran.QuranViewModel;

import kotlin.Pair;

/**
 * Supplies a value or performs an action chosen by kind.
 */
public final class ValueSupplier implements Jf.a_2 {
    public final Z_2 source;
    public final int kind;

    public ValueSupplier(Z_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TrialViewModel trialViewModel = (TrialViewModel) this.source;
                AnalyticsModel analyticsModel = new AnalyticsModel(kotlin.collections.b_2.l(new Pair<>("action", "see_plans")), "trial_screen_appeared");
                ContentRouter contentRouter = trialViewModel.analytics;
                // Both analytics events are sent before PurchaseEvent, so they are recorded ahead
                // of navigation.
                contentRouter.handleEvent(analyticsModel);
                contentRouter.handleEvent(new AnalyticsModel(kotlin.collections.b_2.l(new Pair<>("source", "seven_day_trial")), "navigate_purchase_screen"));
                trialViewModel.sendEvent(PurchaseEvent.INSTANCE);
                return wf.g_2.a;
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.source;
                Boolean bool = Boolean.FALSE;
                // Sets visibleState to false.
                dashboardViewModel.visibleState.k(bool);
                return wf.g_2.a;
            default:
                QuranViewModel quranViewModel = (QuranViewModel) this.source;
                // Each call builds a new adapter. Callers that need one instance must keep the
                // result.
                return new TranslationListAdapter(quranViewModel);
        }
    }
}
