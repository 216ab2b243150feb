/*
 * Holds two no-argument actions behind one Function0, and type picks which one runs. Type 0 treats
 * target as a SubscriptionViewModel: it sends a session event through its router, posts a one-time
 * ReloadEvent to its live events, and returns Unit. Any other type treats target as a database and
 * returns a new HeaderStoryDaoImpl built on it. target must match type, or the cast fails.
 */
package app.dashboard.ui;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import com.quatalin.subscriptions.SubscriptionViewModel;

import app.arabic.words.HeaderStoryDaoImpl;
import app.analytics.util.TransportComponentFactory;
import app.data.OneTimeValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionSwitchAction implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The arguments come as target first and then type, the reverse of the field order.
     */
    public SubscriptionSwitchAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.target;
                TransportComponentFactory.sendSessionEvent("click_close_in_app_purchase", subscriptionViewModel.getRouter());
                subscriptionViewModel.getLiveEvents().setValue(new OneTimeValue<>(ReloadEvent.INSTANCE));
                return Unit.INSTANCE;
            default:
                return new HeaderStoryDaoImpl((UserPreferenceDatabase_Impl) this.target);
        }
    }
}
