/*
 * Acts as a no-argument callback whose result depends on kind. Kind 0 logs two analytics events in
 * order through the view model's router and then sends the premium-navigation event. Kind 1 clears
 * the dashboard loading flag, and any other kind builds a translation list adapter bound to the
 * view model.
 */
package app.handlers;

import androidx.lifecycle.ViewModel;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.quran.ui.TranslationListAdapter;

import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.quran.QuranViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final ViewModel source;
    public final int kind;

    public ValueSupplier(ViewModel source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TrialViewModel trialViewModel = (TrialViewModel) this.source;
                // Both analytics events are handled before the navigation event is sent; each
                // pairs a single-key map with an event name.
                AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("action", "see_plans")), "trial_screen_appeared");
                ContentRouter contentRouter = trialViewModel.analytics;
                contentRouter.handleEvent(analyticsModel);
                contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("source", "seven_day_trial")), "navigate_purchase_screen"));
                trialViewModel.sendEvent(OpenPremium.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.source;
                Boolean bool = Boolean.FALSE;
                // Sets isLoading to false.
                dashboardViewModel.isLoading.setValue(bool);
                return Unit.INSTANCE;
            default:
                QuranViewModel quranViewModel = (QuranViewModel) this.source;
                // Unlike the other branches, this returns a real value: a new adapter on every
                // call, so callers must keep the instance they receive.
                return new TranslationListAdapter(quranViewModel);
        }
    }
}
