/*
 * Holds the trial screen's state: a LiveData stream of one-off UI events and a StateFlow loading
 * flag that starts false. close can log an analytics event before sending Close, and onScreenShown
 * sends EmptyState. Both go through sendEvent, which wraps the event in a OneTimeValue and sets it
 * on the LiveData.
 */
package app.handlers;

import app.analytics2.ContentRouter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.AnalyticsModel;
import app.data.OneTimeValue;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.repository.CredentialsRepository;
import app.repository.UserRepository;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrialViewModel extends ViewModel {
    public final CredentialsRepository credentialsRepository;
    public final UserRepository userRepository;
    public final ContentRouter analytics;
    public final MutableLiveData<OneTimeValue<TrialEvent>> eventsSource;
    public final MutableLiveData events;
    public final MutableStateFlow<Boolean> loadingSource;
    public final MutableStateFlow loading;

    public TrialViewModel(CredentialsRepository credentialsRepository, UserRepository userRepository, ContentRouter analytics) {
        this.credentialsRepository = credentialsRepository;
        this.userRepository = userRepository;
        this.analytics = analytics;
        eventsSource = new MutableLiveData<>();
        // events and loading are the same objects as their sources, so observers of the public
        // fields see whatever is set through the sources.
        events = eventsSource;
        loadingSource = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loading = loadingSource;
    }

    /** Sends the close event, logging the close action to analytics first when requested. */
    public final void close(boolean logEvent) {
        if (logEvent) {
            // The analytics event is named trial_screen_appeared and carries a single parameter,
            // action=close.
            AnalyticsModel event = new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("action", "close")), "trial_screen_appeared");
            analytics.handleEvent(event);
        }
        sendEvent(Close.INSTANCE);
    }

    /** Sends the EmptyState event, which dismisses the dialog that close() opens (its cross and its button call this with false). */
    public final void onScreenShown(boolean logEvent) {
        // The logEvent argument is not read, so true and false both just send EmptyState.
        sendEvent(EmptyState.INSTANCE);
    }

    public final void sendEvent(TrialEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // LiveData.setValue must be called on the main thread; each call wraps the event in a
        // fresh OneTimeValue.
        OneTimeValue value = new OneTimeValue<>(event);
        eventsSource.setValue(value);
    }
}
