/*
 * Holds the promo screen's state: a countdown starting at 5, a loading flag, a success flag and
 * one-shot events, each with an alias field pointing at the same object. The countdown timer is
 * built lazily through LazyFactory kind 0. Its handler lowers countdown on each tick and calls
 * recordPromoEvent(false) when it finishes. recordPromoEvent cancels that timer, sends an
 * analytics event, and posts PromoCompleted.
 */
package app.feature;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.repository.PlaybackStateListener;
import app.player.CountDownWrapper;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class PromoViewModel extends ViewModel {
    public final PlaybackStateListener repository;
    public final ContentRouter analytics;
    /**
     * Starts as true. recordPromoEvent reads it for the "status" field, so it must be set to false
     * before that call to log a failure.
     */
    public boolean isSuccess = true;
    public final MutableLiveData<OneTimeValue<PromoEvent>> events = new MutableLiveData<>();
    public final MutableLiveData<OneTimeValue<PromoEvent>> eventsLive = events;
    public final MutableStateFlow<Integer> countdown = StateFlowKt.MutableStateFlow(5);
    public final MutableStateFlow countdownState = countdown;
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow loadingState = loading;
    /**
     * The timer is created on first getValue. If nothing has used it yet, recordPromoEvent creates
     * it just to cancel it.
     */
    public final Lazy timer = LazyKt.lazy(new LazyFactory(this, 0));

    public PromoViewModel(PlaybackStateListener repository, ContentRouter analytics) {
        this.repository = repository;
        this.analytics = analytics;
    }

    /** Stops the countdown, logs how the promo ended and signals that it is done. */
    public final void recordPromoEvent(boolean isSkip) {
        ((CountDownWrapper) this.timer.getValue()).timer.cancel();
        // The linked map keeps "action" before "status". For example, isSkip true with isSuccess
        // false logs skipped and fail under promo_screen_event.
        AnalyticsModel analyticsModel = new AnalyticsModel(
                MapsKt.linkedMapOf(new Pair("action", isSkip ? "skipped" : "viewed"),
                        new Pair("status", isSuccess ? "success" : "fail")),
                "promo_screen_event");
        analytics.handleEvent(analyticsModel);
        this.events.setValue(new OneTimeValue(PromoCompleted.INSTANCE));
    }
}
